/*
 * Shows a list of sticker packs fetched from a server, lets the user download a pack as an
 * archive, extracts it into a per-pack folder under internal storage and records the pack in the
 * TbSticker table. The Android lifecycle methods at the top forward into a BA event engine:
 * onCreate waits for the first layout, then afterFirstLayout builds the activity's BA, runs the
 * globals and raises activity_create and activity_resume, which reach the static
 * underscore-prefixed methods further down by lowercase name. Those methods share state through
 * mostCurrent and a few static fields. _activity_create starts the GetSticker request, and
 * _getsticker_onnext fills _stickerlist for the recycler callbacks. A row click sets _iddown and
 * _iddownpos before a download, and the download and unzip callbacks read both back.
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

import b4a.example.sd_ziplibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actsticker extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static method below reaches views and the activity BA through it
	 * without a null check, so they depend on an instance being current when their events fire.
	 */
	public static actsticker mostCurrent;
	/**
	 * Static and shared by all instances. Each onCreate resets it to false, and WaitForLayout sets
	 * it true once the layout has a measured width, so afterFirstLayout runs once per creation
	 * even if several polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and also decides whether the SHELL event is sent.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. It owns the
	 * sub lookup used by subExists, raiseEvent and runHook throughout this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created in afterFirstLayout. It stays null until then, and onResume relies
	 * on that to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, so two copies of this screen do not stay
     * open together. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means activity_keypress has not been looked up yet; after the first
     * key press it holds the result of subExists for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
        /**
         * Creates or reuses the process BA, installs a BALayout as the content view and starts
         * polling for its first measurement. The event-driven setup happens later, in
         * afterFirstLayout.
         */
        @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout, which reads only the static field, polls
        // this instance and no older one.
        mostCurrent = this;
		// First creation in the process: the BA is built on the application context so that it
		// outlives this activity, loadHtSubs registers this class's subs by reflection, and the
		// display density is stored for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.actsticker");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On later creations, an older instance still held weakly and still alive is finished.
			// The check p != this keeps a re-created instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actsticker).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event, so events
        // arriving while the layout is pending are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the previous instance's activity BA. afterFirstLayout stores the new one as a weak
        // reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so the poll does not exit early on the flag that an earlier
		// instance left set.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5 ms poll is posted from here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler every 5 ms until the layout reports a non-zero width, then pins the
	 * layout params to the measured size and hands over to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second queued copy of the poll from running the setup again.
			if (afterFirstLayout)
				return;
            // Paused before the layout was measured: stop polling. onResume does not restart it,
            // because activityBA is still null at that point.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been measured yet, so the poll reschedules
			// itself and checks again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the params at the measured pixel size before any sub runs, so the
			// percentage-based positions used in _createtoolbar and _createlist are computed
			// against this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs on the UI thread once the layout has a size. It builds the per-activity BA and wrapper,
	 * then raises globals, activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // An instance replaced while its poll was pending does nothing, leaving setup to the newer
        // instance.
        if (this != mostCurrent)
			return;
		// The activity BA uses processBA as its parent. Calls that take mostCurrent.activityBA,
		// such as dialogs and toasts, get this activity as their context through it.
		activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.actsticker");
		
        // Stored weakly so that the shared process BA can reach the current activity BA without
        // keeping a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ID numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL, but only on the first creation, and then
        // CREATE with the BA objects and the density. After that the activity wrapper is
        // reinitialized against the runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.actsticker", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals first, then this activity's _globals, which
        // allocates the panel, list and dialog wrappers. _activity_create calls Initialize on
        // those objects, so raising it before _globals would dereference nulls.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actsticker) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only once per process, not once
		// per instance.
		isFirst = false;
		// activity_create may have finished this activity or started a new one; in that case no
		// resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actsticker) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so items added during
        // activity_create get a fresh onCreateOptionsMenu. A failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * The list is created lazily on the first item. Items keep insertion order and duplicates are
	 * kept, and onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems unless the oncreateoptionsmenu hook takes over. It
	 * also enables the action bar home button when a handler exists for it.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {

        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when activity_actionbarhomeclick exists;
            // onOptionsItemSelected then routes its clicks. Every reflective step sits in the try,
            // so a failure, such as getActionBar returning null, is printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and menuItems is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items registered, returning false tells the framework to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later, items flagged addToBar are asked to appear in the
				        // action bar. The call goes through reflection, so a missing method is
				        // printed rather than thrown.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul to match the lowercase sub lookup. An item
			// registered with the event name "Refresh" raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

        
		return true;
	}	 
 /**
  * Only the item ID tested here raises activity_actionbarhomeclick and reports the selection as
  * handled; every other item goes to the framework.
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
/**
 * Returns true in every case, so the menu is shown whatever the onprepareoptionsmenu hook does.
 * The hook's result is ignored.
 */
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
    /**
     * The event is raised only when its sub exists, which avoids the dispatch cost on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item. A click raises "<eventName>_click" through raiseEventFromUI with the
	 * item title as sender, and the click is always reported as consumed.
	 */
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
    /**
     * Returns the class object that helpers such as the unzip helper in _downsticker_onsucess
     * receive as the owner of their events.
     */
    public static Class<?> getObject() {
		return actsticker.class;
	}
    /**
     * A hook gets the first chance at the key. After that, activity_keypress decides whether the
     * key is consumed, and unconsumed keys fall through to the framework.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup runs once per instance, on the first key press, and the result is cached
		// in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the sub runs later from the
			// handler. If the sub then returns false, HandleKeyDelayed finishes the activity
			// itself. All other keys are handled synchronously.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// true means the sub consumed the key; false passes it on to super.onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either directly or from BA.handler. kc carries the key code for the
     * deferred run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * raiseEvent2 returns the sub's return value. Both null and true count as consumed. A
         * false result for Back finishes the activity and still reports true. A false result for
         * any other key, such as volume up, returns false, so the caller hands the key to the
         * framework.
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
	/**
	 * Mirrors onKeyDown for activity_keyup, but without deferral: the sub's result is used
	 * immediately, and null or true consume the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached per instance in the same way as onKeySubExist.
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
		// Stored so that later calls to getIntent return the newest intent rather than the one
		// that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	    /**
	     * Raises activity_pause with UserClosed equal to isFinishing, clears the current instance
	     * on a real pause and remembers a non-finishing instance in previousOne.
	     */
	    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        // A replaced instance does not raise events for the one now in front.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actsticker) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actsticker) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent; after that, WaitForLayout and ResumeMessage find
        // no current instance and do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being hidden is kept weakly, so that a newly created instance
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. On a return to the screen it queues the resume event
     * through ResumeMessage; during first creation, afterFirstLayout raises the resume instead.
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
     * Holds the resumed instance weakly. When it runs, it raises activity_resume only if that same
     * instance is still current, so an activity paused or replaced in between gets no late resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The static field is read once into mc, so the check and the event both use the same
            // value.
            actsticker mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsticker) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Results go first to processBA, which dispatches them to whatever started the activity. The
      * hook receives only the two codes, not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles: it allocates this activity's view wrappers
     * and resets the download fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, carrying the name and whether its
     * result is 0, the platform's granted value. For permissions {A, B} with results {0, -1}, the
     * events carry (A, true) and then (B, false). The loop uses the length of permissions, so
     * grantResults must be at least as long.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public wir.mellalix.recycler.Mellalix_LayoutView _lvitemsticker = null;
