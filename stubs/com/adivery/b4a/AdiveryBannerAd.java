// Stand-in for the Adivery ad SDK's B4A banner: a plain blank view that, once initialized, raises
// <event>_ad_loaded, or <event>_on_error(reason) without an app id or placement, on the main thread.
package com.adivery.b4a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdiveryBannerAd extends AbsObjectWrapper<View> {
    public static final int BANNER = 0, LARGE_BANNER = 1, MEDIUM_RECTANGLE = 2, SMART_BANNER = 3;

    public void Initialize2(final BA ba, String eventName, String placementId, int size) {
        setObject(new View(ba.context));
        final String event = eventName.toLowerCase(BA.cul);
        final String error = Adivery.appId.isEmpty() ? "Adivery is not initialized"
                : placementId == null || placementId.isEmpty() ? "Empty placement id" : null;
        if (Adivery.logging) Log.i("Adivery", "banner " + placementId + (error == null ? " loaded" : ": " + error));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) ba.raiseEvent(getObject(), event + "_ad_loaded");
            else ba.raiseEvent(getObject(), event + "_on_error", error);
        });
    }
}
