// Stand-in for the MaterialDialogs B4A library's MaterialDialogBuilderWrapper (written from its callers in this project).
package de.amberhome.materialdialogs;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Builds the framework's ProgressDialog from the calls made; its negative button raises
 * {@code <event>_ButtonPressed(dialog, "NEGATIVE")} on the BA given to Initialize.
 */
public class MaterialDialogBuilderWrapper {
	public static final int GRAVITY_CENTER = Gravity.CENTER;

	private BA ba;
	private String event;
	private CharSequence title, content, negative;
	private int contentGravity = -1, max = -1;
	private boolean indeterminate, showMinMax, cancelable = true, cancelOutside = true;
	private Typeface titleFont, contentFont;

	public void Initialize(BA ba, String event) {
		this.ba = ba;
		this.event = event.toLowerCase(BA.cul);
	}

	public void Title(CharSequence s) { title = s; }
	public void Content(CharSequence s) { content = s; }
	public void NegativeText(CharSequence s) { negative = s; }
	public void ContentGravity(int gravity) { contentGravity = gravity; }
	public void Cancelable(boolean b) { cancelable = b; }
	public void CanceledOnTouchOutside(boolean b) { cancelOutside = b; }

	/** A progress bar from 0 to max (or an endless one), with the "progress/max" numbers when showMinMax. */
	public void Progress2(boolean indeterminate, int max, boolean showMinMax) {
		this.indeterminate = indeterminate;
		this.max = max;
		this.showMinMax = showMinMax;
	}

	public void Typeface(Typeface title, Typeface content) {
		titleFont = title;
		contentFont = content;
	}

	public MaterialDialogWrapper Show() {
		ProgressDialog d = new ProgressDialog(ba.context);
		final MaterialDialogWrapper w = new MaterialDialogWrapper(d);
		d.setTitle(title);
		d.setMessage(content);
		if (max >= 0) {
			d.setProgressStyle(indeterminate ? ProgressDialog.STYLE_SPINNER : ProgressDialog.STYLE_HORIZONTAL);
			d.setIndeterminate(indeterminate);
			d.setMax(max);
			if (!showMinMax)
				d.setProgressNumberFormat(null);
		}
		if (negative != null)
			d.setButton(DialogInterface.BUTTON_NEGATIVE, negative, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ba.raiseEvent(w, event + "_buttonpressed", w, "NEGATIVE");
				}
			});
		d.setCancelable(cancelable);
		d.setCanceledOnTouchOutside(cancelOutside);
		d.show();
		style(d.getWindow().getDecorView());
		return w;
	}

	/** The content font and gravity on the message, the title font on the other texts (title, buttons). */
	private void style(View v) {
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				style(((ViewGroup) v).getChildAt(i));
		else if (v instanceof TextView) {
			TextView t = (TextView) v;
			boolean message = v.getId() == android.R.id.message;
			Typeface f = message ? contentFont : titleFont;
			if (f != null)
				t.setTypeface(f);
			if (message && contentGravity != -1)
				t.setGravity(contentGravity);
		}
	}
}
