// Stand-in for the crop library's ARCropOptions (ir.torrovik.arucrop; written from act5's calls): crop options kept in a Bundle.
package ir.torrovik.arucrop;

import android.graphics.Bitmap;
import android.os.Bundle;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ARCropOptions extends AbsObjectWrapper<Bundle> {
	static final String FORMAT = "format", FREE_STYLE = "freeStyle", TITLE = "toolbarTitle";
	public final Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG;

	public void Initialize() { setObject(new Bundle()); }
	public void setCompressionFormat(Bitmap.CompressFormat format) { getObject().putString(FORMAT, format.name()); }
	public void setFreeStyleCropEnabled(boolean enabled) { getObject().putBoolean(FREE_STYLE, enabled); }
	public void setToolbarTitle(String title) { getObject().putString(TITLE, title); }
}
