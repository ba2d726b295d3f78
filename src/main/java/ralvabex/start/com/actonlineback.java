/*
 * Shows a three-column grid of online background categories fetched from a server, with a banner
 * ad strip at the bottom and fallback ads when the banner fails. Android callbacks go through
 * processBA, which raises named events such as globals, activity_create and activity_resume; these
 * reach the static underscore methods below with the matching lowercase names. onCreate waits for
 * the first layout pass, then afterFirstLayout raises globals, activity_create and activity_resume
 * in that order. _activity_create builds the toolbar and list and requests the GetBack data;
 * _getback_onnext fills _backonlinelist, which the list callbacks read. A list click hands the
 * chosen category to actonlinebacksub. All static methods reach views through mostCurrent, so they
 * assume an instance is current.
 */
package ralvabex.start.com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;

import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.aghajari.retrofit.Amir_ResponseBody;
import ir.aghajari.retrofit.Builder;

import java.lang.ref.WeakReference;

/**
 * Lifecycle methods keep mostCurrent, previousOne and the paused flag of processBA in step, so
 * that only one instance receives events at a time.
 */
public class actonlineback  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * event method dereferences it, so those methods expect to run only while an instance is
	 * current.
	 */
	public static actonlineback mostCurrent;
	/**
	 * Guards WaitForLayout so creation runs once for each onCreate; onCreate resets it to false
	 * before posting the poller.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * FirstTime argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing; a later onCreate finishes it so two copies
     * never stay alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists; null means it has not been checked yet, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * One server entry, with every value held as text. Fields are copied from JSON keys of the same
 * names in _getback_onnext, and Initialize sets them all to empty strings.
 */
