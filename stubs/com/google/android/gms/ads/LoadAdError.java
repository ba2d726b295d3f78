// Stand-in for the Google Mobile Ads SDK's LoadAdError: why an ad load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    /** The error a load of this ad unit ends with, or null: the stand-in refuses only an empty unit. */
    public static LoadAdError forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: empty ad unit ID", DOMAIN) : null;
    }
}
