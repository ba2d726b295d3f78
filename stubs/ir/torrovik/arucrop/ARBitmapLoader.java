// Stand-in for the crop library's ARBitmapLoader (ir.torrovik.arucrop; written from act5's calls): loads a picture uri off the main thread.
package ir.torrovik.arucrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.IOException;
import java.io.InputStream;

public class ARBitmapLoader {
	/** Raises event_OnBitmapLoaded(this, BitmapWrapper, ARExifInfo, tag) or event_OnFailure(B4AException) on the main thread. */
	public void LoadUriBitmap(final BA ba, final String event, final Uri uri, final Object tag) {
		new Thread(new Runnable() {
			public void run() {
				try {
					Bitmap bmp;
					try (InputStream in = ARUCrop.open(ba, uri)) { bmp = BitmapFactory.decodeStream(in); }
					if (bmp == null) throw new IOException("Cannot decode " + uri);
					CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
					w.setObject(bmp);
					ba.raiseEventFromUI(ARBitmapLoader.this, event + "_onbitmaploaded", ARBitmapLoader.this, w, new ARExifInfo(), tag);
				} catch (Exception e) {
					B4AException ex = new B4AException();
					ex.setObject(e);
					ba.raiseEventFromUI(ARBitmapLoader.this, event + "_onfailure", ex);
				}
			}
		}).start();
	}
}
