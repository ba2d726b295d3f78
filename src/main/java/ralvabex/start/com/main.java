/*
 * This launch activity is also the initializer that sets up process state for each listed module.
 * It uses the same lifecycle bridge as the other activities: Android callbacks become named events
 * raised through processBA, and the first layout pass runs globals, then activity_create, then
 * activity_resume. On the first create of the process it opens the SQLite database and its two
 * tables. Every create builds a toolbar, three stacked labels, a hidden gallery overlay and an
 * exit overlay. The back key toggles these overlays, and only the exit box's yes button finishes
 * the activity.
 */
package ralvabex.start.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared by onPause unless dontPause is set; deferred
	 * runnables act only on this instance.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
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
     * An instance paused without finishing; the next onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
        @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is built once per process and reused by later instances.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance, in this order: activity BA and wrapper, process globals,
	 * _globals, activity_create, then activity_resume if still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.main");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After this, _activity_create receives false for the rest of the process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		// Each added item becomes a menu entry whose click raises the lowercased event name plus
		// _click.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick; any other item gets the
    // default handling.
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
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // On API 18 and later, back returns true at once and the keypress event is posted; other
        // keys run inline.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * A true or null result consumes the key, and false on back finishes the activity.
         * _activity_keypress below returns true for back, so back never finishes through this
         * path.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Raises activity_resume only if its weakly held activity is still current when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with a flag that is true when its
        // grant code is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Runs each listed module's _process_globals once per process. The flag is set before the calls,
 * so a module that throws is not retried on a later create, and the exception is rethrown
 * unchecked. actonlinebacksub reaches this method by reflection.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
mycod._process_globals();
act5._process_globals();
actsticker._process_globals();
actbackground._process_globals();
actdownloadsub._process_globals();
actonlineback._process_globals();
actonlinebacksub._process_globals();
actshow1._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database wrapper, opened only on the first create.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static int _isbaksticker = 0;
/**
 * Starts true in _process_globals and is recomputed on every create.
 */
public static boolean _istabligh = false;
public static String _addall = "";
public static String _addmods = "";
public static String _lang = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgallery = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackmsgbox = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanerbackbig = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public starter _starter = null;
public mycod _mycod = null;
public act5 _act5 = null;
public actsticker _actsticker = null;
public actbackground _actbackground = null;
public actonlineback _actonlineback = null;
/**
 * Plain record type: Initialize sets IsInitialized and empties every string, and toString lists
 * the fields through BA.TypeToString.
 */
