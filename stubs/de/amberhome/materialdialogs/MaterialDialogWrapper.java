// Stand-in for the MaterialDialogs B4A library's MaterialDialogWrapper (written from its callers in this project).
package de.amberhome.materialdialogs;

import android.app.ProgressDialog;

/** A shown dialog; an unset one (new MaterialDialogWrapper()) ignores the calls and reads 0. */
public class MaterialDialogWrapper {
	private final ProgressDialog dialog;

	public MaterialDialogWrapper() { this(null); }

	MaterialDialogWrapper(ProgressDialog dialog) { this.dialog = dialog; }

	public void Dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	public int getCurrentProgress() { return dialog == null ? 0 : dialog.getProgress(); }

	public int getMaxProgress() { return dialog == null ? 0 : dialog.getMax(); }

	public void setCurrentProgress(int value) {
		if (dialog != null)
			dialog.setProgress(value);
	}

	public void setContent(CharSequence text) {
		if (dialog != null)
			dialog.setMessage(text);
	}
}
