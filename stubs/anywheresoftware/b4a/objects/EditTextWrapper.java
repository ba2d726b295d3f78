// Stand-in for the B4A runtime's EditTextWrapper (written from its callers in this project): an EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void setHintColor(int color) { getObject().setHintTextColor(color); }
}
