/*
 * Drives main through Robolectric the way a user would. One test reads the toolbar labels, opens
 * and closes the stickers and backgrounds chooser, and checks the process state that main sets up
 * on start. The other test takes the back-key exit box through both of its answers.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static ralvabex.start.com.Screens.*;

import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void mainShowsToolbarLabelsAndOpensTheGalleryChooser() throws Exception {
		main m = startMain();
		View root = m.getWindow().getDecorView();
		label(root, "Obituary notice");
		label(root, "Delete ads");
		label(root, "Stickers and backgrounds").performClick();
		idle();
		label(root, "Gallery");
		label(root, "Back").performClick();
		idle();
		// textsOf lists only shown labels, so this passes once the chooser is hidden or removed.
		assertFalse(textsOf(root).contains("Gallery"));
		assertTrue(Common.File.IsDirectory(Common.File.getDirInternal(), "Venus/stiker"));
		assertTrue(main._istabligh);
		assertEquals("adivery", main._addmods);
	}

	@Test
	public void backKeyShowsTheExitBoxAndExitNoHidesIt() {
		main m = startMain();
		View root = m.getWindow().getDecorView();
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		label(root, "No").performClick();
		idle();
		assertFalse(textsOf(root).contains("No"));
		assertFalse(m.isFinishing());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		// Finishing is asserted right after the click with no idle, so it must begin inside the
		// click handler.
		label(root, "Yes").performClick();
		assertTrue(m.isFinishing());
	}
}
