// Stand-in for the B4A runtime's LabelWrapper (written from its callers in this project): a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		super.Initialize(ba, eventName);
	}

	/** Padding as {left, top, right, bottom} in pixels. */
	public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }
}
