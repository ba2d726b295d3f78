// Stand-in for the Google Mobile Ads SDK: what its full-screen ads (app open, rewarded, rewarded interstitial) share.
// Nothing is drawn: show reports showed, the reward (rewarded ads), then dismissed, on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    public static final int ERROR_CODE_AD_REUSED = 1, ERROR_CODE_APP_NOT_FOREGROUND = 3;
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    protected void present(Activity activity, OnUserEarnedRewardListener reward) {
        FullScreenContentCallback c = callback;
        AdError error = shown ? new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", AdError.DOMAIN)
                : activity == null || activity.isFinishing() ? new AdError(ERROR_CODE_APP_NOT_FOREGROUND, "No activity in the foreground to show the ad in.", AdError.DOMAIN) : null;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) { if (c != null) c.onAdFailedToShowFullScreenContent(error); return; }
            if (c != null) c.onAdShowedFullScreenContent();
            // Always one "reward" here; the SDK grants the amount and type set for the ad unit.
            if (reward != null) reward.onUserEarnedReward(new RewardItem(1, "reward"));
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