public static class _backonlinelist{
public boolean IsInitialized;
public String ID;
public String PicName;
public String UserName;
public String Category;
public String CategoryFa;
public String CategoryEn;
public String Count;
public String CountPic;
public void Initialize() {
IsInitialized = true;
ID = "";
PicName = "";
UserName = "";
Category = "";
CategoryFa = "";
CategoryEn = "";
Count = "";
CountPic = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public wir.mellalix.recycler.Mellalix_LayoutView _lvitemsticker = null;
public com.glide.Mellalix_Glide _glide = null;
/**
 * Replaced as a whole by _getback_onnext. Its length is the grid's item count, so it starts as an
 * empty array in _globals rather than null.
 */
public ralvabex.start.com.actonlineback._backonlinelist[] _backonlinelist = null;
public static boolean _isdownloading = false;
public static int _iddown = 0;
public static int _iddownpos = 0;
/**
 * Dismissed, together with unsubscribing _request, in _dialog_buttonpressed.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
public Object _request = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdownloadtmp = null;
/**
 * Process-wide: created in _process_globals and initialized again at each _activity_create.
 */
public static ralvabex.start.com.adshelper _addappopen = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
/**
 * Pixel height of the bottom ad strip, read from the adaptive ad size map. It is set to 0 when
 * main._istabligh is false, so the list and Pn_Ads take no bottom space then.
 */
public static int _heights = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pn_ads = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
/**
 * Toggles between 0 and 1 to allow exactly one banner retry before falling back, as described in
 * _bannerad_failedtoreceivead.
 */
public static int _countshowsmallbanner = 0;
public ralvabex.start.com.main _main = null;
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
 * The first instance in a process builds processBA and loads the handler methods; a later instance
 * instead finishes the instance kept in previousOne. The real creation work is deferred to
 * WaitForLayout because views are positioned in pixels from the layout's measured size.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.actonlineback");
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		
	}
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (actonlineback).");
		   p.finish();
		}
	}
    // Stays marked paused until afterFirstLayout raises activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Cleared so nothing reaches the old activity BA before afterFirstLayout sets a new one.
    processBA.sharedProcessBA.activityBA = null;
	
	layout = new BALayout(this);
	setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // WaitForLayout is posted here only when startFromActivity returns true.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);
	
}
	// Polls until the layout has a size, then runs the activity creation once.
	static class WaitForLayout implements Runnable {
		/**
		 * Returns early if creation already ran or no instance is current. While the width is
		 * still 0 (not yet laid out), it re-posts itself every 5 ms.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed pixel values before
			// creation positions views against it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA must exist before globals runs, and _globals must create the
	 * view wrappers before _activity_create uses them, or those fields would still be null. A
	 * newer instance may have become current meanwhile, so the mostCurrent checks stop stale work
	 * both before and after activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.actonlineback");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so ids for this activity start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.actonlineback", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main class by reflection before this activity's
        // own globals event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actonlineback) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause or a newer onCreate can change mostCurrent while activity_create runs; in that
		// case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actonlineback) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and above, so menu items added
        // during activity_create get built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items that onCreateOptionsMenu later turns into real menu entries; the list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only if an activity_actionbarhomeclick handler exists. A hook
	 * returning true takes over the whole menu. With no items the method returns false, so no menu
	 * is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar, by a
                    // reflective call on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lowercase event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * The home button id is turned into activity_actionbarhomeclick; other ids go to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actonlineback.class;
	}
	/**
	 * Hooks see the key first. If an activity_keypress handler exists, Back on API 18 and above is
	 * consumed at once and handled in a posted runnable; other keys are handled right away and
	 * fall through to the default only when the handler declines them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler consumes the key. If the handler returns false
		 * for Back, the activity finishes itself, because onKeyDown has already consumed that key;
		 * for example, a handler returning false on KEYCODE_BACK leads to finish() and true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown for activity_keyup, with no special case for Back: a null or true
	 * result consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls see it, then passes it to hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before creation has finished (_activity is null) or for a stale instance.
     * activity_pause receives isFinishing as UserClosed. An instance that is not finishing is kept
     * in previousOne so that the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actonlineback) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actonlineback) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops previousOne so a destroyed instance is not finished again later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first creation activityBA is still null and afterFirstLayout raises resume
     * itself; otherwise resume is posted through ResumeMessage instead of being raised inline.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if another instance became current before the
     * message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actonlineback mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actonlineback) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
   
    /**
     * The result goes to processBA; hooks receive only the request and result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
         android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when its grant result
     * is 0 (PERMISSION_GRANTED). For example, grant results [0, -1] raise (first, true) and then
     * (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);   
        }
        
    }

/**
 * Looks up the main class by package name plus ".main"; any failure is rethrown unchecked, so
 * creation stops there.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_addappopen._initialize(processBA);
mostCurrent._activity.setColor(-14474461);
// Creates the folder where _glide_onresourceready saves loaded images.
File.MakeDir(File.getDirInternal(),"Venus/backonline");
adshelper _h = new adshelper();
_h._initialize(processBA);
// The map from _getadaptiveadsize supplies the "native" size object and the "width" and "height"
// in pixels used just below.
Map _b = _h._getadaptiveadsize();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",BA.ObjectToString(mycod._getadmobcodes(mostCurrent.activityBA).Get("banner2")),_b.Get("native"));
_heights = (int) BA.ObjectToNumber(_b.Get("height"));
// The banner sits at the very bottom: top = 100%y minus its height. For example, 1920 px tall with
// a height of 150 gives a top of 1770.
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100f,mostCurrent.activityBA)-_heights,(int) BA.ObjectToNumber(_b.Get("width")),_heights);
mostCurrent._ac.SetElevation(mostCurrent._bannerad.getObject(),Common.DipToCurrent(50));
// The ad loads only when main._istabligh is true; otherwise _heights becomes 0, so Pn_Ads and the
// list reserve no bottom space.
if (main._istabligh) { 
mostCurrent._bannerad.LoadAd();
 }else {
_heights = 0;
 };
// _ac is replaced with a new instance after the banner elevation was set through the one made in
// _globals.
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
// Pn_Ads covers the same bottom strip as the banner, full width, and stays hidden until a fallback
// ad is shown.
mostCurrent._pn_ads.Initialize(mostCurrent.activityBA,"Pn_Ads");
mostCurrent._activity.AddView(mostCurrent._pn_ads.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100f,mostCurrent.activityBA)-_heights,Common.PerXToCurrent(100f,mostCurrent.activityBA),_heights);
mostCurrent._pn_ads.setColor(Colors.ARGB(230,255,255,255));
mostCurrent._ac.SetElevation(mostCurrent._pn_ads.getObject(),Common.DipToCurrent(59));
mostCurrent._pn_ads.setVisible(false);
mostCurrent._ac.SetElevation(mostCurrent._pn_ads.getObject(),Common.DipToCurrent(50));
// The toolbar must exist first, because _createlist places the list at the toolbar's bottom edge.
_createtoolbar();
_createlist();
// Without a network the error message is shown and no request is made. With one, the "GetBack"
// request answers in _getback_onnext or _getback_onerror, and both hide the progress dialog shown
// here.
if (mycod._getchecknet(mostCurrent.activityBA)) { 
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(false);
_builder.addCookie(false);
mycod._retrofit.Initialize(processBA,_builder);
// The query carries the app language as lang plus the fixed Check parameter.
mycod._retrofit.Get("GetBack",mycod._get_domainnamebackonline(mostCurrent.activityBA)+"/GetBackOnline.php?lang="+mycod._getapplanguage(mostCurrent.activityBA)+"&Check=rak",(java.util.Map) Common.Null);
// Text is picked for "en" and "ar"; any other language code gets the third string.
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("please wait..."),false);
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0623\u0631\u062c\u0648 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631..."),false);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
 };
 }else {
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
Common.Msgbox(BA.ObjectToCharSequence("Error in receiving information"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0644\u0642\u064a \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
// Adivery is initialized in both branches, before any Adivery banner can be created in
// _bannerad_failedtoreceivead.
Adivery.Initialize(mostCurrent.activityBA,"YOUR_ADIVERY_APP_ID");
Adivery.SetLoggingEnabled(mostCurrent.activityBA,true);
return "";
}
public static String  _activity_resume() throws Exception{
mycod._isshow = false;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _bannerad_adscreendismissed() throws Exception{
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// The first failure retries the AdMob banner once; the next one hides it and shows the fallback ad panel.
if (_countshowsmallbanner==0) { 
// First failure: the same banner loads once more. Second failure: the counter resets to 0 and the
// fallback path runs.
_countshowsmallbanner = 1;
mostCurrent._bannerad.LoadAd();
 }else {
_countshowsmallbanner = 0;
mostCurrent._bannerad.setVisible(false);
// The list grows down to the activity bottom with nothing subtracted for the ad strip; for
// example, 1920 minus a toolbar bottom of 216 gives 1704.
mostCurrent._lvitemsticker.setHeight(mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject())));
// When main._addmods is "adivery", an Adivery smart banner fills Pn_Ads with a badge in its
// top-left corner; any other value builds the native ad layout instead.
if ((main._addmods).equals("adivery")) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"MyBanner","YOUR_ADIVERY_BANNER_ID",AdiveryBannerAd.SMART_BANNER);
mostCurrent._pn_ads.AddView(mostCurrent._banner.getObject(),Common.DipToCurrent(0),0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_heights);
mostCurrent._pn_ads.setVisible(true);
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_ads.AddView(_img.getObject(),0,0,Common.PerXToCurrent(6f,mostCurrent.activityBA),Common.PerXToCurrent(6f,mostCurrent.activityBA));
// The badge bitmap is sampled to the image view's own size, which AddView has just set to 6%x
// square.
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"badge.png",_img.getWidth(),_img.getHeight()).getObject());
_img.setGravity(Gravity.FILL);
 }else {
_createnativetapsell();
 };
 };
return "";
}
/**
 * Shrinks the list so its last row ends above the banner; for example, 1920 - 216 - 150 gives
 * 1554.
 */
public static String  _bannerad_receivead() throws Exception{
mostCurrent._lvitemsticker.setHeight(mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject()))-_heights);
return "";
}
/**
 * Builds a three-column grid named LvItemSticker; its item count, view creation and binding come
 * from the _lvitemsticker_ callbacks.
 */
