// Stand-in for Google's User Messaging Platform ConsentInformation: an update always succeeds with
// NOT_REQUIRED and no form; the status is kept in the app's preferences until reset.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int CONSENT_STATUS_UNKNOWN = 0, CONSENT_STATUS_NOT_REQUIRED = 1, CONSENT_STATUS_REQUIRED = 2, CONSENT_STATUS_OBTAINED = 3;
    public static final int CONSENT_TYPE_UNKNOWN = 0;

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) { prefs = context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE); }

    /**
     * Unlike the public SDK, this stub ignores params, including its debug geography and test
     * devices, and never calls failure.
     */
    public void requestConsentInfoUpdate(Context activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            prefs.edit().putInt("status", CONSENT_STATUS_NOT_REQUIRED).apply();
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() { return prefs.getInt("status", CONSENT_STATUS_UNKNOWN); }
    public int getConsentType() { return CONSENT_TYPE_UNKNOWN; }
    public boolean isConsentFormAvailable() { return false; }
    public void reset() { prefs.edit().clear().apply(); }
}
