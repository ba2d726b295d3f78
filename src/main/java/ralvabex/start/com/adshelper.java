/*
 * Wraps Mobile Ads SDK app open, rewarded video and rewarded interstitial ads, plus the User
 * Messaging Platform consent flow, for a B4A app. Each load callback is a static nested class that
 * keeps the loaded ad in its own public ad field and raises events on the static target. The
 * _event_ methods forward those events with CallSubDelayed to the module and event prefix that
 * each fetch method registered. The show methods read the ad back, attach a full-screen callback
 * and clear the field; static fields hold any reward until the dismissal callback reports it.
 * _initialize must run first because it builds the BA, resets every field through class_globals,
 * and then sets the context and consent information.
 */
package ralvabex.start.com;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Receives the result of RewardedAd.load and keeps the ad in the public ad field, which the
	 * helper reads back reflectively with GetField("ad"). Both outcomes are raised on the static
	 * target, so setEventCallback must have run before any load finishes.
	 */
	public static class MyRewardedAdCallback extends RewardedAdLoadCallback {
		public RewardedAd ad;
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            BA.Log("Failed to load RewardedVideoAd: " + adError);
			// The type tag "RewardedVideo" is what _event_failedtoreceivead uses to choose which
			// registered module hears about the error text.
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(), "RewardedVideo"});
        }
        @Override
        public void onAdLoaded(RewardedAd ad) {
            BA.Log("RewardedVideoAd received");
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_receivead", false, new Object[] {"RewardedVideo"});
			// Storing the ad makes _isavailablerewardedvideoad return true and lets
			// _showrewardedvideoad find it; the show method sets the field back to null.
			this.ad = ad;
        }
    }
	
	/**
	 * Same pattern as the rewarded video callback, tagged "RewardedInterstitial" so events reach
	 * the interstitial module and prefix.
	 */
	public static class MyRewardedInterstitialAdCallback extends RewardedInterstitialAdLoadCallback {
		public RewardedInterstitialAd ad;
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            BA.Log("Failed to load RewardedInterstitialAd: " + adError);
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(), "RewardedInterstitial"});
        }
        @Override
        public void onAdLoaded(RewardedInterstitialAd ad) {
            BA.Log("RewardedInterstitialAd received");
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_receivead", false, new Object[] {"RewardedInterstitial"});
			this.ad = ad;
        }
    }
	
	/**
	 * Each fetch method creates one instance per ad type. isShowingAd belongs to its instance, so
	 * an open ad on screen does not block a rewarded show. The reward fields reset on dismissal
	 * are static and shared by all three.
	 */
	public static class MyFullScreenContentCallback extends FullScreenContentCallback {
		public boolean isShowingAd;

        @Override
        public void onAdDismissedFullScreenContent() {
            BA.Log("full screen content dismissed");
			// Clearing this flag re-enables the matching show method, whose guard refuses to show
			// while it is true.
			isShowingAd = false;
			
			// If reward item was not null, the rewarded ad was shown (and dismissed so).
			if (lastRewardItem != null) {
				// lastRewardItem is only set together with rewarded = true in the reward
				// listeners, so this event carries true. BA delivers it to
				// _event_dismissed_rewarded.
				target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_dismissed_rewarded", false, new Object[] {rewarded, lastRewardItem, lastRewardShownType});
			}
			// The item, type and flag are reset after the event is raised, so the event still
			// carries the values from the ad just closed and no later ad's dismissal reuses them.
			lastRewardItem = null;
			lastRewardShownType = "";
			rewarded = false;
		}

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
        }

        @Override
        public void onAdShowedFullScreenContent() {
			// Set when the SDK puts the ad on screen; each show method tests it before showing.
			isShowingAd = true;
        }
    }
	
	/**
	 * Load callback for app open ads, tagged "AppOpenAd"; here the ad is stored before the event
	 * is raised.
	 */
	public static class MyAddOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
		public AppOpenAd ad;
		@Override
        public void onAdFailedToLoad(LoadAdError adError) {
            BA.Log("Failed to load OpenAd: " + adError);
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(), "AppOpenAd"});
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            BA.Log("OpenAd received");
			// The open-ad fetch loop tests this field on every pass and only loads while it is
			// null. A stored ad therefore stops further loads until _showopenadifavailable clears
			// it.
			ad = appOpenAd;
			target.getBA().raiseEventFromDifferentThread(target,null, 0, "event_receivead", false, new Object[] {"AppOpenAd"});
        }
	}
	/**
	 * B4A COMMON KEYWORDS
	 */
	public Common __c = null;
	/**
	 * OPENAD CALLBACK
	 */
	public JavaObject _appopenadcallback = null;
	/**
	 * OPENAD FULLSCREEN CALLBACK
	 */
	public JavaObject _appopenadfullscreencallback = null;
	/**
	 * APP LEVEL REWARDED INTERSTITIAL AD CALLBACK
	 */
	public JavaObject _appinterstitialradcallback = null;
	/**
	 * APP LEVEL REWARDED INTERSTITIAL AD FULLSCREEN CALLBACK
	 */
	public JavaObject _appinterstitialradfullscreencallback = null;
	/**
	 * APP LEVEL REWARDED VIDEO AD CALLBACK
	 */
	public JavaObject _appvideoradcallback = null;
	/**
	 * APP LEVEL REWARDED VIDEO AD FULLSCREEN CALLBACK
	 */
	public JavaObject _appvideoradfullscreencallback = null;
	/**
	 * APP CONTEXT
	 */
	public JavaObject _ctxt = null;
	/**
	 * LAST BACKGROUND TIME
	 */
	public long _lastbackgroundtime = 0L;
	/**
	 * APP LEVEL CONSENT INFORMATION
	 */
	public JavaObject _consentinformation = null;
	/**
	 * APP LEVEL CONSENT DEBUG SETTINGS
	 */
	public JavaObject _consentdebugsettings = null;
	/**
	 * THIS CLASS WRAPPED FOR NATIVE METHOD CALLS
	 */
	public JavaObject _nativeme = null;
	/**
	 * CALLBACK OBJECT FOR REWARDED VIDEO AD
	 */
	public Object _callback_module_rewardedvideo = null;
	/**
	 * CALLBACK OBJECT FOR REWARDED INTERSTITIAL AD
	 */
	public Object _callback_module_rewardedinterstitial = null;
	/**
	 * CALLBACK OBJECT FOR APP OPEN AD
	 */
	public Object _callback_module_appopenad = null;
	/**
	 * EVENT STRING FOR REWARDED VIDEO AD
	 */
	public String _event_rewardedvideo = "";
	/**
	 * EVENT STRING FOR REWARDED INTERSTITIAL AD
	 */
	public String _event_rewardedinterstitial = "";
	/**
	 * EVENT STRING FOR APP OPEN AD
	 */
	public String _event_appopenad = "";
	/**
	 * Reward state shared by every instance and ad type. A show method sets the type and clears
	 * rewarded, the reward listener sets rewarded and the item, and the dismissal callback reports
	 * and resets them. rewarded is a Boolean object with no initial value, so it stays null until
	 * one of those first assigns it.
	 */
	static String lastRewardShownType;
	static Boolean rewarded;
	static RewardItem lastRewardItem;
	public ralvabex.start.com.main _main = null;
	public ralvabex.start.com.actonlineback _actonlineback = null;
	public ralvabex.start.com.actshare _actshare = null;
	public ralvabex.start.com.act1 _act1 = null;
	public ralvabex.start.com.act5 _act5 = null;
	public ralvabex.start.com.starter _starter = null;
	public ralvabex.start.com.mycod _mycod = null;
	public ralvabex.start.com.actonlinebacksub _actonlinebacksub = null;
	public ralvabex.start.com.actappopen _actappopen = null;
	public ralvabex.start.com.actbackground _actbackground = null;
	public ralvabex.start.com.actby _actby = null;
	public ralvabex.start.com.actdownload _actdownload = null;
	public ralvabex.start.com.actdownloadsub _actdownloadsub = null;
	public ralvabex.start.com.actshow1 _actshow1 = null;
	public ralvabex.start.com.actsticker _actsticker = null;
	public ralvabex.start.com.firebasemessaging _firebasemessaging = null;
	public ralvabex.start.com.record_ _record = null;
	/**
	 * Stores the current time in milliseconds. _showopenadifavailable measures its waiting period
	 * from this value and calls this right after showing, so the period restarts from the show.
	 */
	public String _background() throws Exception{
_lastbackgroundtime = __c.DateTime.getNow();
return "";
}
/**
 * Replaces every wrapper with a fresh, uninitialized JavaObject and empties the event prefixes.
 * Any callbacks, loaded ads or debug settings held before are dropped. The uninitialized
 * _consentdebugsettings is what lets the consent request skip debug settings.
 */
