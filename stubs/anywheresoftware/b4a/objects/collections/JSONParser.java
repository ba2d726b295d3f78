// Stand-in for the B4A JSON library's JSONParser and JSONGenerator (written from their callers in this project),
// on the platform's org.json. Objects become insertion-ordered java.util.Maps, arrays java.util.Lists, JSON null null.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
	private String text;

	public void Initialize(String text) { this.text = text; }

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((java.util.Map<?, ?>) fromJson(new JSONObject(text)));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject((java.util.List<?>) fromJson(new JSONArray(new JSONTokener(text))));
		return l;
	}

	private static Object fromJson(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
			for (Iterator<String> it = jo.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, fromJson(jo.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray ja = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<Object>(ja.length());
			for (int i = 0; i < ja.length(); i++)
				l.add(fromJson(ja.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}

	/**
	 * Only a map can be the root here, and there is no ToPrettyString; the B4A JSONGenerator can
	 * also start from a list through Initialize2 and can indent its output.
	 */
	public static class JSONGenerator {
		private java.util.Map<?, ?> map;

		public void Initialize(Map map) { this.map = map.getObject(); }

		public String ToString() throws JSONException { return toJson(map).toString(); }

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof ObjectWrapper)
				o = ((ObjectWrapper<?>) o).getObject();
			if (o instanceof java.util.Map) {
				JSONObject jo = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
					jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				return jo;
			}
			if (o instanceof java.util.List) {
				JSONArray ja = new JSONArray();
				for (Object x : (java.util.List<?>) o)
					ja.put(toJson(x));
				return ja;
			}
			return o == null ? JSONObject.NULL : o;
		}
	}
}
