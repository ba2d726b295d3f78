// Stand-in for the B4A runtime's keywords.B4AApplication (Common.Application; written from its callers in this project).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getPackageName() { return BA.applicationContext.getPackageName(); }

	/** The manifest's android:versionName ("" when it has none). */
	public static String getVersionName() {
		try {
			String v = BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			return v == null ? "" : v;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
