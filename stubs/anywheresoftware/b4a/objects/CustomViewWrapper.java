// Stand-in for the B4A runtime's CustomViewWrapper (written from its callers in this project): puts a custom view in
// the place of the designer's base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	/** Replaces the base panel with the view, at the same index and with the same layout params. */
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		ViewGroup panel = base.getObject();
		ViewGroup parent = (ViewGroup) panel.getParent();
		int index = parent.indexOfChild(panel);
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		parent.removeViewAt(index);
		parent.addView(view, index, lp);
	}
}