public String  _class_globals() throws Exception{
_appopenadcallback = new JavaObject();
_appopenadfullscreencallback = new JavaObject();
_appinterstitialradcallback = new JavaObject();
_appinterstitialradfullscreencallback = new JavaObject();
_appvideoradcallback = new JavaObject();
_appvideoradfullscreencallback = new JavaObject();
_ctxt = new JavaObject();
_lastbackgroundtime = 0L;
_consentinformation = new JavaObject();
_consentdebugsettings = new JavaObject();
_nativeme = new JavaObject();
_callback_module_rewardedvideo = new Object();
_callback_module_rewardedinterstitial = new Object();
_callback_module_appopenad = new Object();
_event_rewardedvideo = "";
_event_rewardedinterstitial = "";
_event_appopenad = "";
return "";
}
/**
 * _reward is the RewardItem and _adtype is the type recorded by the show method. Only a rewarded
 * dismissal is passed on, so the module hears _Rewarded after the user closes the ad.
 */
public String  _event_dismissed_rewarded(boolean _rewarded,Object _reward,String _adtype) throws Exception{
__c.LogImpl("234930689",("Event_Dismissed(Rewarded="+__c.SmartStringFormatter("",(Object)(_rewarded))+", AdType="+__c.SmartStringFormatter("",(Object)(_adtype))+")"),__c.Colors.Green);
if (_rewarded) { 
_event_rewarded(_reward,_adtype);};
return "";
}
public String  _event_failedtoreceivead(String _error,String _adtype) throws Exception{
// Indices follow the order of the strings given, and any other tag matches no case, so nothing is
// called. Example: with prefix "Ads" registered for app open ads, an error becomes a queued call
// to Ads_FailedToReceiveAd(error) in that module.
switch (BA.switchObjectToInt(_adtype,"AppOpenAd","RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed2(ba,_callback_module_appopenad,_event_appopenad+"_FailedToReceiveAd",(Object)(_error));
 break; }
case 1: {
__c.CallSubDelayed2(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_FailedToReceiveAd",(Object)(_error));
 break; }
case 2: {
__c.CallSubDelayed2(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_FailedToReceiveAd",(Object)(_error));
 break; }
}
return "";
}
public String  _event_receivead(String _adtype) throws Exception{
// Same routing with no argument; for example, prefix "Reward" for rewarded video gives a call to
// Reward_ReceiveAd.
switch (BA.switchObjectToInt(_adtype,"AppOpenAd","RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed(ba,_callback_module_appopenad,_event_appopenad+"_ReceiveAd");
 break; }
case 1: {
__c.CallSubDelayed(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_ReceiveAd");
 break; }
case 2: {
__c.CallSubDelayed(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_ReceiveAd");
 break; }
}
return "";
}
public String  _event_rewarded(Object _reward,String _adtype) throws Exception{
// Only the two rewarded types are handled, so "AppOpenAd" or an empty tag is ignored. The
// RewardItem passes through unchanged as the single argument of <prefix>_Rewarded.
switch (BA.switchObjectToInt(_adtype,"RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed2(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_Rewarded",_reward);
 break; }
case 1: {
__c.CallSubDelayed2(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_Rewarded",_reward);
 break; }
}
return "";
}
public void  _fetchopenad(String _appopenadunit,Object _callbackmodule,String _event) throws Exception{
// The sub runs up to its first Sleep before this method returns; the rest of it runs later, each
// time it is resumed.
ResumableSub_FetchOpenAd rsub = new ResumableSub_FetchOpenAd(this,_appopenadunit,_callbackmodule,_event);
rsub.resume(ba, null);
}
/**
 * State machine for the open-ad loop. State 0 sets up, and states 1 to 7 load when no ad is
 * cached, then sleep for 60000 ms. Resuming in state 9 returns to state 1.
 */
public static class ResumableSub_FetchOpenAd extends BA.ResumableSub {
public ResumableSub_FetchOpenAd(ralvabex.start.com.adshelper parent,String _appopenadunit,Object _callbackmodule,String _event) {
this.parent = parent;
this._appopenadunit = _appopenadunit;
this._callbackmodule = _callbackmodule;
this._event = _event;
}
ralvabex.start.com.adshelper parent;
String _appopenadunit;
Object _callbackmodule;
String _event;
JavaObject _appopenad = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Registering first makes this instance the static target, so the load callback's events reach it.
parent._setopenadcallbackmodule(_callbackmodule,_event);
_appopenad = new JavaObject();
_appopenad.InitializeStatic("com.google.android.gms.ads.appopen.AppOpenAd");
// The nested class is found by a binary name built from the application package name, so this
// class has to live in that package for the lookup to succeed.
parent._appopenadcallback.InitializeNewInstance(parent.__c.Application.getPackageName()+".adshelper$MyAddOpenAdCallback",(Object[])(parent.__c.Null));
// This single full-screen callback is the one _showopenadifavailable attaches and whose
// isShowingAd it tests.
parent._appopenadfullscreencallback.InitializeNewInstance(parent.__c.Application.getPackageName()+".adshelper$MyFullScreenContentCallback",(Object[])(parent.__c.Null));
if (true) break;

case 1:
// endless loop: load an open ad whenever none is cached, then wait a minute
this.state = 8;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The field is read again on every pass, so after a show clears it, a new load starts at the next
// wake-up, at most a minute later.
if (parent._appopenadcallback.GetField("ad")== parent.__c.Null) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
// Calls the static five-argument AppOpenAd.load with portrait orientation; the result arrives
// later in MyAddOpenAdCallback.
_appopenad.RunMethod("load",new Object[]{(Object)(parent._ctxt.getObject()),(Object)(_appopenadunit),(Object)(parent._getadrequest()),_appopenad.GetField("APP_OPEN_AD_ORIENTATION_PORTRAIT"),(Object)(parent._appopenadcallback.getObject())});
if (true) break;

case 7:
this.state = 1;
// Sleep schedules a resume after 60000 ms. State 9 is stored before returning, so the resume goes
// back to the loop test.
parent.__c.Sleep(parent.getActivityBA(),this,(int) (60000));
this.state = 9;
return;

case 8:
this.state = -1;
if (true) break;

case 9:
this.state = 1;
if (true) break;
}
}
}
}
/**
 * Registers the module, replaces both interstitial callbacks, then loads. A callback created just
 * before the test holds no ad, so a load is issued on each call. An ad held by the previous
 * callback is no longer reachable through the field.
 */
public String  _fetchrewardedinterstitialad(String _rewardedinterstitialadunit,Object _callbackmodule,String _event) throws Exception{
JavaObject _rewardedinterstitialad = null;
_setrewardedinterstitialcallbackmodule(_callbackmodule,_event);
_rewardedinterstitialad = new JavaObject();
_rewardedinterstitialad.InitializeStatic("com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd");
_appinterstitialradcallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyRewardedInterstitialAdCallback",(Object[])(__c.Null));
_appinterstitialradfullscreencallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyFullScreenContentCallback",(Object[])(__c.Null));
if (_appinterstitialradcallback.GetField("ad")== __c.Null) { 
_rewardedinterstitialad.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_rewardedinterstitialadunit),(Object)(_getadrequest()),(Object)(_appinterstitialradcallback.getObject())});
 };
