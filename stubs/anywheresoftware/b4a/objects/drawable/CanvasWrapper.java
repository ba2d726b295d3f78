// Stand-in for the B4A runtime's Canvas (written from its callers in this project). Not an object wrapper:
// callers reach its public field `canvas` by reflection (Reflection.GetField / JavaObject.GetField).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
		/** Loads a picture from a file (dir may be File.getDirAssets() or "ContentDir"). */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				setObject(check(BitmapFactory.decodeStream(in), fileName));
			} finally {
				in.close();
			}
		}

		/** Loads a picture subsampled by a power of two so it is not much bigger than width x height. */
		public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				BitmapFactory.decodeStream(in, null, o);
			} finally {
				in.close();
			}
			int sample = 1;
			while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
				sample *= 2;
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = sample;
			in = File.OpenInput(dir, fileName).getObject();
			try {
				setObject(check(BitmapFactory.decodeStream(in, null, o2), fileName));
			} finally {
				in.close();
			}
		}

		private static Bitmap check(Bitmap b, String fileName) throws IOException {
			if (b == null)
				throw new IOException("Error loading bitmap: " + fileName);
			return b;
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}

		public int getWidth() { return getObject().getWidth(); }

		public int getHeight() { return getObject().getHeight(); }
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }

		public int getWidth() { return getObject().width(); }

		public int getHeight() { return getObject().height(); }
	}
}
