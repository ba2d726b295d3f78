// Stand-in for B4A's AdMob library wrapper (anywheresoftware.b4a.admobwrapper): a banner that is a plain
// blank AdView; LoadAd raises <event>_receivead, or <event>_failedtoreceivead(code) for an empty ad unit.
package anywheresoftware.b4a.admobwrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<AdView> {
    public static final Object SIZE_IAB_MRECT = AdSize.MEDIUM_RECTANGLE;

    /** adSize: an AdSize (e.g. SIZE_IAB_MRECT or an adaptive size). Events are raised through ba. */
    public void Initialize2(final BA ba, String eventName, String adUnitId, Object adSize) {
        final AdView view = new AdView(ba.context);
        final String event = eventName.toLowerCase(BA.cul);
        view.setAdUnitId(adUnitId);
        view.setAdSize((AdSize) adSize);
        view.setAdListener(new AdListener() {
            @Override public void onAdLoaded() { ba.raiseEvent(view, event + "_receivead"); }
            @Override public void onAdFailedToLoad(LoadAdError error) { ba.raiseEvent(view, event + "_failedtoreceivead", String.valueOf(error.getCode())); }
        });
        setObject(view);
    }

    public void LoadAd() { getObject().loadAd(new AdRequest.Builder().build()); }

    /** Builds the AdRequest that adshelper's full-screen loads pass on. */
    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<AdRequest.Builder> {
        public AdRequestBuilderWrapper Initialize() { setObject(new AdRequest.Builder()); return this; }
    }

    /** Declared by act5, never initialized there. */
    public static class InterstitialAdWrapper {}
}
