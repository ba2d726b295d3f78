// Stand-in for the B4A runtime's ServiceHelper (written from its callers in this project): runs the starter
// service's code before an activity of the app is first built.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Once per process (while the starter has no process BA): what the starter's onCreate does, that is its process
		 * BA, main.initializeProcessGlobals (every module's process globals) and Service_Create. Returns true: the
		 * activity goes on and posts its layout wait.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
			String pkg = activity.getClass().getPackage().getName();
			try {
				Class<?> starter = Class.forName(pkg + ".starter");
				Field f = starter.getField("processBA");
				if (f.get(null) == null) {
					BA ba = new BA(activity.getApplicationContext(), null, null, pkg, pkg + ".starter");
					ba.loadHtSubs(starter);
					f.set(null, ba);
					Class.forName(pkg + ".main").getMethod("initializeProcessGlobals").invoke(null);
					ba.raiseEvent(null, "service_create");
				}
			} catch (ClassNotFoundException | NoSuchFieldException e) {
				// an app without a starter service
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