return "";
}
/**
 * Same sequence for rewarded video. Results arrive in MyRewardedAdCallback and can be checked with
 * _isavailablerewardedvideoad.
 */
public String  _fetchrewardedvideoad(String _rewardedvideoadunit,Object _callbackmodule,String _event) throws Exception{
JavaObject _rewardedvideoad = null;
_setrewardedvideocallbackmodule(_callbackmodule,_event);
_rewardedvideoad = new JavaObject();
_rewardedvideoad.InitializeStatic("com.google.android.gms.ads.rewarded.RewardedAd");
_appvideoradcallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyRewardedAdCallback",(Object[])(__c.Null));
_appvideoradfullscreencallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyFullScreenContentCallback",(Object[])(__c.Null));
if (_appvideoradcallback.GetField("ad")== __c.Null) { 
_rewardedvideoad.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_rewardedvideoadunit),(Object)(_getadrequest()),(Object)(_appvideoradcallback.getObject())});
 };
return "";
}
/**
 * Sets _ctxt again from this class's BA and asks AdSize for an anchored adaptive banner at the
 * current screen width. Returns a Map holding the native AdSize under "native" and its pixel
 * "width" and "height".
 */
public Map  _getadaptiveadsize() throws Exception{
JavaObject _adsize = null;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_adsize = new JavaObject();
_adsize.InitializeStatic("com.google.android.gms.ads.AdSize");
// adaptive banner size for the full screen width, given in dips
_adsize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adsize.RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_ctxt.getObject()),(Object)((int) (__c.PerXToCurrent((float) (100),getActivityBA())/(double)__c.GetDeviceLayoutValues(getActivityBA()).Scale))}));
return __c.createMap(new Object[] {(Object)("native"),(Object)(_adsize.getObject()),(Object)("width"),(Object)(_adsize.RunMethod("getWidthInPixels",new Object[]{_ctxt.getObject()})),(Object)("height"),(Object)(_adsize.RunMethod("getHeightInPixels",new Object[]{_ctxt.getObject()}))});
}
/**
 * Builds a default AdRequest through the B4A AdRequestBuilderWrapper, calling build reflectively
 * on its builder; each load gets a new request.
 */