public static String  _createlist() throws Exception{
mostCurrent._lvitemsticker.Initializer(mostCurrent.activityBA,"LvItemSticker").GridView(3).Build();
// The top is the toolbar's bottom, and the height is what is left above the bottom ad strip.
mostCurrent._activity.AddView(mostCurrent._lvitemsticker.getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject())),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject()))-_heights);
mostCurrent._lvitemsticker.Show();
return "";
}
/**
 * Lays out the native ad views inside Pn_Ads, relative to its width w and height h. With w = 1000,
 * h = 100 and 2%x = 20, the two text labels start at x = 200 with width 680 and height 50, at y 0
 * and y 50. The photo is the 100×100 square at x = 900 and the logo spans x 0 to 200. Pn_Ads stays
 * hidden until _tapsell_onnativebanneradavailable shows it.
 */
public static String  _createnativetapsell() throws Exception{
LabelWrapper _lblclose = new LabelWrapper();
_lblclose.Initialize(mostCurrent.activityBA,"");
mycod._setlabel(mostCurrent.activityBA,_lblclose,Gravity.RIGHT,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.0),Colors.Black);
mostCurrent._pn_ads.AddView(_lblclose.getObject(),2*mostCurrent._pn_ads.getHeight(),0,mostCurrent._pn_ads.getWidth()-mostCurrent._pn_ads.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA)-2*mostCurrent._pn_ads.getHeight(),(int) (mostCurrent._pn_ads.getHeight()/2.0));
LabelWrapper _lblinstall = new LabelWrapper();
_lblinstall.Initialize(mostCurrent.activityBA,"");
mycod._setlabel(mostCurrent.activityBA,_lblinstall,Gravity.RIGHT,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.Black);
mostCurrent._pn_ads.AddView(_lblinstall.getObject(),2*mostCurrent._pn_ads.getHeight(),(int) (mostCurrent._pn_ads.getHeight()/2.0),mostCurrent._pn_ads.getWidth()-mostCurrent._pn_ads.getHeight()-Common.PerXToCurrent(2f,mostCurrent.activityBA)-2*mostCurrent._pn_ads.getHeight(),(int) (mostCurrent._pn_ads.getHeight()/2.0));
LabelWrapper _lblcontain = new LabelWrapper();
_lblcontain.Initialize(mostCurrent.activityBA,"");
mycod._setlabel(mostCurrent.activityBA,_lblcontain,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.1),Colors.Red);
// This label covers the whole panel, with left, vertically centred red text.
mostCurrent._pn_ads.AddView(_lblcontain.getObject(),0,0,mostCurrent._pn_ads.getWidth(),mostCurrent._pn_ads.getHeight());
LabelWrapper _lbl_company_name = new LabelWrapper();
_lbl_company_name.Initialize(mostCurrent.activityBA,"");
mycod._setlabel(mostCurrent.activityBA,_lbl_company_name,Gravity.RIGHT,mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.5),Colors.Black);
mostCurrent._pn_ads.AddView(_lbl_company_name.getObject(),0,0,Common.PerXToCurrent(20f,mostCurrent.activityBA),(int) (mostCurrent._pn_ads.getHeight()/4.0));
ImageViewWrapper _img_photo = new ImageViewWrapper();
_img_photo.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_ads.AddView(_img_photo.getObject(),mostCurrent._pn_ads.getWidth()-mostCurrent._pn_ads.getHeight(),0,mostCurrent._pn_ads.getHeight(),mostCurrent._pn_ads.getHeight());
ImageViewWrapper _img_logo = new ImageViewWrapper();
_img_logo.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_ads.AddView(_img_logo.getObject(),0,0,2*mostCurrent._pn_ads.getHeight(),mostCurrent._pn_ads.getHeight());
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn_ads.AddView(_img.getObject(),0,0,Common.PerXToCurrent(6f,mostCurrent.activityBA),Common.PerXToCurrent(6f,mostCurrent.activityBA));
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"badge.png",_img.getWidth(),_img.getHeight()).getObject());
_img.setGravity(Gravity.FILL);
return "";
}
/**
 * The toolbar is 100%x wide and 20%x tall. With a width of 1000, the save icon is 50×51 at left
 * 890 (1000 - 60 - 50) and top 74 ((200 - 51.6) / 2). The title is 500 wide at left 360, 30 px
 * left of the icon. Both views raise the SavePic event.
 */
