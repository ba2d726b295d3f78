// Stand-in for the B4A runtime's List (written from its callers in this project): a java.util.List of objects.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * The B4A List also has Clear, RemoveAt and Sort.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
	public void Initialize() { setObject(new ArrayList<Object>()); }

	/** Wraps the given list (no copy). */
	public void Initialize2(java.util.List list) { setObject(list); }

	public void Add(Object item) { getObject().add(item); }

	public Object Get(int index) { return getObject().get(index); }

	public int getSize() { return getObject().size(); }
}
