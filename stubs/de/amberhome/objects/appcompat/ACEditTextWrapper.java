// Stand-in for the B4A AppCompat library's ACEditTextWrapper (written from its callers in this project): an
// AppCompatEditText.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class ACEditTextWrapper extends EditTextWrapper {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new AppCompatEditText(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setHint(String hint) { getObject().setHint(hint); }
}
