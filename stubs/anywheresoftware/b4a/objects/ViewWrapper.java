// Stand-in for the B4A runtime's ViewWrapper (written from its callers in this project): the base of every view
// wrapper; events, position and size (kept in the view's BALayout.LayoutParams), background, visibility, tag.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Id given to the last initialized view (the next one gets one more); each activity resets it when it builds its screen. */
	public static int lastId;

	/** Wires `name_click` / `name_longclick` (when those subs exist on ba) to the view already set. */
	public void Initialize(final BA ba, String eventName) {
		final String name = eventName.toLowerCase(BA.cul);
		View v = getObject();
		v.setId(++lastId);
		if (ba.subExists(name + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, name + "_click");
				}
			});
		if (ba.subExists(name + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, name + "_longclick");
					return true;
				}
			});
	}

	private ViewGroup.LayoutParams lp() {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			v.setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}
	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}
	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}
	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}
	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			getObject().setLayoutParams(lp);
		}
	}
	public void setTop(int top) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).top = top;
			getObject().setLayoutParams(lp);
		}
	}
	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = lp();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}
	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = lp();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
	public void BringToFront() { getObject().bringToFront(); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public Drawable getBackground() { return getObject().getBackground(); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void setElevation(float e) { getObject().setElevation(e); }
	public Object getParent() { return getObject().getParent(); }
	public void Invalidate() { getObject().invalidate(); }

	/** Sets the background colour; a rounded (gradient) background keeps its corners. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d.mutate()).setColor(color);
		else
			getObject().setBackgroundColor(color);
	}

	/** Sets the bitmap as the view's background, stretched to fill it. */
	public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
		android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap);
		getObject().setBackground(d);
		BitmapDrawable w = new BitmapDrawable();
		w.setObject(d);
		return w;
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
