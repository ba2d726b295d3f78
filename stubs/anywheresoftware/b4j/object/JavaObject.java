// Stand-in for the B4X JavaObject library (written from its callers in this project): calls methods, constructors
// and fields by name through reflection, and builds interface proxies whose calls raise `<event>_event` on a BA.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

public class JavaObject extends AbsObjectWrapper<Object> {
	private static final java.util.List<Class<?>> NUMERIC = Arrays.<Class<?>>asList(byte.class, short.class, int.class, long.class, float.class, double.class);
	private static final java.util.List<Class<?>> BOXES = Arrays.<Class<?>>asList(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);

	/** The class itself; RunMethod and GetField then reach its static members. */
	public JavaObject InitializeStatic(String className) {
		setObject(classFor(className));
		return this;
	}

	/**
	 * B4X JavaObject also has InitializeArray, which builds a Java array from a class name and
	 * values; this stub has no such member.
	 */
	public JavaObject InitializeNewInstance(String className, Object[] args) {
		Class<?> c = classFor(className);
		args = args == null ? new Object[0] : args;
		Constructor<?> best = null;
		int bestCost = Integer.MAX_VALUE;
		for (Constructor<?> k : c.getDeclaredConstructors()) {
			int cost = cost(k.getParameterTypes(), args);
			if (cost >= 0 && cost < bestCost) { best = k; bestCost = cost; }
		}
		if (best == null)
			throw new RuntimeException("No constructor of " + className + " matches " + Arrays.toString(args));
		try {
			best.setAccessible(true);
			setObject(best.newInstance(convert(best.getParameterTypes(), args)));
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/** The activity of that BA; for a process BA the activity of that module now shown, else the application. */
	public JavaObject InitializeContext(BA ba) {
		BA a = ba.getActivityBA();
		setObject(ba.activity != null ? ba.activity : a != null && a.activity != null ? a.activity : BA.applicationContext);
		return this;
	}

	public Object RunMethod(String name, Object[] args) {
		Object target = getObject();
		args = args == null ? new Object[0] : args;
		Method m = null;
		if (target instanceof Class)
			m = find((Class<?>) target, name, args, true);
		if (m == null)
			m = find(target.getClass(), name, args, false);
		if (m == null)
			throw new RuntimeException("Method not found: " + name + " " + Arrays.toString(args) + " in " + target.getClass().getName());
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convert(m.getParameterTypes(), args));
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) { return wrap(RunMethod(name, args)); }

	public Object GetField(String name) {
		try {
			return field(name).get(getObject() instanceof Class ? null : getObject());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public JavaObject GetFieldJO(String name) { return wrap(GetField(name)); }

	public void SetField(String name, Object value) {
		Field f = field(name);
		try {
			f.set(Modifier.isStatic(f.getModifiers()) ? null : getObject(), convert(new Class<?>[] { f.getType() }, new Object[] { value })[0]);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** A proxy of the interface whose calls raise eventName_event(methodName, args) on ba at once and return the sub's result. */
	public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) {
		return proxy(ba, interfaceName, eventName, defaultReturn, false);
	}

	/** Like CreateEvent, but the event is posted to the main thread and the call returns defaultReturn. */
	public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) {
		return proxy(ba, interfaceName, eventName, defaultReturn, true);
	}

	private Object proxy(final BA ba, String interfaceName, String eventName, final Object defaultReturn, final boolean fromUI) {
		final Class<?> iface = classFor(interfaceName);
		final String event = eventName + "_event";
		final Object sender = this;
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals")) return proxy == args[0];
					if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
					return "Proxy of " + iface.getName();
				}
				final Object[] params = { method.getName(), args == null ? new Object[0] : args };
				Object r = null;
				if (fromUI)
					BA.handler.post(new Runnable() {
						public void run() { ba.raiseEvent(sender, event, params); }
					});
				else
					r = ba.raiseEvent(sender, event, params);
				Class<?> rt = method.getReturnType();
				if (rt == void.class)
					return null;
				if (r != null && cost(new Class<?>[] { rt }, new Object[] { r }) >= 0)
					return convert(new Class<?>[] { rt }, new Object[] { r })[0];
				if (defaultReturn != null || !rt.isPrimitive())
					return defaultReturn;
				return rt == boolean.class ? Boolean.FALSE : convert(new Class<?>[] { rt }, new Object[] { 0 })[0];
			}
		});
	}

	// ---- helpers ----
	private static JavaObject wrap(Object o) {
		JavaObject jo = new JavaObject();
		jo.setObject(o);
		return jo;
	}

	private static RuntimeException rethrow(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	/** Loads a class by name with the app's class loader; "a.b.C.D" also finds the nested class a.b.C$D. */
	static Class<?> classFor(String name) {
		ClassLoader cl = BA.applicationContext != null ? BA.applicationContext.getClassLoader() : JavaObject.class.getClassLoader();
		String n = name;
		while (true) {
			try {
				return Class.forName(n, true, cl);
			} catch (ClassNotFoundException e) {
				try {
					return Class.forName(n, true, JavaObject.class.getClassLoader());
				} catch (ClassNotFoundException e2) {
					int dot = n.lastIndexOf('.');
					if (dot < 0)
						throw new RuntimeException(e);
					n = n.substring(0, dot) + '$' + n.substring(dot + 1);
				}
			}
		}
	}

	private Field field(String name) {
		Object o = getObject();
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		try {
			return c.getField(name); // an interface constant
		} catch (NoSuchFieldException e) {
			throw new RuntimeException("Field not found: " + name + " in " + c.getName());
		}
	}

	/** The method of that name whose parameters best fit args (public ones first, then declared ones up the hierarchy). */
	private static Method find(Class<?> c, String name, Object[] args, boolean staticOnly) {
		ArrayList<Method> all = new ArrayList<Method>(Arrays.asList(c.getMethods()));
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			all.addAll(Arrays.asList(k.getDeclaredMethods()));
		Method best = null;
		int bestCost = Integer.MAX_VALUE;
		for (Method m : all) {
			if (!m.getName().equals(name) || staticOnly && !Modifier.isStatic(m.getModifiers()))
				continue;
			int cost = cost(m.getParameterTypes(), args);
			if (cost >= 0 && cost < bestCost) { best = m; bestCost = cost; }
		}
		if (best != null)
			accessible(best);
		return best;
	}

	private static void accessible(AccessibleObject m) {
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// public members of public classes work without it
		}
	}

	/** How well args fit the parameter types: -1 no fit, 0 exact, more for number and enum conversions. */
	static int cost(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return -1;
		int total = 0;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive()) return -1;
			} else if (t.isPrimitive()) {
				int pi = NUMERIC.indexOf(t), ai = BOXES.indexOf(a.getClass());
				if (t == boolean.class && a instanceof Boolean || t == char.class && a instanceof Character) continue;
				if (pi < 0 || ai < 0) return -1;
				total += pi == ai ? 0 : pi > ai ? pi - ai : 10 + Math.abs(pi - 2);
			} else if (!t.isInstance(a)) {
				if (t.isEnum() && a instanceof String) total += 20;
				else return -1;
			}
		}
		return total;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] out = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (t.isPrimitive() && a instanceof Number) {
				Number n = (Number) a;
				a = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
						: t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
			} else if (t.isEnum() && a instanceof String) {
				a = Enum.valueOf((Class<Enum>) t, (String) a);
			}
			out[i] = a;
		}
		return out;
	}
}
