// Stand-in for the B4A runtime's ServiceHelper (written from its callers in this project): runs the starter
// service's code before an activity of the app is first built.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/**
		 * Once per process: the process globals (main.initializeProcessGlobals, which runs every module's, else the
		 * starter's own `_process_globals`), then the starter's `_service_create`, with a process BA for the starter
		 * when it keeps one. Returns true: the activity goes on and posts its layout wait.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
			if (started)
				return true;
			started = true;
			String pkg = activity.getClass().getPackage().getName();
			Class<?> main = load(pkg + ".main"), starter = load(pkg + ".starter");
			boolean globalsRun = main != null && invokeStatic(main, "initializeProcessGlobals");
			if (starter == null)
				return true;
			try {
				java.lang.reflect.Field f = starter.getField("processBA");
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == BA.class && f.get(null) == null) {
					BA ba = new BA(activity.getApplicationContext(), null, null, pkg, pkg + ".starter");
					ba.loadHtSubs(starter);
					f.set(null, ba);
				}
			} catch (NoSuchFieldException e) {
				// a starter without a process BA
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			if (!globalsRun)
				invokeStatic(starter, "_process_globals");
			invokeStatic(starter, "_service_create");
			return true;
		}

		private static Class<?> load(String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				return null;
			}
		}

		/** Calls the public static no-argument method `name` of cls; false when there is none. */
		private static boolean invokeStatic(Class<?> cls, String name) {
			Method m;
			try {
				m = cls.getMethod(name);
			} catch (NoSuchMethodException e) {
				return false;
			}
			if (!Modifier.isStatic(m.getModifiers()))
				return false;
			try {
				m.invoke(null);
				return true;
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
