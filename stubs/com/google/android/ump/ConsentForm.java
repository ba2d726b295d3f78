// Stand-in for Google's User Messaging Platform ConsentForm (the stand-in never has a form to load;
// a shown form is dismissed at once).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A class in this stub; in the UMP SDK, ConsentForm is an interface.
 */
public class ConsentForm {
    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
