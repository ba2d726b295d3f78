// Stand-in for the B4A runtime's ProgressBarWrapper (written from its callers in this project): a ProgressBar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ProgressBar(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setIndeterminate(boolean value) { getObject().setIndeterminate(value); }
}
