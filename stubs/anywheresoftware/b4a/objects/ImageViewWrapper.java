// Stand-in for the B4A runtime's ImageViewWrapper (written from its callers in this project): an ImageView whose
// Gravity chooses how the bitmap is scaled (FILL stretches it).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }

	public void setGravity(int gravity) {
		ImageView.ScaleType t;
		if ((gravity & Gravity.FILL) == Gravity.FILL)
			t = ImageView.ScaleType.FIT_XY;
		else if ((gravity & Gravity.CENTER) == Gravity.CENTER)
			t = ImageView.ScaleType.CENTER;
		else
			t = ImageView.ScaleType.FIT_CENTER;
		getObject().setScaleType(t);
	}
}
