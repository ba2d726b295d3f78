// Stand-in for the B4A runtime's BitmapDrawable (written from its callers in this project).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
	public Bitmap getBitmap() { return getObject().getBitmap(); }

	public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
