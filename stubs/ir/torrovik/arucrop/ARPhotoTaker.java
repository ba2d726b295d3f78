// Stand-in for the crop library's ARPhotoTaker (ir.torrovik.arucrop; written from act5's calls): writes a camera result to a file.
package ir.torrovik.arucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ARPhotoTaker {
	/** Writes the camera result's "data" thumbnail to path as PNG. */
	public void writeToPath(Intent data, String path) throws IOException {
		Object bmp = data == null ? null : data.getParcelableExtra("data");
		if (!(bmp instanceof Bitmap)) throw new IOException("No picture in the camera result.");
		try (OutputStream out = new FileOutputStream(path)) {
			if (!((Bitmap) bmp).compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("Cannot write " + path);
		}
	}
}
