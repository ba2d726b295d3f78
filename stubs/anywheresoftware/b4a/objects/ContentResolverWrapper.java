// Stand-in for the B4A ContentResolver library (written from its callers in this project): only its Uri wrapper.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ContentResolverWrapper {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) { setObject(Uri.parse(uri)); }
	}
}