public Object  _getadrequest() throws Exception{
AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder = null;
JavaObject _javaobject = null;
_adrequestbuilder = new AdViewWrapper.AdRequestBuilderWrapper();
_adrequestbuilder.Initialize();
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adrequestbuilder.getObject());
return (Object)(_javaobject.RunMethod("build",(Object[])(__c.Null)));
}
public boolean  _getconsentformavailable() throws Exception{
// Reads from _consentinformation, which only _initialize sets, so it must have run.
return BA.ObjectToBoolean(_consentinformation.RunMethod("isConsentFormAvailable",(Object[])(__c.Null)));
}
public String  _getconsentstatus() throws Exception{
Map _consentstatus = null;
_consentstatus = new Map();
// A code missing from the map falls back to "UNKNOWN". Example: 3 gives "OBTAINED", while 7 gives
// "UNKNOWN".
_consentstatus = __c.createMap(new Object[] {(Object)(1),(Object)("NOT_REQUIRED"),(Object)(2),(Object)("REQUIRED"),(Object)(3),(Object)("OBTAINED"),(Object)(0),(Object)("UNKNOWN")});
return BA.ObjectToString(_consentstatus.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentStatus",(Object[])(__c.Null))),(Object)("UNKNOWN")));
}
public String  _getconsenttype() throws Exception{
Map _consenttype = null;
_consenttype = new Map();
// Same lookup for consent type: 2 gives "PERSONALIZED", and an unlisted code gives "UNKNOWN".
_consenttype = __c.createMap(new Object[] {(Object)(1),(Object)("NON_PERSONALIZED"),(Object)(2),(Object)("PERSONALIZED"),(Object)(0),(Object)("UNKNOWN")});
return BA.ObjectToString(_consenttype.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentType",(Object[])(__c.Null))),(Object)("UNKNOWN")));
}
/**
 * innerInitialize runs class_globals, which replaces _ctxt, so the context is only set after it.
 * The consent information is then fetched with that context. A second call keeps the existing BA
 * but resets the fields again.
 */
public String  _initialize(BA _myba) throws Exception{
JavaObject _usermessagingplatform = null;
innerInitialize(_myba);
_ctxt.InitializeContext(ba);
_usermessagingplatform = new JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_consentinformation = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _usermessagingplatform.RunMethod("getConsentInformation",new Object[]{_ctxt.getObject()}));
return "";
}
/**
 * Returns true only when the interstitial callback holds a loaded ad; a null field wraps to an
 * uninitialized JavaObject, giving false. Any exception while reading is stored with
 * setLastException, and the result stays false.
 */
public boolean  _isavailablerewardedinterstitialad() throws Exception{
boolean _available = false;
JavaObject _ad = null;
_available = false;
try {
_ad = new JavaObject();
_ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _appinterstitialradcallback.GetField("ad"));
_available = _ad.IsInitialized();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);	};
return _available;
}
/**
 * Same check against the rewarded video callback.
 */