public com.glide.Mellalix_Glide _glide = null;
/**
 * One record per sticker pack, in server order. Its length is the recycler's item count, and a
 * list position indexes it directly. It starts empty in _globals and is rebuilt in
 * _getsticker_onnext.
 */
public main._stickerlist[] _stickerlist = null;
/**
 * Numeric ID of the pack being downloaded, parsed from the record's ID string. It names the pack's
 * folder in the download, unzip and cleanup steps.
 */
public static int _iddown = 0;
/**
 * List position of the pack being downloaded. _unzip_finish uses it to read the record back for
 * the TbSticker insert.
 */
public static int _iddownpos = 0;
public static boolean _isdownloading = false;
/**
 * The download dialog opened by _lvitemsticker_itemclick. Progress callbacks update it, and a
 * button press, a download error or the end of extraction dismisses it.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
/**
 * Handle returned by the Retrofit download. _dialog_buttonpressed passes it to Unsubscribe; until
 * a download starts it is a placeholder object.
 */
public Object _request = null;
/**
 * Download label of the clicked row, which is child 3 of the row's inner panel. Its text and
 * background change once extraction succeeds.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbdownloadtmp = null;
/**
 * Holder panel of the clicked row. Its tag is set to 0 after a successful extraction, so another
 * click does not start the download again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parenttag = null;
/**
 * Handles to the app's other modules. _main provides the _sql database and the _isbaksticker flag,
 * and _mycod provides the language, network, label and layout helpers plus the shared _retrofit
 * client.
 */
