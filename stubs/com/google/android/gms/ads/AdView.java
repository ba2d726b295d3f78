// Stand-in for the Google Mobile Ads SDK's AdView: a plain, blank banner view; loadAd reports to its
// AdListener on the main thread (failure for an empty ad unit).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) { super(context); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * The SDK throws if the ad size or unit ID is unset; this stub never checks the size.
     */
    public void loadAd(AdRequest request) {
        LoadAdError error = LoadAdError.forUnit(adUnitId);
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> { if (error != null) l.onAdFailedToLoad(error); else l.onAdLoaded(); });
    }
}
