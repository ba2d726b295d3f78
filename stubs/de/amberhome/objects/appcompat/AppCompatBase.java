// Stand-in for the B4A AppCompat library's AppCompatBase (written from its callers in this project): theme colours
// and elevation.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The colour of an appcompat theme attribute ("colorPrimary", "colorPrimaryDark", "colorAccent", ...) in the
	 * theme of the BA's activity. */
	public int GetThemeAttribute(BA ba, String name) {
		int attr;
		try {
			attr = androidx.appcompat.R.attr.class.getField(name).getInt(null);
		} catch (Exception e) {
			throw new RuntimeException("Unknown theme attribute: " + name, e);
		}
		BA a = ba.getActivityBA();
		Context ctx = a != null ? a.activity : ba.context;
		TypedValue tv = new TypedValue();
		if (!ctx.getTheme().resolveAttribute(attr, tv, true))
			throw new RuntimeException("Theme attribute not set: " + name);
		if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
			return tv.data;
		return ctx.getResources().getColor(tv.resourceId, ctx.getTheme());
	}

	public void SetElevation(View view, float elevation) { view.setElevation(elevation); }
}