public main _main = null;
public actonlineback _actonlineback = null;
public actshare _actshare = null;
public act1 _act1 = null;
public act5 _act5 = null;
public starter _starter = null;
public mycod _mycod = null;
public actonlinebacksub _actonlinebacksub = null;
public actappopen _actappopen = null;
public actbackground _actbackground = null;
public actby _actby = null;
public actdownload _actdownload = null;
public actdownloadsub _actdownloadsub = null;
public actshow1 _actshow1 = null;
public firebasemessaging _firebasemessaging = null;
public record_ _record = null;
/**
 * Raised from afterFirstLayout after _globals. It builds the toolbar and the list, and, when a
 * network is available, requests the pack list with a progress dialog that the GetSticker
 * callbacks hide.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ir.aghajari.retrofit.Builder _builder = null;
mostCurrent._activity.setColor((int)(0xff232323));
// The toolbar must exist first, because _createlist places the list at the toolbar's bottom edge.
_createtoolbar();
_createlist();
// Without a network the request is skipped: the list keeps the empty array from _globals, so it
// shows no rows and no dialog appears.
if (mostCurrent._mycod._getchecknet(mostCurrent.activityBA)) { 
_builder = new ir.aghajari.retrofit.Builder();
// The builder gets a fixed base URL with the cache and cookies turned off, and the shared Retrofit
// client is initialized from it. The Get call below passes a full URL.
_builder.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycod._retrofit.Initialize(processBA,_builder);
// The event prefix "GetSticker" sends the outcome to _getsticker_onnext or _getsticker_onerror.
// The query carries the app language and a fixed Check value, and no header map is sent.
mostCurrent._mycod._retrofit.Get("GetSticker",mostCurrent._mycod._get_domainnamesticker(mostCurrent.activityBA)+"/GetSticker.php?lang="+mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)+"&Check=rak",(java.util.Map)(anywheresoftware.b4a.keywords.Common.Null));
// The wait text is chosen by language code: one text for "en", one for "ar", and the last for any
// other code. The dialog cannot be cancelled by the user.
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("please wait..."),anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0623\u0631\u062c\u0648 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Creates the recycler with the event prefix "LvItemSticker", so its item count, view creation,
 * binding and clicks reach the four _lvitemsticker_ methods below. Snapping is centred.
 */
public static String  _createlist() throws Exception{
mostCurrent._lvitemsticker.Initializer(mostCurrent.activityBA,"LvItemSticker").ListView().Build();
mostCurrent._lvitemsticker.StartSnapMode(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The list fills the activity below the toolbar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvitemsticker.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject()))))));
mostCurrent._lvitemsticker.Show();
return "";
}
/**
 * Builds the top panel with a save icon at the right and a bold title to its left. All sizes are
 * percentages of the activity width.
 */
public static String  _createtoolbar() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lblogo = null;
mostCurrent._pnltoolbar.Initialize(mostCurrent.activityBA,"PnlToolbar");
// The panel is full width and 20% of the width tall, so on a 1080 px wide screen it is about 1080
// by 216 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnltoolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._pnltoolbar.setColor(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"SavePic");
// The icon is 5% of the width wide and 1.0327 times that tall. Its right edge sits 6% of the width
// in from the panel's right, and it is centred vertically. At 1080 px: about 54 by 56 px, left ≈
// 1080 − 54 − 65 = 961, top ≈ (216 − 56) / 2 = 80.
mostCurrent._pnltoolbar.AddView((android.view.View)(_lb.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (mostCurrent._pnltoolbar.getHeight()/(double)2-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)*1.0327)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)*1.0327));
// The bitmap is decoded at the label's own size, which is why this runs after AddView has given
// the label its width and height.
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_lblogo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblogo.Initialize(mostCurrent.activityBA,"SavePic");
// The title label is half the width wide and as tall as the panel, and it ends 3% of the width to
// the left of the icon.
mostCurrent._pnltoolbar.AddView((android.view.View)(_lblogo.getObject()),(int) (_lb.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnltoolbar.getHeight());
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lblogo,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Colors.White);
// The title text is picked by language code in the same three-way way as the other texts in this
// class.
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_lblogo.setText(BA.ObjectToCharSequence("Stickers"));
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_lblogo.setText(BA.ObjectToCharSequence("\u0645\u0644\u0635\u0642\u0627\u062a"));
 }else {
_lblogo.setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u06cc\u06a9\u0631\u200c\u0647\u0627"));
 };