public boolean  _isavailablerewardedvideoad() throws Exception{
boolean _available = false;
JavaObject _ad = null;
_available = false;
try {
_ad = new JavaObject();
_ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _appvideoradcallback.GetField("ad"));
_available = _ad.IsInitialized();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);	};
return _available;
}
/**
 * Returns a wrapper the caller can Wait For. Its result is True on onConsentInfoUpdateSuccess, and
 * False on failure or any other listener reply.
 */
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _tagforunderageofconsent) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_tagforunderageofconsent);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(ralvabex.start.com.adshelper parent,boolean _tagforunderageofconsent) {
this.parent = parent;
this._tagforunderageofconsent = _tagforunderageofconsent;
}
ralvabex.start.com.adshelper parent;
boolean _tagforunderageofconsent;
JavaObject _consentrequestparameters = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
JavaObject _formerror = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;}
case 0:
this.state = 1;
_consentrequestparameters = new JavaObject();
_consentrequestparameters.InitializeNewInstance("com.google.android.ump.ConsentRequestParameters$Builder",(Object[])(parent.__c.Null));
_consentrequestparameters.RunMethod("setTagForUnderAgeOfConsent",new Object[]{(Object)(_tagforunderageofconsent)});
if (true) break;

case 1:
this.state = 4;
// Debug settings are applied only after _setconsentdebugparameters has built them; otherwise this
// wrapper is still the uninitialized one from class_globals.
if (parent._consentdebugsettings.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_consentrequestparameters.RunMethod("setConsentDebugSettings",new Object[]{(Object)(parent._consentdebugsettings.getObject())});
 if (true) break;

case 4:
this.state = 5;
// CreateEventFromUI builds a proxy for each listener interface; the interface method name and its
// arguments come back as the WaitFor result.
_callback1 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener","callback",parent.__c.Null);
_callback2 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener","callback",parent.__c.Null);
parent._consentinformation.RunMethod("requestConsentInfoUpdate",new Object[]{(Object)(parent._ctxt.getObject()),(Object)(_consentrequestparameters.RunMethod("build",(Object[])(parent.__c.Null))),_callback1,_callback2});
// both listeners report through callback_event
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 5;
// result[0] is the listener method name and result[1] its argument array, which together pick the
// branch below.
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 5:
this.state = 10;
// Index 0 is failure and 1 is success; an unexpected name falls to state 10, which returns False.
switch (BA.switchObjectToInt(_methodname,"onConsentInfoUpdateFailure","onConsentInfoUpdateSuccess")) {
case 0: {
this.state = 7;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
}
if (true) break;

case 7:
this.state = 10;
_formerror = new JavaObject();
// The failure listener's first argument is the FormError whose message and code are logged.
_formerror = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("233685519",("onConsentInfoUpdateFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null)))),0);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 9:
this.state = 10;
parent.__c.LogImpl("233685522","onConsentInfoUpdateSuccess",0);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 10:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

            }
        }
    }
}
public String  _resetconsentstatus() throws Exception{
__c.LogImpl("233357825","Consent information is being reset!",0);
// Calls reset on the consent information, clearing its stored consent state before any new
// request.
_consentinformation.RunMethod("reset",(Object[])(__c.Null));
return "";
}
/**
 * The first argument is taken as the reward and reported as a RewardedInterstitial reward; the
 * method returns True to its caller.
 */