public static String  _createtoolbar() throws Exception{
mostCurrent._pnltoolbar.Initialize(mostCurrent.activityBA,"PnlToolbar");
mostCurrent._activity.AddView(mostCurrent._pnltoolbar.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(20f,mostCurrent.activityBA));
mostCurrent._pnltoolbar.setElevation(Common.DipToCurrent(2));
// Uses the theme's colorPrimaryDark, the same colour as the grid cards in
// _lvitemsticker_oncreateviewholder.
mostCurrent._pnltoolbar.setColor(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
LabelWrapper _img = new LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"SavePic");
mostCurrent._pnltoolbar.AddView(_img.getObject(),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.PerXToCurrent(5f,mostCurrent.activityBA)-Common.PerXToCurrent(6f,mostCurrent.activityBA),(int) ((mostCurrent._pnltoolbar.getHeight()-Common.PerXToCurrent(5f,mostCurrent.activityBA)*1.0327)/2.0),Common.PerXToCurrent(5f,mostCurrent.activityBA),(int) (Common.PerXToCurrent(5f,mostCurrent.activityBA)*1.0327));
_img.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"save.png",_img.getWidth(),_img.getHeight()).getObject());
LabelWrapper _lblch = new LabelWrapper();
_lblch.Initialize(mostCurrent.activityBA,"SavePic");
mostCurrent._pnltoolbar.AddView(_lblch.getObject(),_img.getLeft()-Common.PerXToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(3f,mostCurrent.activityBA),0,Common.PerXToCurrent(50f,mostCurrent.activityBA),mostCurrent._pnltoolbar.getHeight());
mycod._setlabel(mostCurrent.activityBA,_lblch,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),mycod._tfontbold(mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),Colors.White);
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
_lblch.setText(BA.ObjectToCharSequence("Created Text on photo"));
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
_lblch.setText(BA.ObjectToCharSequence("\u0646\u0635 \u062a\u0645 \u0625\u0646\u0634\u0627\u0624\u0647 \u0639\u0644\u0649 \u0627\u0644\u0635\u0648\u0631\u0629"));
 }else {
_lblch.setText(BA.ObjectToCharSequence("\u0639\u06a9\u0633 \u0646\u0648\u0634\u062a\u0647 \u0647\u0627\u06cc \u0622\u0645\u0627\u062f\u0647\ufe0f"));
 };