return "";
}
/**
 * Raised by the download dialog, which has the event prefix "Dialog" and only a negative button.
 * It closes the dialog and unsubscribes the running download through _request. No pack folder
 * exists yet at that point, because _downsticker_onsucess creates it.
 */
public static String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
mostCurrent._progressdialog.Dismiss();
mostCurrent._mycod._retrofit.Unsubscribe(mostCurrent._request);
return "";
}
/**
 * Shows a long toast in the app language and closes the download dialog. _unzip_finish also calls
 * it, with an empty tag and code 0, when extraction fails.
 */
public static String  _downsticker_onerror(String _tag,int _code) throws Exception{
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error downloading file"),anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0645\u0644\u0641"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._progressdialog.Dismiss();
return "";
}
/**
 * Advances the dialog's bar to the reported percentage. Once the bar's current value equals its
 * maximum, the text switches to the completed message and the value is left as it is.
 */
public static String  _downsticker_onprogress(String _tag,int _progress,long _progressvalue,long _total) throws Exception{
try { 
if (mostCurrent._progressdialog.getCurrentProgress()==mostCurrent._progressdialog.getMaxProgress()) { 
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("Download completed"));
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u0627\u0646\u062a\u0647\u0627 \u0627\u0644\u062a\u062d\u0645\u064a\u0644"));
 }else {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."));
 };
 }else {
mostCurrent._progressdialog.setCurrentProgress((int) (_progress));
 };
 } 
       catch (Exception e15) {
			// Any exception while updating the dialog is stored on processBA and not rethrown, so
			// the download keeps running.
			processBA.setLastException(e15);};
return "";
}
/**
 * Runs when the archive has been saved. It creates the pack folder, copies the archive into it and
 * starts an asynchronous unzip whose result arrives at _unzip_finish, because the helper is given
 * the event prefix "UnZip".
 */
public static String  _downsticker_onsucess(String _tag,String _dir,String _filename,long _size) throws Exception{
sd_ziplibrary _unzip = null;
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("Processing file"));
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0645\u0644\u0641"));
 }else {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634 \u0641\u0627\u06cc\u0644"));
 };
// The folder is named after _iddown: a pack with ID 42 extracts into the Venus/stiker/42 directory
// under internal storage. Once this folder exists, binding treats the pack as downloaded.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker/"+BA.NumberToString(_iddown));
// Any earlier archive with the same file name is removed first, and then the freshly downloaded
// one is copied from the download directory into the pack folder.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/stiker/"+BA.NumberToString(_iddown),_filename);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/stiker/"+BA.NumberToString(_iddown),_filename);
_unzip = new sd_ziplibrary();
// getObject makes this class the owner of the helper's UnZip events.
_unzip._initialize(processBA,getObject(),"UnZip");
// Extract the downloaded archive into the sticker pack's own folder.
_unzip._v5(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/stiker/"+BA.NumberToString(_iddown),_filename),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker/"+BA.NumberToString(_iddown)));
return "";
}
/**
 * A failed list request hides the progress dialog, shows a modal message in the app language and
 * then finishes the activity, so the screen closes without a list.
 */
