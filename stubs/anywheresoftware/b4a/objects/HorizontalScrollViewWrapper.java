// Stand-in for the B4A runtime's HorizontalScrollViewWrapper (written from its callers in this project): a
// HorizontalScrollView holding one panel (a BALayout) whose width is the scrolled width.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, String eventName) {
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		setObject(sv);
		super.Initialize(ba, eventName);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
