/*
 * Shows a card over a dimmed screen with one item read from the map file "TelMap" in internal
 * storage, and acts on the item's button according to its mode before closing. Each lifecycle
 * callback hands off to a process-wide BA runtime, which raises named events that reach the static
 * underscore methods. onCreate sets up an empty layout, WaitForLayout polls until that layout has
 * a size, and afterFirstLayout then runs globals, activity_create and the first resume, in that
 * order. activity_create builds the scroll view and calls _downdigital, which fills the shared
 * _game record and stacks the views. The static handlers reach the live instance only through
 * mostCurrent, so they depend on it being set.
 */
package ralvabex.start.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.glide.Hitex_Glide;
import com.priverex.rashid.InstagramIntent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actshow1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler below reaches views and activityBA through it.
	 */
	public static actshow1 mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * created instance even if several polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process has been raised, and is
	 * passed to that event as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and then reused by later instances, so
	 * process-wide state survives when the activity is recreated.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing; the next onCreate finishes it so
     * that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press and cached, so subExists runs once per instance
     * rather than on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Holds one item read from the map. _globals creates it with new and does not call Initialize, so
 * its string fields start null until _downdigital assigns them.
 */
public static class _game{
public boolean IsInitialized;
public int ID;
public String titr;
public String Mods;
public String Image;
public String Image1;
public String Image2;
public String Image3;
public String matn;
public String Link;
public String bttext;
public String Icon;
public void Initialize() {
IsInitialized = true;
ID = 0;
titr = "";
Mods = "";
Image = "";
Image1 = "";
Image2 = "";
Image3 = "";
matn = "";
Link = "";
bttext = "";
Icon = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scpage = null;
/**
 * Stored statically and assigned in _activity_create; _globals resets each to zero before that
 * happens.
 */
public static int _poscolor = 0;
public static float _size = 0f;
public static int _baccolor = 0;
public static int _itemcolor = 0;
public static int _accentcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pantoolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdownload = null;
public static int _id = 0;
public _game _game = null;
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
public ralvabex.start.com.actsticker _actsticker = null;
public ralvabex.start.com.firebasemessaging _firebasemessaging = null;
public ralvabex.start.com.record_ _record = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its hook subs and records the
        // display density; a later instance finishes the stale instance left in previousOne
        // instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.actshow1");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actshow1).");
                previous.finish();
            }
        }
        // Marked as paused until afterFirstLayout has raised create and resume, so events are not
        // delivered to an activity that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so that nothing reaches the old instance's BA before afterFirstLayout installs a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and the layout poll is scheduled here, 5 ms later,
        // only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    private void afterFirstLayout() {
        // An instance that a newer one has replaced before its layout was measured does no work.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.actshow1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL on first run and CREATE with the new BA objects, then
        // rebinds the activity wrapper to activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.actshow1", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come from main by reflection, then _globals creates
        // _scpage, _lbdownload and _game, and only then can _activity_create use them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actshow1) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again after the create event, so resume is raised only if this instance is still
        // the current one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actshow1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up, so the menu is rebuilt
        // from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if a handler for it exists; any
            // reflection failure is printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation. With no items added, returning false
        // means no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                        // flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises that name plus
            // "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return actshow1.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order: a hook may consume the key first, then the keypress handler (if one exists), then
        // the platform default.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled asynchronously on newer Android versions
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result from the handler counts as handled, the same as true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early if create never finished (_activity is null) or if a newer instance has
        // become current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (actshow1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (actshow1) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The pause event receives whether the activity is finishing; in this activity
            // _activity_pause calls Finish, so any pause closes the card.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the pause event is raised but the activity stays marked as running
        // and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // activityBA exists only after afterFirstLayout, so the first resume event is raised there
        // and later ones are raised through the posted ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown as a RuntimeException and ends afterFirstLayout.
 */