public Object  _rewardedinterstitialad_event(String _methodname,Object[] _args) throws Exception{
__c.LogImpl("234340865",("RewardedInterstitialAd_Event "+_methodname),0);
_event_rewarded(_args[(int) (0)],"RewardedInterstitial");
return (Object)(__c.True);
}
/**
 * Same as the interstitial handler but for rewarded video, with no method name passed in.
 */
public Object  _rewardedvideoad_event(Object[] _args) throws Exception{
_event_rewarded(_args[(int) (0)],"RewardedVideo");
return (Object)(__c.True);
}
/**
 * Builds ConsentDebugSettings for one hashed test device and one geography. For example,
 * _testingineurope false selects geography 2. The next _requestconsentinformation applies the
 * result.
 */
public String  _setconsentdebugparameters(String _deviceid,boolean _testingineurope) throws Exception{
int _geographyswitch = 0;
__c.LogImpl("233751041","Consent debug parameters are being set. Don't forget to remove before production.",0);
_consentdebugsettings.InitializeNewInstance("com.google.android.ump.ConsentDebugSettings$Builder",new Object[]{_ctxt.getObject()});
_geographyswitch = 0;
// 1 = EEA, 2 = not EEA
if (_testingineurope) { 
_geographyswitch = (int) (1);
 }else {
_geographyswitch = (int) (2);
 };
_consentdebugsettings.RunMethod("setDebugGeography",new Object[]{(Object)(_geographyswitch)});
_consentdebugsettings.RunMethod("addTestDeviceHashedId",new Object[]{(Object)(_deviceid)});
// The field now holds the built settings rather than the builder; this is the object the consent
// request passes to setConsentDebugSettings.
_consentdebugsettings = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _consentdebugsettings.RunMethod("build",(Object[])(__c.Null)));
return "";
}
/**
 * Calls setEventCallback on this instance through JavaObject, making it the static target for
 * every callback class. Then stores the module and event prefix used to forward open-ad events.
 * Because target is static, the most recently registered instance receives events for all ad
 * types.
 */
