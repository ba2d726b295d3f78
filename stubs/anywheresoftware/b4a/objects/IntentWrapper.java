// Stand-in for the B4A runtime's IntentWrapper (written from its callers in this project): an Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	/** An intent with the given action (none when empty) and data uri (none when empty). */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action == null || action.length() == 0 ? null : action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	/** Keeps the data uri (Intent.setType alone would clear it). */
	public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }
	public void setAction(String action) { getObject().setAction(action); }
	public void setFlags(int flags) { getObject().setFlags(flags); }
	public boolean HasExtra(String name) { return getObject().hasExtra(name); }

	/** "package/class" (class may start with '.') names a component; a bare package name limits the intent to it. */
	public void SetComponent(String component) {
		ComponentName cn = ComponentName.unflattenFromString(component);
		if (cn != null)
			getObject().setComponent(cn);
		else
			getObject().setPackage(component);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value == null || value instanceof String) i.putExtra(name, (String) value);
		else if (value instanceof Integer) i.putExtra(name, (Integer) value);
		else if (value instanceof Long) i.putExtra(name, (Long) value);
		else if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
		else if (value instanceof Float) i.putExtra(name, (Float) value);
		else if (value instanceof Double) i.putExtra(name, (Double) value);
		else if (value instanceof CharSequence) i.putExtra(name, (CharSequence) value);
		else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
		else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
		else i.putExtra(name, String.valueOf(value));
	}
}
