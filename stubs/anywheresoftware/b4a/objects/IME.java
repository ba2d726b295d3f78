// Stand-in for the B4A runtime's IME (written from its callers in this project): the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	public void HideKeyboard(BA ba) {
		InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = ba.activity != null ? ba.activity.getWindow().getDecorView() : ba.vg;
		if (imm != null && v != null)
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