public static String  _getsticker_onerror(String _tag,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error in receiving information"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0644\u0642\u064a \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Parses the body as a JSON array of objects and copies five fields of each object into a new
 * _stickerlist. Then it refreshes the recycler. A short body instead shows a message and closes
 * the screen.
 */
public static String  _getsticker_onnext(ir.aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
int _i2 = 0;
String _lang = "";
// Short bodies carry no sticker list.
if (_response.getString().length()>8) { 
// The top level must be a JSON array; NextArray reads it, and each element is read as a map below.
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString());
_res = new anywheresoftware.b4a.objects.collections.List();
_res = _json.NextArray();
// The array is sized to the element count, and every slot gets a fresh record, so the fill loop
// writes only into existing objects.
mostCurrent._stickerlist = new main._stickerlist[_res.getSize()];
{
int d0 = mostCurrent._stickerlist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stickerlist[i0] = new main._stickerlist();
}
}
;
// The suffix selects the localized category key: "en" reads CategoryNameEn, "ar" reads
// CategoryNameAr, and any other language reads the plain CategoryName key.
_lang = "";
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_lang = "En";
 };
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_lang = "Ar";
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// _i2 starts at 0 and advances with _i, so record k is always filled from element k.
_i2 = (int) (0);
{
final int step13 = 1;
final int limit13 = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
mostCurrent._stickerlist[_i2].FileName = BA.ObjectToString(_map1.Get((Object)("FileName")));
mostCurrent._stickerlist[_i2].Cunt = BA.ObjectToString(_map1.Get((Object)("Cunt")));
mostCurrent._stickerlist[_i2].CategoryName = BA.ObjectToString(_map1.Get((Object)("CategoryName"+_lang)));
mostCurrent._stickerlist[_i2].ID = BA.ObjectToString(_map1.Get((Object)("ID")));
mostCurrent._stickerlist[_i2].Icon = BA.ObjectToString(_map1.Get((Object)("Icon")));
_i2 = (int) (_i2+1);
 }
};
// Tells the recycler to query _lvitemsticker_getitemcount again and rebind its rows.
mostCurrent._lvitemsticker.notifyDataSetChanged();
 }else {
// The body was 8 characters or fewer: the user sees a message in the app language and the activity
// finishes.
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There is no option for you"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u064a\u0648\u062c\u062f \u062e\u064a\u0627\u0631 \u0644\u0643"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u06af\u0632\u06cc\u0646\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
 };
// The wait dialog from _activity_create is hidden on both paths.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Receives the 300 × 300 icon loaded by the second Glide request in onbindviewholder, with the
 * record's Icon string as _path. It writes the icon as a PNG at full quality to that relative path
 * below the sticker folder.
 */
public static String  _glide_onresourceready(Object _path,Object _myimage) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
String _namefile = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ios = null;
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.setObject((android.graphics.drawable.BitmapDrawable)(_myimage));
_namefile = BA.ObjectToString(_path);
// Both paths are made canonical, which resolves "." and "..". The write happens only when the
// target lies strictly inside the sticker folder: an Icon of "a/b.png" passes, while "../b.png"
// resolves outside it and the method returns without writing.
java.io.File _stickerdir = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker").getCanonicalFile();
java.io.File _iconfile = new java.io.File(_stickerdir,_namefile).getCanonicalFile();
if (!_iconfile.getPath().startsWith(_stickerdir.getPath()+java.io.File.separator)) { 
return "";
 };
_btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b.getBitmap())));
_ios = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so an existing file at that path is overwritten and an icon saved again
// replaces the old copy.
_ios = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker/"+_namefile,anywheresoftware.b4a.keywords.Common.False);
_btm.WriteToStream((java.io.OutputStream)(_ios.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_ios.Close();
return "";
}
/**
 * Runs on every activity creation and resets this instance's state. The sticker list starts as an
 * empty array, so the recycler reports 0 items until the server responds. The static download
 * fields return to 0 and false.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lvitemsticker = new wir.mellalix.recycler.Mellalix_LayoutView();
mostCurrent._glide = new com.glide.Mellalix_Glide();
mostCurrent._stickerlist = new main._stickerlist[(int) (0)];
{
int d0 = mostCurrent._stickerlist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stickerlist[i0] = new main._stickerlist();
}
}
;
_isdownloading = false;
_iddown = 0;
_iddownpos = 0;
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
// A plain placeholder until _lvitemsticker_itemclick stores a real download handle here.
mostCurrent._request = new Object();
mostCurrent._lbdownloadtmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._parenttag = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The recycler asks this for its row count; it is 0 before the first response arrives and after an
 * empty JSON array.
 */
public static int  _lvitemsticker_getitemcount() throws Exception{
return mostCurrent._stickerlist.length;
}
/**
 * Starts a download for a row whose tag marks the pack as not yet downloaded, provided a network
 * is present. Rows tagged 0 do nothing on click.
 */
public static String  _lvitemsticker_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pnlholder,int _position) throws Exception{
int _tag = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
// The tag was set in _lvitemsticker_onbindviewholder: 1 when the pack's folder is missing, 0 when
// it exists.
_tag = (int) (BA.ObjectToNumber(_pnlholder.getTag()));
mostCurrent._parenttag = _pnlholder;
// Tag 1 marks a sticker pack that has not been downloaded yet.
if (_tag==1) { 
// Without a network, only a toast in the app language is shown.
if (mostCurrent._mycod._getchecknet(mostCurrent.activityBA)) { 
// The event prefix "Dialog" sends its button presses to _dialog_buttonpressed. Each language
// branch sets the title, the content text and the Cancel button text.
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_dialog.Title(BA.ObjectToCharSequence("Download Sticker"));
_dialog.Content(BA.ObjectToCharSequence("Downloading..."));
_dialog.NegativeText(BA.ObjectToCharSequence("Cancel"));
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_dialog.Title(BA.ObjectToCharSequence("\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0645\u0644\u0635\u0642"));
_dialog.Content(BA.ObjectToCharSequence("\u062c\u0627\u0631\u0649 \u0627\u0644\u062a\u062d\u0645\u064a\u0644..."));
_dialog.NegativeText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621"));
 }else {
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_dialog.Title(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0633\u062a\u06cc\u06a9\u0631"));
_dialog.Content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f..."));
_dialog.NegativeText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
 };
_dialog.ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER);
// A determinate bar out of 100, which _downsticker_onprogress fills with the reported percentage.
_dialog.Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.True);
_dialog.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
_dialog.Typeface((android.graphics.Typeface)(mostCurrent._mycod._tfontbold(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._mycod._tfontbold(mostCurrent.activityBA).getObject()));
// Neither the back key nor a touch outside closes the dialog, so the Cancel button is the only
// early way out.
_dialog.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressdialog = _dialog.Show();
mostCurrent._progressdialog.setCurrentProgress((int) (0));
// The ID string is parsed as a double and truncated, so "42" becomes 42. A non-numeric ID throws
// NumberFormatException before any download starts.
_iddown = (int) (Double.parseDouble(mostCurrent._stickerlist[_position].ID));
_iddownpos = _position;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// This depends on the order of views built in _lvitemsticker_oncreateviewholder: child 0 of the
// holder is the inner panel, and child 3 of that panel is the download label.
_pnl.setObject((android.view.ViewGroup)(_pnlholder.GetView((int) (0)).getObject()));
mostCurrent._lbdownloadtmp = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
// The event prefix "DownSticker" routes progress, success and error to the three _downsticker_
// methods. The file URL is the sticker domain plus "/" plus the record's FileName, and the
// returned handle is kept for cancelling.
mostCurrent._mycod._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
mostCurrent._request = mostCurrent._mycod._retrofit.Download("DownSticker",mostCurrent._mycod._get_domainnamesticker(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].FileName);
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Internet is not available",mostCurrent._activity);
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631",mostCurrent._activity);
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a",mostCurrent._activity);
 };
 };
 };
return "";
}
/**
 * Fills a recycled row from _stickerlist at _position. It shows the icon, title and count, marks
 * the row downloaded or not by checking for the pack's folder, and records downloaded packs in
 * TbSticker.
 */
