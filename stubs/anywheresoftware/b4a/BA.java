// Stand-in for the B4A runtime's BA (written from its callers in this project): sub table, events, senders,
// process and activity BAs, resumable subs and the conversions the generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Application applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final ViewGroup vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final Object eventsTarget;
	public final String className;
	public HashMap<String, Method> htSubs;
	private boolean activityPaused;

	@Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	/** State shared by a module's process BA and its activity BAs (or owned by one class instance). */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();
		final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();
		Exception lastException;
		int nextRequestCode = 1;
	}

	/** A sub that waits (Wait For / Sleep); `state` is its resume point. */
	public abstract static class ResumableSub {
		public int state;
		BA completeBA;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** A module's process BA (activity == null) or an activity BA (context is the activity). */
	public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
		if (applicationContext == null || processBA == null)
			applicationContext = (Application) context.getApplicationContext();
		packageName = applicationContext.getPackageName();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? null : processBA.htSubs;
		this.eventsTarget = null;
		this.className = className;
	}

	/** The BA of a class instance; its subs are instance methods of eventsTarget. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = new SharedProcessBA();
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
		BA activityBA = parent.getActivityBA();
		if (activityBA != null)
			sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
	}

	public void loadHtSubs(Class<?> cls) {
		if (htSubs == null)
			htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** The activity BA of this module (or of the module that created this class), or null. */
	public BA getActivityBA() {
		if (activity != null && vg != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		if (w == null && processBA != null)
			w = processBA.sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause and throwErrorIfMissingSub are ignored here. An event raised while the
	 * activity is paused still runs, and a missing sub just returns null. The B4A runtime instead
	 * skips events during a pause unless allowDuringPause is set, and it throws for a missing sub
	 * when asked to.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		ResumableSub waiting = takeWaiting(event, sender);
		if (waiting != null) {
			senderHolder.set(sender);
			resumeSub(waiting, params);
			return null;
		}
		Method m = htSubs == null ? null : htSubs.get(event);
		if (m == null)
			return null;
		senderHolder.set(sender);
		try {
			if ((params == null ? 0 : params.length) != m.getParameterTypes().length)
				throw new RuntimeException("Sub " + event + " signature does not match expected signature.");
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convertArgs(m, params));
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
		return null;
	}

	private static Object[] convertArgs(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = params[i];
			Class<?> t = types[i];
			if (t.isPrimitive() && p instanceof Number) {
				Number n = (Number) p;
				if (t == int.class) p = n.intValue();
				else if (t == long.class) p = n.longValue();
				else if (t == float.class) p = n.floatValue();
				else if (t == double.class) p = n.doubleValue();
				else if (t == short.class) p = n.shortValue();
				else if (t == byte.class) p = n.byteValue();
			} else if (t == String.class && p != null && !(p instanceof String)) {
				p = String.valueOf(p);
			} else if (p != null && !t.isInstance(p) && ObjectWrapper.class.isAssignableFrom(t)) {
				p = AbsObjectWrapper.ConvertToWrapper(newWrapper(t), p);
			} else if (p == null && t.isPrimitive()) {
				p = t == boolean.class ? Boolean.FALSE : t == float.class ? 0f : t == double.class ? 0d : t == long.class ? 0L : 0;
			}
			args[i] = p;
		}
		return args;
	}

	@SuppressWarnings("unchecked")
	private static ObjectWrapper<Object> newWrapper(Class<?> t) {
		try {
			return (ObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// ---- resumable subs ----
	/** Registers rsub to resume at the next `event` raised on this BA (from `sender`, when not null). */
	public void waitFor(String event, ResumableSub rsub, Object sender) {
		if (sender instanceof ObjectWrapper)
			sender = ((ObjectWrapper<?>) sender).getObject();
		if (sender instanceof ResumableSub)
			((ResumableSub) sender).completeBA = this;
		String key = event.toLowerCase(cul);
		ArrayList<Object[]> list = sharedProcessBA.waiting.get(key);
		if (list == null)
			sharedProcessBA.waiting.put(key, list = new ArrayList<Object[]>());
		for (Iterator<Object[]> it = list.iterator(); it.hasNext();)
			if (it.next()[0] == rsub)
				it.remove();
		list.add(new Object[] { rsub, sender, this });
	}

	private ResumableSub takeWaiting(String event, Object sender) {
		ArrayList<Object[]> list = sharedProcessBA.waiting.get(event);
		if (list == null)
			return null;
		Object unwrapped = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObject() : sender;
		for (Iterator<Object[]> it = list.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[1] == null || w[1] == sender || w[1] == unwrapped) {
				it.remove();
				return (ResumableSub) w[0];
			}
		}
		return null;
	}

	public void resumeSub(ResumableSub rsub, Object[] params) {
		try {
			rsub.resume(this, params);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Raises `complete` (with the sub's return value) for a caller that waits on rsub. */
	public static void completeResumableSub(final ResumableSub rsub, final Object value) {
		handler.post(new Runnable() {
			public void run() {
				if (rsub.completeBA != null)
					rsub.completeBA.raiseEvent(rsub, "complete", value);
			}
		});
	}

	// ---- activity results ----
	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		BA a = getActivityBA();
		int code = sharedProcessBA.nextRequestCode++;
		sharedProcessBA.results.put(code, callback);
		(a != null ? a.activity : activity).startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult r = sharedProcessBA.results.remove(requestCode);
		if (r != null)
			r.ResultArrived(resultCode, data);
	}

	// ---- state ----
	public boolean runHook(String hook, Object target, Object[] args) { return false; }
	public void setActivityPaused(boolean paused) { activityPaused = paused; }
	public boolean isActivityPaused() { return activityPaused; }
	public void setLastException(Exception e) { sharedProcessBA.lastException = e; }
	public Exception getLastException() { return sharedProcessBA.lastException; }
	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	/**
	 * Prints to standard output, whereas the B4A runtime writes to the Android log.
	 */
	public static void Log(String s) { System.out.println(s); }
	public static void LogInfo(String s) { System.out.println(s); }

	// ---- conversions ----
	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}
	public static String NumberToString(float f) { return NumberToString((double) f); }
	public static String NumberToString(int i) { return Integer.toString(i); }
	public static String NumberToString(long l) { return Long.toString(l); }

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}
	public static double ObjectToNumber(Object o) {
		if (o instanceof Number) return ((Number) o).doubleValue();
		if (o instanceof Boolean) return ((Boolean) o) ? 1 : 0;
		return Double.parseDouble(String.valueOf(o).trim());
	}
	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean) return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number
					? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: String.valueOf(values[i]).equals(String.valueOf(test)))
				return i;
		}
		return -1;
	}
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
	/** The fields of a B4A type as "[name=value, ...]". */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers())) continue;
			try {
				if (sb.length() > 1) sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) { }
		}
		return sb.append(']').toString();
	}
}
