// Stand-in for the B4A runtime's Msgbox: tracks the dialogs that Common shows, dismissed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void track(Dialog d) { shown.add(d); }

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(shown)) {
			if (d.isShowing() && (includeProgress || !(d instanceof android.app.ProgressDialog)))
				d.dismiss();
		}
		shown.clear();
		isDismissing = false;
	}
}