public static String  _lvitemsticker_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnlholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorpnl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorlbdown = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcunt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdownload = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// Each row is as wide as the list and 26% of the width tall; the inner panel gets a rounded
// background in the theme's dark primary colour.
_pnlholder.setWidth(mostCurrent._lvitemsticker.getWidth());
_pnlholder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_pnlholder.GetView((int) (0)).getObject()));
_colorpnl = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorpnl.Initialize(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_pnl.setBackground((android.graphics.drawable.Drawable)(_colorpnl.getObject()));
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_pnl.GetView((int) (0)).getObject()));
// The same icon URL is loaded twice. The first load is shown fit-centre in the row's image. The
// second is resized to 300 × 300 and delivered with the prefix "Glide" and the Icon string to
// _glide_onresourceready, which saves it to disk.
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._mycod._get_domainnamesticker(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].Icon).Apply(mostCurrent._glide.getRequestOptions().FitCenter()).Into(_img);
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._mycod._get_domainnamesticker(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].Icon).Apply(mostCurrent._glide.getRequestOptions().Override((int) (300),(int) (300))).Into2(processBA,"Glide",mostCurrent._stickerlist[_position].Icon);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
// The title sits bottom-right in the upper half and the count sits top-right in the lower half, so
// the two meet at the middle of the row.
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence(mostCurrent._stickerlist[_position].CategoryName));
_lbcunt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcunt.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
// The count uses the base text size divided by 1.2: with a base of 18 it is 15.
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbcunt,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1.2),(int) (-1907998));
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_lbcunt.setText(BA.ObjectToCharSequence(mostCurrent._stickerlist[_position].Cunt+" Sticker"));
 }else if((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_lbcunt.setText(BA.ObjectToCharSequence(mostCurrent._stickerlist[_position].Cunt+" \u0645\u0644\u0635\u0642"));
 }else {
_lbcunt.setText(BA.ObjectToCharSequence(mostCurrent._stickerlist[_position].Cunt+" \u0627\u0633\u062a\u06cc\u06a9\u0631"));
 };
_lbdownload = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdownload.setObject((android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbdownload,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White);
// A pack counts as downloaded once its folder exists.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/stiker/"+mostCurrent._stickerlist[_position].ID)) { 
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_lbdownload.setText(BA.ObjectToCharSequence("Downloaded"));
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_lbdownload.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));
 }else {
_lbdownload.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));
 };
 };
// A downloaded row gets a fixed background colour and tag 0, so clicking it starts nothing.
_colorlbdown = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorlbdown.Initialize((int) (-14499730),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_lbdownload.setBackground((android.graphics.drawable.Drawable)(_colorlbdown.getObject()));
_pnlholder.setTag((Object)(0));
// When the folder exists but TbSticker has no row with this ID, the record is inserted once and
// _main._isbaksticker is set to 2. Later bindings of the same ID find the row and skip the insert.
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql.ExecQuery2("Select * from TbSticker where ID=?",new String[]{mostCurrent._stickerlist[_position].ID})));
if (_cur.getRowCount()<1) { 
mostCurrent._main._sql.ExecNonQuery2("insert Into TbSticker(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_position].ID,mostCurrent._stickerlist[_position].FileName,mostCurrent._stickerlist[_position].Cunt,mostCurrent._stickerlist[_position].CategoryName,mostCurrent._stickerlist[_position].Icon}));
mostCurrent._main._isbaksticker = (int) (2);
 };
_cur.Close();
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
_lbdownload.setText(BA.ObjectToCharSequence("Download"));
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
_lbdownload.setText(BA.ObjectToCharSequence("\u062a\u062d\u0645\u064a\u0644"));
 }else {
_lbdownload.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
 };
 };
// A row not yet downloaded gets the theme's accent colour and tag 1, which lets
// _lvitemsticker_itemclick start its download.
_colorlbdown = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorlbdown.Initialize(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorAccent"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_lbdownload.setBackground((android.graphics.drawable.Drawable)(_colorlbdown.getObject()));
_pnlholder.setTag((Object)(1));
 };
return "";
}
/**
 * Builds one row's view tree in the fixed child order that binding and clicks index by position.
 * The holder's child 0 is the inner panel, which holds the image (0), title (1), count (2) and
 * download label (3).
 */