public String  _setopenadcallbackmodule(Object _callbackmodule,String _event) throws Exception{
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_appopenad = _callbackmodule;
_event_appopenad = _event;
return "";
}
/**
 * Same registration, storing the module and prefix used for rewarded interstitial events.
 */
public String  _setrewardedinterstitialcallbackmodule(Object _callbackmodule,String _event) throws Exception{
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_rewardedinterstitial = _callbackmodule;
_event_rewardedinterstitial = _event;
return "";
}
/**
 * Same registration, storing the module and prefix used for rewarded video events.
 */
public String  _setrewardedvideocallbackmodule(Object _callbackmodule,String _event) throws Exception{
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_rewardedvideo = _callbackmodule;
_event_rewardedvideo = _event;
return "";
}
/**
 * Loads and shows the consent form. The wrapper's result is True in every branch: after the form
 * is dismissed, after a load failure that is only logged, and after an unrecognised reply.
 */
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(ralvabex.start.com.adshelper parent) {
this.parent = parent;
}
ralvabex.start.com.adshelper parent;
JavaObject _usermessagingplatform = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
JavaObject _formerror = null;
JavaObject _form = null;
Object _listener = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;}
case 0:
this.state = 1;
_usermessagingplatform = new JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
// Both load listeners are proxies whose calls come back through the same WaitFor, identified by
// method name.
_callback1 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener","callback",parent.__c.Null);
_callback2 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener","callback",parent.__c.Null);
_usermessagingplatform.RunMethod("loadConsentForm",new Object[]{(Object)(parent._ctxt.getObject()),_callback1,_callback2});
// both listeners report through callback_event
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 1:
this.state = 6;
// Index 0 is failure and 1 is success; any other name goes straight to state 6.
switch (BA.switchObjectToInt(_methodname,"onConsentFormLoadFailure","onConsentFormLoadSuccess")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 6;
_formerror = new JavaObject();
_formerror = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("233816587",("onConsentFormLoadFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null)))),0);
 if (true) break;

case 5:
this.state = 6;
_form = new JavaObject();
_form = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
// The dismissal listener reports through callback_event like the load listeners, so the next
// WaitFor resumes when the user closes the form.
_listener = _form.CreateEventFromUI(ba,"com.google.android.ump.ConsentForm$OnConsentFormDismissedListener","callback",parent.__c.Null);
_form.RunMethod("show",new Object[]{(Object)(parent._ctxt.getObject()),_listener});
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 6;
_methodname = (String) result[0];
_args = (Object[]) result[1];
parent.__c.LogImpl("233816593","consent form dismissed",0);
 if (true) break;

case 6:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
/**
 * Shows the cached open ad only when three things hold: _fetchopenad created the callbacks, more
 * than _exceedsminutestoshow minutes have passed since _lastbackgroundtime, and no open ad is on
 * screen. Example: with 4, last background at T and a call at T+300000, T+240000 < T+300000, so
 * the ad shows; at T+200000 it does not. While _lastbackgroundtime is 0 the time test passes.
 */
public String  _showopenadifavailable(int _exceedsminutestoshow) throws Exception{
JavaObject _ad = null;
if (_appopenadcallback.IsInitialized() && _lastbackgroundtime+_exceedsminutestoshow*60000L<__c.DateTime.getNow() && __c.Not(BA.ObjectToBoolean(_appopenadfullscreencallback.GetField("isShowingAd")))) { 
_ad = new JavaObject();
_ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _appopenadcallback.GetField("ad"));
if (_ad.IsInitialized()) { 
// Attaching the full-screen callback before show is what lets isShowingAd track this ad.
_ad.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_appopenadfullscreencallback.getObject())});
_ad.RunMethod("show",new Object[]{(Object)(_ctxt.getObject())});
// Clearing the field stops the same ad being shown twice and lets the fetch loop load a new one.
_appopenadcallback.SetField("ad",__c.Null);
// Sets _isshow on _mycod, then _background restarts the waiting period from now.
_mycod._isshow = __c.True;
_background();
 };
 };