public static class _stickerlist{
public boolean IsInitialized;
public String ID;
public String FileName;
public String Cunt;
public String CategoryName;
public String Icon;
public void Initialize() {
IsInitialized = true;
ID = "";
FileName = "";
Cunt = "";
CategoryName = "";
Icon = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * After Initialize, ISColor is false and both colours are 0.
 */
public static class _colorgradinet{
public boolean IsInitialized;
public boolean ISColor;
public int Color1;
public int Color2;
public void Initialize() {
IsInitialized = true;
ISColor = false;
Color1 = 0;
Color2 = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Pair of float positions, both 0 after Initialize.
 */
public static class _position{
public boolean IsInitialized;
public float Pos1;
public float Pos2;
public void Initialize() {
IsInitialized = true;
Pos1 = 0f;
Pos2 = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * After Initialize, ISShadows is false and the radius, offsets and colour are 0.
 */
public static class _shadows{
public boolean IsInitialized;
public boolean ISShadows;
public float Radios;
public float DX;
public float DY;
public int Color;
public void Initialize() {
IsInitialized = true;
ISShadows = false;
Radios = 0f;
DX = 0f;
DY = 0f;
Color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Three float rotation values, all 0 after Initialize.
 */
public static class _rotations{
public boolean IsInitialized;
public float FX;
public float FY;
public float FZ;
public void Initialize() {
IsInitialized = true;
FX = 0f;
FY = 0f;
FZ = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Initialize creates fresh nested records and a typeface wrapper but does not call the nested
 * Initialize, so their IsInitialized flags stay false until that is called.
 */
public static class _textoption{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper FontFa;
public boolean STROKE;
public int Color;
public int Alpha;
public _colorgradinet ColorGradinet;
public _position Position;
public _shadows Shadows;
public _rotations Rotations;
public void Initialize() {
IsInitialized = true;
Text = "";
FontFa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
STROKE = false;
Color = 0;
Alpha = 0;
ColorGradinet = new _colorgradinet();
Position = new _position();
Shadows = new _shadows();
Rotations = new _rotations();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The database and tables are set up only on the first create of the process, because _sql is
// process-wide.
if (_firsttime) { 
// The database file is in internal storage, named by mycod, and is created if absent.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._mycod._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// Both tables have the same five text columns; IF NOT EXISTS leaves existing tables and rows
// untouched.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TbSticker (ID TEXT, FileName TEXT, Cunt TEXT, CategoryName TEXT, Icon TEXT)");
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TbPic (ID TEXT, FileName TEXT, Cunt TEXT, CategoryName TEXT, Icon TEXT)");
 };
// These folders are requested on every create, not only the first.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back");
// The ad-code map is fetched twice, once for each key.
_addall = BA.ObjectToString(mostCurrent._mycod._getadmobcodes(mostCurrent.activityBA).Get((Object)("AddAll")));
_addmods = BA.ObjectToString(mostCurrent._mycod._getadmobcodes(mostCurrent.activityBA).Get((Object)("AddMods")));
// True only when _getadddel returns exactly the string 0.
_istabligh = (mostCurrent._mycod._getadddel(mostCurrent.activityBA)).equals("0");
mostCurrent._activity.setColor((int) (0xff232323));
mostCurrent._pnltoolbar.Initialize(mostCurrent.activityBA,"PnlToolbar");
// The toolbar spans the width and is 20%x high; the labels below are placed from its bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnltoolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The toolbar title comes from _title in the app language.
mostCurrent._mycod._createtoolbar(mostCurrent.activityBA,mostCurrent._pnltoolbar,anywheresoftware.b4a.keywords.Common.Colors.White,_title(),mostCurrent._mycod._getsize(mostCurrent.activityBA),mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
// Labels stack in call order: gallery on top, then act5, then online backgrounds. Each event name
// selects its click sub, so LbGallery raises _lbgallery_click.
_addscreenlabel("LbGallery",_text("Stickers and backgrounds","\u0645\u0644\u0635\u0642\u0627\u062a \u0648\u062e\u0644\u0641\u064a\u0627\u062a","\u0627\u0633\u062a\u06cc\u06a9\u0631\u0647\u0627 \u0648 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u200c\u0647\u0627"));
_addscreenlabel("LbAct5",_text("Obituary notice editor","\u0645\u062d\u0631\u0631 \u0625\u0639\u0644\u0627\u0646 \u0627\u0644\u0646\u0639\u064a","\u0648\u06cc\u0631\u0627\u06cc\u0634\u06af\u0631 \u0622\u06af\u0647\u06cc \u062a\u0631\u062d\u06cc\u0645"));
_addscreenlabel("LbOnlineBack",_text("Online backgrounds","\u062e\u0644\u0641\u064a\u0627\u062a \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646","\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
// A full-screen translucent overlay that starts hidden; it is added after the labels so it lies
// above them.
mostCurrent._pnlgallery.Initialize(mostCurrent.activityBA,"PnlGallery");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgallery.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlgallery.setColor((int) (0x99000000));
mostCurrent._pnlgallery.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbackmsgbox.Initialize(mostCurrent.activityBA,"PnlBackMsgbox");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbackmsgbox.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlbackmsgbox.setColor((int) (0x99000000));
// The question, chosen by _text, and the banner wrapper are passed to mycod to fill the exit
// panel.
mostCurrent._mycod._createmsgboxback(mostCurrent.activityBA,_text("Do you want to exit?","\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062e\u0631\u0648\u062c\u061f","\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),mostCurrent._pnlbackmsgbox,(int) (0),mostCurrent._admobbanerbackbig);
// If a TelMap file exists in internal storage, every create goes on to start actshow1.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"TelMap")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("actshow1"));
 };
return "";
}
/**
 * Places a label and returns it. _labelcount must be 0 before the first call of each create, which
 * _globals ensures. On a 1080 px screen the third label (count 2) starts 3%x plus 2 × 15%x, about
 * 356 px, below the toolbar bottom, leaving 3%x between 12%x labels.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _addscreenlabel(String _eventname,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _top = 0;
// Each screen label sits under the toolbar (or under the previous label), 12%x high.
_top = mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+_labelcount*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
// The count is incremented after use, so the first label gets position 0.
_labelcount = (int) (_labelcount+1);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,_eventname);
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setColor(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
_lb.setText(BA.ObjectToCharSequence(_text));
return _lb;
}
/**
 * Returning true for back reports it as consumed, so runDirectly never finishes on back. Any other
 * key returns false and reaches the default handler.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back closes the gallery chooser when it is open, else shows the exit box.
if (mostCurrent._pnlgallery.getVisible()) { 
mostCurrent._pnlgallery.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlbackmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbackmsgbox.BringToFront();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _exitno_click() throws Exception{
// Hides the exit panel and leaves the activity running.
mostCurrent._pnlbackmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _exityes_click() throws Exception{
// The only path here that finishes the activity.
mostCurrent._activity.Finish();
return "";
}
/**
 * The chooser is hidden first. A tag other than 0 or 1 matches neither case, so only the hiding
 * happens.
 */
public static String  _gallpic_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pnlgallery.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The chooser's pictures and captions carry tag 0 for backgrounds and 1 for stickers.
switch (BA.switchObjectToInt(_v.getTag(),(Object)(0),(Object)(1))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actbackground.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actsticker.getObject()));
 break; }
}
;
return "";
}
/**
 * Runs on each create before _activity_create, giving fresh wrappers and resetting _labelcount, so
 * a new instance stacks its labels from the toolbar again.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgallery = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbackmsgbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._admobbanerbackbig = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
_labelcount = 0;
return "";
}
public static int _labelcount = 0;
public static String  _lbcancel_click() throws Exception{
mostCurrent._pnlgallery.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lbact5_click() throws Exception{
// Starts the act5 activity, whose class comes from the wrapper's getObject.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._act5.getObject()));
return "";
}
public static String  _lbonlineback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actonlineback.getObject()));
return "";
}
public static String  _lbgallery_click() throws Exception{
// mycod fills the chooser panel using the title from _text, and BringToFront then raises it above
// the other views.
mostCurrent._mycod._createmsgboxgallery(mostCurrent.activityBA,_text("Gallery","\u0627\u0644\u0645\u0639\u0631\u0636","\u06af\u0627\u0644\u0631\u06cc"),mostCurrent._pnlgallery);
mostCurrent._pnlgallery.BringToFront();
return "";
}
public static String  _process_globals() throws Exception{
// Creates a new, unopened SQL wrapper; _activity_create opens it on the first create.
_sql = new anywheresoftware.b4a.sql.SQL();
_isbaksticker = 0;
_istabligh = anywheresoftware.b4a.keywords.Common.True;
_addall = "";
_addmods = "";
_lang = "";
return "";
}
/**
 * Asks _getapplanguage up to twice; any language other than en or ar gets the third text.
 */
public static String  _text(String _en,String _ar,String _fa) throws Exception{
// The caption in the app language: English, Arabic, else Persian.
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals("en")) { 
return _en;
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals("ar")) { 
return _ar;
 };
return _fa;
}
/**
 * The title in the app language, chosen by _text.
 */
public static String  _title() throws Exception{
return _text("Obituary notice","\u0625\u0639\u0644\u0627\u0646 \u0627\u0644\u0646\u0639\u064a","\u0622\u06af\u0647\u06cc \u062a\u0631\u062d\u06cc\u0645");
}
}