public static String  _lvitemsticker_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnlholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lbcunt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdownload = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"Pnl");
// The inner panel is inset 3% of the width from the left and 2% from the top. It is the list width
// minus 6% wide and 22% of the width tall, which leaves a gap inside the 26% tall holder.
_pnlholder.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._lvitemsticker.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The image sits at the panel's right. It is the panel's height minus 2% of the width wide and the
// panel's height minus 4% tall. Its left edge leaves 3% of the width between it and the panel's
// right edge.
_pnl.AddView((android.view.View)(_img.getObject()),(int) (_pnl.getWidth()-(_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// The title and count labels run from the left edge to 2% of the width before the image, each half
// the panel's height tall. The count label starts at the title's bottom edge.
_pnl.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),(int) (_img.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pnl.getHeight()/(double)2));
_lbcunt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcunt.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((android.view.View)(_lbcunt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))),(int) (_img.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pnl.getHeight()/(double)2));
_lbdownload = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdownload.Initialize(mostCurrent.activityBA,"LbDownload");
// The download label is 30% by 10% of the width, placed 3% from the left and centred vertically in
// the panel.
_pnl.AddView((android.view.View)(_lbdownload.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pnl.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Receives the unzip result. On failure it empties and removes the pack folder and shows the
 * download error. On success it relabels the clicked row, tags it 0 and makes sure TbSticker holds
 * the pack.
 */
public static String  _unzip_finish(boolean _success) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorlbdown = null;
String _dir = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._progressdialog.Dismiss();
// A pack that did not extract loses its folder, so it still counts as not downloaded, and the
// download error is shown.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
// Files inside the folder are deleted one by one before the folder itself, because the folder has
// to be empty before it can be deleted.
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/stiker/"+BA.NumberToString(_iddown);
{
final anywheresoftware.b4a.BA.IterableList group1 = anywheresoftware.b4a.keywords.Common.File.ListFiles(_dir);
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,BA.ObjectToString(group1.Get(index1)));
}
};
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/stiker",BA.NumberToString(_iddown));
// Reuses the download error path, which shows the toast and dismisses the dialog again.
_downsticker_onerror("",(int) (0));
return "";
 };
// The completion toast and label text follow the app language. The "ar" branch changes the label
// text and shows no toast.
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Download completed",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("Downloaded"));
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));
 };
 };
// The row now counts as downloaded, so clicking it again starts nothing.
mostCurrent._parenttag.setTag((Object)(0));
// The label gets the same width and fixed background colour that binding gives downloaded rows.
mostCurrent._lbdownloadtmp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_colorlbdown = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorlbdown.Initialize((int) (-14499730),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
mostCurrent._lbdownloadtmp.setBackground((android.graphics.drawable.Drawable)(_colorlbdown.getObject()));
// Binding may have inserted the row once the folder existed, so the ID is looked up first, as there.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql.ExecQuery2("Select * from TbSticker where ID=?",new String[]{mostCurrent._stickerlist[_iddownpos].ID})));
if (_cur.getRowCount()<1) { 
mostCurrent._main._sql.ExecNonQuery2("insert Into TbSticker(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_iddownpos].ID,mostCurrent._stickerlist[_iddownpos].FileName,mostCurrent._stickerlist[_iddownpos].Cunt,mostCurrent._stickerlist[_iddownpos].CategoryName,mostCurrent._stickerlist[_iddownpos].Icon}));
 };
_cur.Close();
// The flag is set to 2 whether the row was just inserted or already existed.
mostCurrent._main._isbaksticker = (int) (2);
return "";
}
/**
 * Gives the same dialog, toast, label and colour updates as the success path of _unzip_finish,
 * then inserts the TbSticker row for _iddownpos with no lookup first. _success and _file are not
 * read, and the row tag is left as it is.
 */
public static String  _zip_extractdone(boolean _success,Object _file) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colorlbdown = null;
mostCurrent._progressdialog.Dismiss();
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("en"))) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Download completed",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("Downloaded"));
 }else {
if ((mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)).equals(BA.ObjectToString("ar"))) { 
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u0646\u062a\u0647\u0627 \u0627\u0644\u062a\u062d\u0645\u064a\u0644",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));
 };
 };
mostCurrent._lbdownloadtmp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_colorlbdown = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colorlbdown.Initialize((int) (-14499730),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
mostCurrent._lbdownloadtmp.setBackground((android.graphics.drawable.Drawable)(_colorlbdown.getObject()));
mostCurrent._main._sql.ExecNonQuery2("insert Into TbSticker(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_iddownpos].ID,mostCurrent._stickerlist[_iddownpos].FileName,mostCurrent._stickerlist[_iddownpos].Cunt,mostCurrent._stickerlist[_iddownpos].CategoryName,mostCurrent._stickerlist[_iddownpos].Icon}));
mostCurrent._main._isbaksticker = (int) (2);
return "";
}

/**
 * Calls main's initializeProcessGlobals through reflection, with the class name built from the
 * application package. Any failure, including a missing class or method, is rethrown as a
 * RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
		try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * The lifecycle code raises activity_pause and activity_resume into these subs, and they do
 * nothing. _process_globals is likewise empty.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
