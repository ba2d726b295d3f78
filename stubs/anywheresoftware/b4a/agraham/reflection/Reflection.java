// Stand-in for the B4A Reflection library (written from its callers in this project): fields and methods of
// Target by name, with parameter types given as class names ("java.lang.boolean" etc. for primitives).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/** The activity BA of the module of ba (the BA itself for an activity BA), or null. */
	public Object GetActivityBA(BA ba) { return ba.getActivityBA(); }

	public Object GetActivity(BA ba) {
		BA a = ba.getActivityBA();
		return a != null ? a.activity : ba.activity;
	}

	/** A field of Target, public or not, declared in its class or a superclass. */
	public Object GetField(String name) {
		for (Class<?> k = Target.getClass(); k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new RuntimeException("Field not found: " + name + " in " + Target.getClass().getName());
	}

	public Object RunMethod(String method) { return invoke(Target.getClass(), Target, method, new Object[0], new Class<?>[0]); }

	/** Calls a one-argument method; arg is text converted to the named type. */
	public Object RunMethod2(String method, String arg, String type) {
		Class<?> t = type(type);
		return invoke(Target.getClass(), Target, method, new Object[] { fromString(arg, t) }, new Class<?>[] { t });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) {
		return invoke(Target.getClass(), Target, method, args, types(types));
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) {
		return invoke(type(className), null, method, args == null ? new Object[0] : args, types(types));
	}

	private static Class<?>[] types(String[] names) {
		Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
		for (int i = 0; i < t.length; i++)
			t[i] = type(names[i]);
		return t;
	}

	private static Class<?> type(String name) {
		String n = name.startsWith("java.lang.") && name.length() > 10 && Character.isLowerCase(name.charAt(10)) ? name.substring(10) : name;
		switch (n) {
		case "boolean": return boolean.class;
		case "byte": return byte.class;
		case "char": return char.class;
		case "short": return short.class;
		case "int": return int.class;
		case "long": return long.class;
		case "float": return float.class;
		case "double": return double.class;
		}
		try {
			return Class.forName(n, true, BA.applicationContext != null ? BA.applicationContext.getClassLoader() : Reflection.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private static Object fromString(String s, Class<?> t) {
		if (t == boolean.class) return Boolean.parseBoolean(s);
		if (t == int.class) return Integer.parseInt(s);
		if (t == long.class) return Long.parseLong(s);
		if (t == float.class) return Float.parseFloat(s);
		if (t == double.class) return Double.parseDouble(s);
		if (t == short.class) return Short.parseShort(s);
		if (t == byte.class) return Byte.parseByte(s);
		if (t == char.class) return s.charAt(0);
		return s;
	}

	private static Object invoke(Class<?> c, Object target, String name, Object[] args, Class<?>[] types) {
		Method m = null;
		try {
			m = c.getMethod(name, types);
		} catch (NoSuchMethodException e) {
			for (Class<?> k = c; k != null && m == null; k = k.getSuperclass()) {
				try {
					m = k.getDeclaredMethod(name, types);
				} catch (NoSuchMethodException e2) {
					// look in the superclass
				}
			}
		}
		if (m == null)
			throw new RuntimeException("Method not found: " + name + " in " + c.getName());
		try {
			m.setAccessible(true);
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
