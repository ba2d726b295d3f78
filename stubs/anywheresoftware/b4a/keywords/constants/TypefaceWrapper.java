// Stand-in for the B4A runtime's keywords.constants.TypefaceWrapper (written from its callers in this project).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	/** A font file from the APK assets (B4A stores asset names lower-cased, so that spelling is tried second). */
	public static Typeface LoadFromAssets(String fileName) {
		try {
			return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		} catch (RuntimeException e) {
			String lower = fileName.toLowerCase(BA.cul);
			if (lower.equals(fileName))
				throw e;
			return Typeface.createFromAsset(BA.applicationContext.getAssets(), lower);
		}
	}
}
