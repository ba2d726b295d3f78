/*
 * Renders main as it first appears: starts AppServer, builds main through Screens, prints the text
 * of every shown label, then draws the window's decor view into a bitmap and saves it as a PNG
 * under target, relative to the working directory.
 */
package ralvabex.start.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): runs main under Robolectric, prints its texts and writes target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void run() throws Exception {
		standin.AppServer.start();
		main m = Screens.startMain();
		View root = m.getWindow().getDecorView();
		for (String s : Screens.textsOf(root))
			System.out.println("screen text: " + s);
		// The bitmap takes the laid-out size of the decor view, and createBitmap throws if the
		// width or height is zero.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/main.png");
	}
}
