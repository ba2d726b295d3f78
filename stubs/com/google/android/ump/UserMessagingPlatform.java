// Stand-in for Google's User Messaging Platform entry point: consent information, and a form load
// that fails because no form is available.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }
    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }

    public static ConsentInformation getConsentInformation(Context context) { return new ConsentInformation(context); }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        FormError error = new FormError(FormError.INVALID_OPERATION, "No consent form is available.");
        new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(error));
    }
}
