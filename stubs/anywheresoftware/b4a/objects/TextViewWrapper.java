// Stand-in for the B4A runtime's TextViewWrapper (written from its callers in this project): the text members shared
// by LabelWrapper and EditTextWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() { return getObject().getText().toString(); }
	public void setText(CharSequence text) { getObject().setText(text); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	/** Size in scaled points (sp), as TextView.setTextSize(float). */
	public void setTextSize(float size) { getObject().setTextSize(size); }
	public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
