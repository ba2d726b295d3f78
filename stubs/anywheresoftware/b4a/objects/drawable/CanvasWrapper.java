// Stand-in for the B4A runtime's Canvas (written from its callers in this project). Not an object wrapper:
// callers reach its public field `canvas` by reflection (Reflection.GetField / JavaObject.GetField).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.OutputStream;

/**
 * There is no Initialize(view) or any Draw method here, unlike the B4A Canvas.
 */
public class CanvasWrapper {
	public Canvas canvas;
	private Bitmap bitmap;

	/** Draws onto the given (mutable) bitmap. */
	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(bitmap);
		return b;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}

		public int getWidth() { return getObject().getWidth(); }
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }

		public int getWidth() { return getObject().width(); }

		public int getHeight() { return getObject().height(); }
	}
}
