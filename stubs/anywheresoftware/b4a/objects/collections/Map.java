// Stand-in for the B4A runtime's Map (written from its callers in this project): an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

/**
 * The B4A Map also has Remove, ContainsKey, Keys and Size.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Map extends AbsObjectWrapper<java.util.Map> {
	public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }

	public Object Put(Object key, Object value) {
		getObject().put(key, value);
		return value;
	}

	public Object Get(Object key) { return getObject().get(key); }

	public Object GetDefault(Object key, Object defaultValue) {
		java.util.Map m = getObject();
		return m.containsKey(key) ? m.get(key) : defaultValue;
	}
}