public static void initializeProcessGlobals() {
     try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
public static String  _activity_create(boolean _firsttime) throws Exception{
Phone.SetScreenOrientation(processBA,(int) (1));
_size = (float) (15);
// Compensate for the user's system font scale
_size = (float) (_size/(double)Accessibility.Accessibility2.GetUserFontScale());
_accentcolor = (int) (0xff3f0b01);
mostCurrent._scpage.Initialize(mostCurrent.activityBA,(int) (1000));
// Placed at 10%x from the left and 15%y from the top, 80%x wide and 70%y tall; on a
// 1080-pixel-wide screen that is left 108 and width 864.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scpage.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
_baccolor = Colors.White;
_itemcolor = Colors.White;
// Alpha 80 of 255 on black gives a translucent backdrop behind the card.
mostCurrent._activity.setColor(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
ColorDrawable _d = new ColorDrawable();
// A white fill with a corner radius of 5%x and a 0.3%x grey border for the card.
_d.Initialize2(_baccolor,Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA),(int) (0xffa7a7a7));
mostCurrent._scpage.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// ReadMap runs outside _downdigital's try block, so a missing or unreadable TelMap file throws out
// of this create handler.
_downdigital(File.ReadMap(File.getDirInternal(),"TelMap"));
return "";
}
/**
 * Pausing finishes the activity, so the card never waits in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the map's keys into _game (for example "baner" goes to Image, "desc" to matn, "textbtn"
 * to bttext), then adds the title, icon, description, banner and button to the scroll panel, each
 * positioned from the bottom of an earlier view. Any exception is stored with setLastException and
 * an empty string is returned, leaving whatever views were already added.
 */
public static String  _downdigital(Map _total) throws Exception{
ImageViewWrapper _img = null;
Hitex_Glide _glide = null;
LabelWrapper _lbname = null;
ImageViewWrapper _imgicon = null;
LabelWrapper _lbnameen = null;
ColorDrawable _d = null;
LabelWrapper _lb_close = null;
try {
mostCurrent._game.titr = BA.ObjectToString(_total.Get((Object)("title")));
mostCurrent._game.matn = BA.ObjectToString(_total.Get((Object)("desc")));
mostCurrent._game.bttext = BA.ObjectToString(_total.Get((Object)("textbtn")));
mostCurrent._game.Image1 = BA.ObjectToString(_total.Get((Object)("Image1")));
mostCurrent._game.Image2 = BA.ObjectToString(_total.Get((Object)("Image2")));
mostCurrent._game.Image3 = BA.ObjectToString(_total.Get((Object)("Image3")));
mostCurrent._game.Image = BA.ObjectToString(_total.Get((Object)("baner")));
mostCurrent._game.Mods = BA.ObjectToString(_total.Get((Object)("Mods")));
mostCurrent._game.Link = BA.ObjectToString(_total.Get((Object)("link")));
mostCurrent._game.Icon = BA.ObjectToString(_total.Get((Object)("Icon")));
// Banner image
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
mostCurrent._scpage.getPanel().AddView((View)(_img.getObject()),(int) (0),(int) (Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),mostCurrent._scpage.getWidth(),(int) (mostCurrent._scpage.getWidth()/(double)1.96));
_glide = new Hitex_Glide();
// Loads the URL in Image into the banner view with fit-center scaling.
_glide.Load(mostCurrent.activityBA,"http",mostCurrent._game.Image).Apply(_glide.getRO().FitCenter()).Into(_img);
_lbname = new LabelWrapper();
_lbname.Initialize(mostCurrent.activityBA,"LbName");
// Title label: 5%x inset, width equal to scroll width minus 25%x. At 1080 px wide, the width is
// 864 − 270 = 594 and the right edge is 648, leaving room for the 15%x icon placed at 648 + 21 =
// 669.
mostCurrent._scpage.getPanel().AddView((View)(_lbname.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._scpage.getWidth()-Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbname.setText(BA.ObjectToCharSequence(mostCurrent._game.titr));
// Right-aligned and vertically centered, in the bold font at _size / 1.1.
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbname,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (_size/(double)1.1),(int) (0xff0e0e0e));
// Icon next to the title
_imgicon = new ImageViewWrapper();
_imgicon.Initialize(mostCurrent.activityBA,"img1");
mostCurrent._scpage.getPanel().AddView((View)(_imgicon.getObject()),(int) (mostCurrent._mycod._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbname.getObject())))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lbname.getTop(),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_glide = new Hitex_Glide();
_glide.Load(mostCurrent.activityBA,"http",mostCurrent._game.Icon).Apply(_glide.getRO().FitCenter()).Into(_imgicon);
_lbnameen = new LabelWrapper();
_lbnameen.Initialize(mostCurrent.activityBA,"LbNameEn");
mostCurrent._scpage.getPanel().AddView((View)(_lbnameen.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_imgicon.getObject()))),(int) (mostCurrent._scpage.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Each "##" in the description becomes a line break.
_lbnameen.setText(BA.ObjectToCharSequence(mostCurrent._game.matn.replace("##",Common.CRLF)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbnameen,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (_size/(double)1.2),(int) (0xff5b5b5b));
_lbnameen.setHeight(mostCurrent._mycod._gethightlabel(mostCurrent.activityBA,_lbnameen));
// Move the banner below the description
_img.setTop((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbnameen.getObject())))+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._lbdownload.Initialize(mostCurrent.activityBA,"LbDownload");
// Button left is 20%x and width is scroll width minus 40%x; at 1080 px that gives 216 and 432, so
// its center at 432 is the middle of the 864-wide card.
mostCurrent._scpage.getPanel().AddView((View)(mostCurrent._lbdownload.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_img.getObject())))+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._scpage.getWidth()-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lbdownload.setText(BA.ObjectToCharSequence(mostCurrent._game.bttext));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._lbdownload,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (_size/(double)1.1),Colors.White);
_d = new ColorDrawable();
// Accent fill with a 4%x radius and a thin light border, giving the button its look.
_d.Initialize2(_accentcolor,Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.2),mostCurrent.activityBA),(int) (0xffeaeaea));
mostCurrent._lbdownload.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// The panel height ends 5%x below the button so that the whole stack can scroll.
mostCurrent._scpage.getPanel().setHeight((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbdownload.getObject())))+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
// Shrink the scroll view when its content is shorter
if (mostCurrent._scpage.getPanel().getHeight()<mostCurrent._scpage.getHeight()) { 
mostCurrent._scpage.setHeight(mostCurrent._scpage.getPanel().getHeight());};
// Center the scroll view vertically
mostCurrent._scpage.setTop((int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._scpage.getHeight()/(double)2))));
_lb_close = new LabelWrapper();
_lb_close.Initialize(mostCurrent.activityBA,"Lb_Close");
// Added to the activity rather than the panel, so it does not scroll; it is placed after setTop so
// that it uses the card's final top-left corner, inset by 2%x.
mostCurrent._activity.AddView((View)(_lb_close.getObject()),(int) (mostCurrent._scpage.getLeft()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._scpage.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
// The asset bitmap is sampled to the label's own width and height.
_lb_close.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"cancel.png",_lb_close.getWidth(),_lb_close.getHeight()).getObject()));
return "";
} catch (Exception e) {
			processBA.setLastException(e);
			return "";
		}
}
/**
 * Raised by initializeGlobals before activity_create. _lbdownload is created here but initialized
 * only in _downdigital.
 */
