// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: base of the full-screen ads' load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}

    /** Stand-in loading: reports, on the main thread, the blank ad or the error for an empty ad unit. */
    public final void deliver(String adUnitId, T ad) {
        LoadAdError error = LoadAdError.forUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> { if (error != null) onAdFailedToLoad(error); else onAdLoaded(ad); });
    }
}