return "";
}
/**
 * Dismisses _progressdialog and cancels the subscription held in _request.
 */
public static String  _dialog_buttonpressed(MaterialDialogWrapper _dialog,String _buttontext) throws Exception{
mostCurrent._progressdialog.Dismiss();
mycod._retrofit.Unsubscribe(mostCurrent._request);
return "";
}
/**
 * Any request failure hides the progress dialog, shows the language-specific message and then
 * closes the activity.
 */
public static String  _getback_onerror(String _error,int _response) throws Exception{
Common.ProgressDialogHide();
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
Common.Msgbox(BA.ObjectToCharSequence("Error in receiving information"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0644\u0642\u064a \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Bodies longer than 8 characters are parsed as a JSON array of objects; shorter ones, such as
 * "[]" with 2 characters, show the "no option" message and finish the activity. The progress
 * dialog is hidden in both cases.
 */
public static String  _getback_onnext(Amir_ResponseBody _body) throws Exception{
if (_body.getString().length()>8) { 
JSONParser _p = new JSONParser();
_p.Initialize(_body.getString());
List _list = _p.NextArray();
// The array is rebuilt to the new size, so earlier entries are discarded rather than appended to.
mostCurrent._backonlinelist = new ralvabex.start.com.actonlineback._backonlinelist[_list.getSize()];
{
int d0 = mostCurrent._backonlinelist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._backonlinelist[i0] = new ralvabex.start.com.actonlineback._backonlinelist();
}
}
;
Map _b;
// Each object at index i fills entry i from the keys of the same names; for example,
// [{"ID":"1","Category":"12",...}] yields one entry with Category "12".
for (int _index = 0;_index < _list.getSize();_index++) {
_b = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _list.Get(_index));
mostCurrent._backonlinelist[_index].Category = BA.ObjectToString(_b.Get("Category"));
mostCurrent._backonlinelist[_index].CategoryEn = BA.ObjectToString(_b.Get("CategoryEn"));
mostCurrent._backonlinelist[_index].CategoryFa = BA.ObjectToString(_b.Get("CategoryFa"));
mostCurrent._backonlinelist[_index].ID = BA.ObjectToString(_b.Get("ID"));
mostCurrent._backonlinelist[_index].PicName = BA.ObjectToString(_b.Get("PicName"));
mostCurrent._backonlinelist[_index].UserName = BA.ObjectToString(_b.Get("UserName"));
mostCurrent._backonlinelist[_index].Count = BA.ObjectToString(_b.Get("Count"));
mostCurrent._backonlinelist[_index].CountPic = BA.ObjectToString(_b.Get("CountPic"));
 }
;
// Tells the grid to reread its count from _lvitemsticker_getitemcount and rebind its cells.
mostCurrent._lvitemsticker.notifyDataSetChanged();
 }else {
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
Common.Msgbox(BA.ObjectToCharSequence("There is no option for you"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u064a\u0648\u062c\u062f \u062e\u064a\u0627\u0631 \u0644\u0643"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("\u06af\u0632\u06cc\u0646\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Called for each loaded image; the resource is cast to a bitmap drawable.
 */
public static String  _glide_onresourceready(Object _url,Object _resource) throws Exception{
BitmapDrawable _bd = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) _resource);
String _sf = BA.ObjectToString(_url);
CanvasWrapper.BitmapWrapper _b = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),_bd.getBitmap());
// The file name is the last part of the loaded URL, placed under the folder made in
// _activity_create.
File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternal(),"Venus/backonline/"+_sf.substring(_sf.lastIndexOf("/")+1),false);
// Written as PNG at quality 100, replacing any file of the same name since append is false. For
// example, a URL ending in /12/a1.jpg saves PNG data to Venus/backonline/a1.jpg.
_b.WriteToStream(_out.getObject(),100,BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return "";
}
/**
 * Creates fresh wrappers for this instance; _backonlinelist starts empty, so the grid shows no
 * items until _getback_onnext runs.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltoolbar = new PanelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lvitemsticker = new wir.mellalix.recycler.Mellalix_LayoutView();
mostCurrent._glide = new com.glide.Mellalix_Glide();
mostCurrent._backonlinelist = new ralvabex.start.com.actonlineback._backonlinelist[0];
{
int d0 = mostCurrent._backonlinelist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._backonlinelist[i0] = new ralvabex.start.com.actonlineback._backonlinelist();
}
}
;
_isdownloading = false;
_iddown = 0;
_iddownpos = 0;
mostCurrent._progressdialog = new MaterialDialogWrapper();
mostCurrent._request = new Object();
mostCurrent._lbdownloadtmp = new LabelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_heights = 0;
mostCurrent._pn_ads = new PanelWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
_countshowsmallbanner = 0;
return "";
}
/**
 * Logs the close and sets mycod._isshow to false, as _activity_resume also does.
 */
public static String  _iad_adclosed() throws Exception{
Common.LogImpl("215532033","iad_AdClosed",0);
mycod._isshow = false;
return "";
}
/**
 * 0 before the server answer arrives.
 */
public static int  _lvitemsticker_getitemcount() throws Exception{
return mostCurrent._backonlinelist.length;
}
/**
 * The tag set in _lvitemsticker_onbindviewholder is the Category text, converted to a number here,
 * so Category must hold digits; "12" becomes 12. CategoryFa and CountPic of the same position are
 * passed along before actonlinebacksub starts.
 */
public static String  _lvitemsticker_itemclick(PanelWrapper _p,int _position) throws Exception{
actonlinebacksub._category = (int) BA.ObjectToNumber(_p.getTag());
actonlinebacksub._categoryname = mostCurrent._backonlinelist[_position].CategoryFa;
actonlinebacksub._countpics = mostCurrent._backonlinelist[_position].CountPic;
Common.StartActivity(processBA,actonlinebacksub.getObject());
return "";
}
/**
 * Each cell is 32%x wide by 34%x tall, and views are found by index. Child 0 of _p is the card;
 * the card's children 0, 1 and 2 are the image, the count label and the category label, in the
 * order _lvitemsticker_oncreateviewholder adds them. Changing that order breaks the casts here.
 */
public static String  _lvitemsticker_onbindviewholder(PanelWrapper _p,int _position) throws Exception{
_p.setWidth(Common.PerXToCurrent(32f,mostCurrent.activityBA));
_p.setHeight(Common.PerXToCurrent(34f,mostCurrent.activityBA));
PanelWrapper _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _p.GetView(0).getObject());
ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),(ImageView) _pn.GetView(0).getObject());
// The image URL is domain/Category/PicName. _glide_onresourceready writes a loaded image to
// internal storage under the URL's last part.
mostCurrent._glide.Load2(mostCurrent.activityBA,mycod._get_domainnamebackonline(mostCurrent.activityBA)+"/"+mostCurrent._backonlinelist[_position].Category+"/"+mostCurrent._backonlinelist[_position].PicName).Apply(mostCurrent._glide.getRequestOptions().CenterCrop()).Into(_img);
// The count text is CountPic plus a word for each language, passed through _getpersiandigit in
// every case.
LabelWrapper _lbcunt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pn.GetView(1).getObject());
mycod._setlabel(mostCurrent.activityBA,_lbcunt,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL),mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)/1.3),Colors.White);
if ((mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
_lbcunt.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._backonlinelist[_position].CountPic+" Picture")));
 }else if((mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
_lbcunt.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._backonlinelist[_position].CountPic+" \u0635\u0648\u0631\u0629")));
 }else {
_lbcunt.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._backonlinelist[_position].CountPic+" \u0639\u06a9\u0633")));
 };
