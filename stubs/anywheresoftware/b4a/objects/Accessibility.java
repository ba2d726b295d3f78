// Stand-in for the B4A Accessibility library (written from its callers in this project).
package anywheresoftware.b4a.objects;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Accessibility {
	public static class Accessibility2 {
		/** The user's font scale (system setting, else the configuration's), 1 = normal. */
		public static float GetUserFontScale() {
			float config = BA.applicationContext.getResources().getConfiguration().fontScale;
			return Settings.System.getFloat(BA.applicationContext.getContentResolver(), Settings.System.FONT_SCALE, config);
		}
	}
}