return "";
}
/**
 * Shows a loaded rewarded interstitial by calling showRewardedInterstitialAd reflectively on this
 * instance. It then clears the cached ad, so availability turns false until another fetch call
 * loads one.
 */
public String  _showrewardedinterstitialad() throws Exception{
JavaObject _ad = null;
if (_appinterstitialradcallback.IsInitialized() && __c.Not(BA.ObjectToBoolean(_appinterstitialradfullscreencallback.GetField("isShowingAd")))) { 
_ad = new JavaObject();
_ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _appinterstitialradcallback.GetField("ad"));
if (_ad.IsInitialized()) { 
_ad.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_appinterstitialradfullscreencallback.getObject())});
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("showRewardedInterstitialAd",new Object[]{_ad.getObject(),(Object)(_ctxt.getObject()),(Object)("RewardedInterstitialAd_Event")});
_appinterstitialradcallback.SetField("ad",__c.Null);
 };
 };
return "";
}
/**
 * Same flow for rewarded video, except the field is cleared before showing; the local wrapper
 * still holds the ad, so the show is unaffected.
 */
public String  _showrewardedvideoad() throws Exception{
JavaObject _ad = null;
if (_appvideoradcallback.IsInitialized() && __c.Not(BA.ObjectToBoolean(_appvideoradfullscreencallback.GetField("isShowingAd")))) { 
_ad = new JavaObject();
_ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _appvideoradcallback.GetField("ad"));
if (_ad.IsInitialized()) { 
_ad.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_appvideoradfullscreencallback.getObject())});
_appvideoradcallback.SetField("ad",__c.Null);
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("showRewardedVideoAd",new Object[]{_ad.getObject(),(Object)(_ctxt.getObject()),(Object)("RewardedVideoAd_Event")});
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for this call and reports SubNotFound, so this class handles no named sub at
// this point.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  setEventCallback(B4AClass _target) {
// Stores the static target that every nested load callback and reward listener uses to raise
// events.
target = _target;
}
/**
 * Clears the reward flag and records the type before showing, so the next dismissal reports this
 * ad. When _rewardedad is null, only a log line is written and no event follows.
 */
public void  showRewardedVideoAd(RewardedAd _rewardedad, Activity _activity, String _serverside) {
rewarded = false;
lastRewardShownType = "RewardedVideo";
if (_rewardedad != null) {
_rewardedad.show(_activity, new OnUserEarnedRewardListener() {
    @Override
    public void onUserEarnedReward(RewardItem _rewarditem) {
        BA.Log("The user earned the reward.");
        // Sets both reward fields that MyFullScreenContentCallback reports on dismissal, then
        // raises theEvent with the item.
        rewarded = true;
		lastRewardItem = _rewarditem;
		target.getBA().raiseEventFromDifferentThread(target,null, 0, "theEvent", false, new Object[] {_rewarditem});
    }
});
} else {
    BA.Log("The rewarded ad wasn't ready yet.");
}
}
/**
 * Same flow as showRewardedVideoAd, recording the type as "RewardedInterstitial".
 */
public void  showRewardedInterstitialAd(RewardedInterstitialAd _rewardedad, Activity _activity, String _serverside) {
rewarded = false;
lastRewardShownType = "RewardedInterstitial";
if (_rewardedad != null) {
_rewardedad.show(_activity, new OnUserEarnedRewardListener() {
    @Override
    public void onUserEarnedReward(RewardItem _rewarditem) {
        BA.Log("The user earned the reward.");
        rewarded = true;
		lastRewardItem = _rewarditem;
		target.getBA().raiseEventFromDifferentThread(target,null, 0, "theEvent", false, new Object[] {_rewarditem});
    }
});
} else {
    BA.Log("The rewarded ad wasn't ready yet.");
}
}
/**
 * Method table shared by all instances; loaded by the first instance's BA and passed to each later
 * one.
 */
private static HashMap<String, Method> htSubs;

/**
 * Static, so it holds whichever instance last called setEventCallback, and SDK callbacks on any
 * thread read it.
 */
static B4AClass target;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, and the sub table is loaded by reflection only
        // for the first instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ralvabex.start.com.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals then runs either directly by reflection in shell mode or as an event
        // through the BA, resetting all fields each time.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
	
	/**
	 * Gives the callback_event name raised by the consent listeners a method; the resumable subs
	 * receive those values through WaitFor.
	 */
	public void _callback_event(String methodname, Object[] args) throws Exception {
		
	}

}
