// Stand-in for the B4A runtime's AbsObjectWrapper (written from its callers in this project).
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static ObjectWrapper ConvertToWrapper(ObjectWrapper wrapper, Object o) {
		if (o instanceof ObjectWrapper && !(wrapper.getClass().isInstance(o) && o == wrapper))
			o = ((ObjectWrapper) o).getObject();
		wrapper.setObject(o);
		return wrapper;
	}

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public void setObject(T object) { this.object = object; }
	public boolean IsInitialized() { return object != null; }

	@Override public boolean equals(Object o) {
		if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObject();
		return object == null ? o == null : object.equals(o);
	}
	@Override public int hashCode() { return object == null ? 0 : object.hashCode(); }
	@Override public String toString() { return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object); }
}
