// Stand-in for the B4A Phone library's Phone and PhoneIntents (written from their callers in this project).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

	/** A value of Settings.Secure (e.g. "android_id"), or "" when it is not set. */
	public static String GetSettings(String name) {
		String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return s == null ? "" : s;
	}

	/** Orientation as ActivityInfo.SCREEN_ORIENTATION_* (-1 unspecified, 0 landscape, 1 portrait). */
	public static void SetScreenOrientation(BA ba, int orientation) {
		BA a = ba.getActivityBA();
		Activity act = a != null ? a.activity : ba.activity;
		if (act != null)
			act.setRequestedOrientation(orientation);
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
	}
}
