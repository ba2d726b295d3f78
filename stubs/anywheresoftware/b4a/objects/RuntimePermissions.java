// Stand-in for the B4A RuntimePermissions library (written from its callers in this project).
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's own external files folder (no permission needed) with the given subfolder, created; the internal
	 * files folder when no external storage is mounted. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		File base = BA.applicationContext.getExternalFilesDir(null);
		if (base == null)
			base = BA.applicationContext.getFilesDir();
		File dir = subFolder == null || subFolder.length() == 0 ? base : new File(base, subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