public static String  _globals() throws Exception{
mostCurrent._scpage = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_poscolor = 0;
_size = 0f;
_baccolor = 0;
_itemcolor = 0;
_accentcolor = 0;
mostCurrent._pantoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbdownload = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._game = new _game();
return "";
}
/**
 * Reached through the "Lb_Close" event prefix given to the close label.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lbdownload_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
anywheresoftware.b4a.ariagplib.AriaMarkets _m = null;
com.priverex.rashid.InstagramIntent _insta = null;
_m = new AriaMarkets();
// switchObjectToInt returns the index of the matching mode string, 0 to 7; a mode that matches no
// string runs no case, and the activity still finishes afterwards.
switch (BA.switchObjectToInt(mostCurrent._game.Mods,"telegram","telegramjoin","link","cafebazaar","cafebazaarprofile","myket","insta","usd")) {
// Indices 0 and 1 open a VIEW intent built from a fixed URI scheme, with Link as the domain or the
// invite code.
case 0: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+mostCurrent._game.Link);
Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 1: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tg://join?invite="+mostCurrent._game.Link);
Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 2: {
_p = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_p.OpenBrowser(mostCurrent._game.Link)));
 break; }
// Indices 3 to 6 pass Link to library helpers instead of building an intent here.
case 3: {
_m.Cafebazaar_SafheBarname(mostCurrent._game.Link);
 break; }
case 4: {
_m.Cafebazaar_SafheToseDahande(mostCurrent._game.Link);
 break; }
case 5: {
_m.Myket_SafheBarname(mostCurrent._game.Link);
 break; }
case 6: {
_insta = new InstagramIntent();
_insta.OpenInstagram(mostCurrent.activityBA,mostCurrent._game.Link);
 break; }
case 7: {
// "#" must be escaped in a tel: URI
_i = new IntentWrapper();
// Example: a Link of "*123#" becomes "tel:*123%23".
_i.Initialize("android.intent.action.VIEW","tel:"+mostCurrent._game.Link.replace("#","%23"));
Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
}
;
// The card closes after every button tap, whichever branch ran.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_id = 0;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Always true, so every key (the back key included) counts as handled, and runDirectly never
// reaches its own back-key finish.
return Common.True;
}
public static String  _activity_resume() throws Exception{
return "";
}

    /**
     * Holds the activity weakly so that a queued message does not keep a destroyed instance alive;
     * run does nothing unless that instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            actshow1 mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actshow1) Resume **");
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * runDirectly treats a null or true result as handled; a false result for the back key
     * finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the item's event with the menu title as sender and always reports the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Posted every 5 ms until the layout has a width, then runs afterFirstLayout once on the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            // Retry until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params as fixed pixel values before the
            // views are built.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