_lbcunt.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"backcunt.png",_lbcunt.getWidth(),_lbcunt.getHeight()).getObject());
// The count label is filled and then hidden.
_lbcunt.setVisible(false);
LabelWrapper _lbcategory = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pn.GetView(2).getObject());
mycod._setlabel(mostCurrent.activityBA,_lbcategory,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL),mycod._tfontbold(mostCurrent.activityBA),(float) (mycod._getsize(mostCurrent.activityBA)*1.1),Colors.White);
// The category label shows CategoryFa whatever the app language is.
_lbcategory.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._backonlinelist[_position].CategoryFa)));
// Stores Category so _lvitemsticker_itemclick can read it back from the panel's tag.
_p.setTag(mostCurrent._backonlinelist[_position].Category);
return "";
}
/**
 * Builds one card per cell: a 30%x square, inset 2%x, with a rounded colorPrimaryDark background,
 * elevation and outline clipping. With a width of 1000 the card is 300×300 at (20, 20); the image
 * is 300×200 at the top, the count label 150×80 at its top-left, and the category label covers y
 * 200 to 300 with a 20 px inset on each side.
 */
public static String  _lvitemsticker_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"Pnl");
_p.AddView(_pn.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA));
ColorDrawable _shader = new ColorDrawable();
// The second argument is the corner radius, 1.5%x.
_shader.Initialize(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),Common.PerXToCurrent(1.5f,mostCurrent.activityBA));
_pn.setBackground(_shader.getObject());
_pn.setElevation(Common.DipToCurrent(4));
mycod._setcliptooutline(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pn.getObject()));
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_pn.AddView(_img.getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),_pn.getWidth()-Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(20f,mostCurrent.activityBA));
LabelWrapper _lbcount = new LabelWrapper();
_lbcount.Initialize(mostCurrent.activityBA,"");
_pn.AddView(_lbcount.getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(1f,mostCurrent.activityBA),(int) (_pn.getWidth()/2.0),Common.PerXToCurrent(8f,mostCurrent.activityBA));
LabelWrapper _lbcategory = new LabelWrapper();
_lbcategory.Initialize(mostCurrent.activityBA,"");
// The category label starts at the image's bottom edge and takes the rest of the card height.
_pn.AddView(_lbcategory.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _img.getObject())),_pn.getWidth()-Common.PerXToCurrent(4f,mostCurrent.activityBA),_pn.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _img.getObject())));
return "";
}
public static String  _mybanner_ad_clicked() throws Exception{
return "";
}
/**
 * Shrinks the list by the Pn_Ads height once the Adivery banner has loaded.
 */
public static String  _mybanner_ad_loaded() throws Exception{
Common.LogImpl("214483457","Banner loaded",0);
mostCurrent._lvitemsticker.setHeight(mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject()))-mostCurrent._pn_ads.getHeight());
return "";
}
public static String  _mybanner_adshowfailed() throws Exception{
return "";
}
public static String  _mybanner_on_error(String _error) throws Exception{
return "";
}
public static String  _openad2_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("215663105","OpenAd2_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",_errorcode),Colors.Green);
return "";
}
/**
 * Logs the load, then asks _addappopen to show the open ad.
 */
public static String  _openad2_receivead() throws Exception{
Common.LogImpl("215597569","OpenAd2_ReceiveAd",Colors.Green);
// The open ad is shown as soon as it loads, if over 1 minute has passed since the app went to the background.
_addappopen._showopenadifavailable(1);
return "";
}
/**
 * Runs once per process and creates the adshelper that _activity_create initializes.
 */
public static String  _process_globals() throws Exception{
_addappopen = new adshelper();
return "";
}
/**
 * Shows the native ad strip and shortens the list by its height so the grid ends above it.
 */
public static String  _tapsell_onnativebanneradavailable(String _type,String _items) throws Exception{
mostCurrent._pn_ads.setVisible(true);
mostCurrent._lvitemsticker.setHeight(mostCurrent._activity.getHeight()-mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._pnltoolbar.getObject()))-mostCurrent._pn_ads.getHeight());
return "";
}
public static String  _tapsell_onnonativebanneradavailable(String _type) throws Exception{
return "";
}
}
