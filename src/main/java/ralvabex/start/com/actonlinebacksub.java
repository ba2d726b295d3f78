/*
 * Shows a three-column grid of online pictures for one category and bridges Android's activity
 * lifecycle to named events raised through the shared processBA. onCreate creates processBA once
 * per process and installs a BALayout. WaitForLayout then polls until the layout has a width, and
 * afterFirstLayout builds the activity BA and runs the globals, activity_create and
 * activity_resume events in that order. _activity_create builds the toolbar and grid, then sends a
 * GetPics request. Its reply arrives in _getpics_onnext, which fills _piclist and refreshes the
 * grid, and the grid's _lvpics_ callbacks read that list. Static state such as mostCurrent,
 * afterFirstLayout and the category fields is shared by every instance in the process.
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

public class actonlinebacksub extends Activity implements B4AActivity{
	/**
	 * The instance allowed to receive events. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, and each deferred runnable checks it before touching an
	 * activity.
	 */
	public static actonlinebacksub mostCurrent;
	/**
	 * Static and reset by each onCreate, so a WaitForLayout poll stops once any instance has
	 * finished its first layout.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance, so module
	 * statics survive recreation of the activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Filled on the first key event, so subExists is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
        @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads this class's event subs
		// and records the display density used for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.actonlinebacksub");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actonlinebacksub).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The previous activity BA is dropped here and replaced only in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout poll is posted here to run after 5
        // ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It then copies the measured
	 * size into the layout params and runs afterFirstLayout once, and it stops early if that has
	 * already happened or no instance is current.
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
	 * Runs only for the current instance, and the order matters. The activity BA and wrapper must
	 * exist before globals run, _globals creates the view wrappers that _activity_create uses, and
	 * create finishes before the first resume is raised.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.actonlinebacksub");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first create only and CREATE on every create, and
        // the activity wrapper is then rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.actonlinebacksub", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actonlinebacksub) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in the process, isFirst is false, so _activity_create receives
		// true only once per process.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actonlinebacksub) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects menu items in a list created on the first add; onCreateOptionsMenu later turns them
	 * into menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {

        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; errors from the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed 1 through setShowAsAction.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// A click raises the lowercased event name plus _click, so an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; any other
    // item goes to the default handling.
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
		/**
		 * Raises the event with the item title as sender and always reports the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actonlinebacksub.class;
	}
    /**
     * Checks run in order: the hook, then activity_keypress if that sub exists, then the default
     * handler. On API 18 and later a back press returns true at once and its event is posted to
     * run afterwards; any other key runs the event inline and is consumed when runDirectly returns
     * true.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
         * A true or null result consumes the key. False on back finishes the activity and consumes
         * it, and false on any other key returns false so the default handler runs; for example, a
         * sub returning false for back closes the activity.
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
	 * Follows the same rule as key down but without the back case: a true or null result from
	 * activity_keyup consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	    /**
	     * Does nothing before afterFirstLayout, when there is no wrapper yet, and for instances
	     * that are no longer current. Otherwise it raises activity_pause with the finishing flag,
	     * and an instance that is not finishing is kept in previousOne.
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
            BA.LogInfo("** Activity (actonlinebacksub) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actonlinebacksub) Pause event (activity is not paused). **");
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
		// previousOne is cleared whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The instance becomes current at once. Resume is posted only when activityBA already exists,
     * because during the first create afterFirstLayout raises resume itself.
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
     * Holds the activity weakly and proceeds only if that activity is still current when run. It
     * unpauses processBA, then checks mostCurrent again just before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actonlinebacksub mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actonlinebacksub) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result is handed to processBA first; the hook then receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each requested permission raises its own activity_permissionresult event with the
        // permission name and a flag that is true when its grant code is 0. Both arrays are read
        // at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Process globals are run by the package's main class, looked up by name through reflection; any
 * failure, including a missing class, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
		try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public main _main = null;
public mycod _mycod = null;
/**
 * These three statics are process-wide and are read during create, for the request and the title;
 * they start as 0 and empty strings.
 */
public static int _category = 0;
public static String _categoryname = "";
public static String _countpics = "";
public wir.mellalix.recycler.Mellalix_LayoutView _lvpics = null;
public com.glide.Mellalix_Glide _glide = null;
/**
 * Holds the parsed reply and backs both the grid's item count and its bindings.
 */
public actonlineback._backonlinelist[] _piclist = null;
/**
 * The toolbar is built first because the grid's top and height come from its bottom edge. For
 * example, with the toolbar bottom at 216 px in a 1920 px activity, the grid spans 1704 px. Its
 * event prefix LvPics routes its callbacks to the _lvpics_ methods.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor((int) (0xff232323));
_createtoolbar();
mostCurrent._lvpics.Initializer(mostCurrent.activityBA,"LvPics").GridView((int) (3)).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvpics.getObject()),(int) (0),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject()))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject())))));
mostCurrent._lvpics.Show();
// The pictures of the category that actonlineback opened; the replies come back to this module.
mostCurrent._mycod._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
// The reply arrives as GetPics_onNext or GetPics_onError. The query carries the app language and
// the category as a number, so category 3 ends the address with Category=3.
mostCurrent._mycod._retrofit.Get("GetPics",mostCurrent._mycod._get_domainnamebackonline(mostCurrent.activityBA)+"/GetBackOnline.php?lang="+mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)+"&Check=rak&Category="+BA.NumberToString(_category),(java.util.Map)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The toolbar is 100%x wide and 20%x high, about 216 px on a 1080 px screen. The title label is
 * inset by 5%x, is 90%x wide, is right-aligned and vertically centred, and reads the name followed
 * by the count in brackets. The count passes through _getpersiandigit first, so Flowers and 12
 * show Flowers and the converted 12.
 */
public static String  _createtoolbar() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
mostCurrent._pnltoolbar.Initialize(mostCurrent.activityBA,"PnlToolbar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnltoolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._pnltoolbar.setColor(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltoolbar.AddView((android.view.View)(_lbtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._pnltoolbar.getHeight());
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lbtitle,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtitle.setText(BA.ObjectToCharSequence(_categoryname+" ("+mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,_countpics)+")"));
return "";
}
public static String  _getpics_onerror(String _error,int _code) throws Exception{
// The error text is shown as a short toast, and the grid keeps whatever list it had.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_error),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Parses the whole body as a JSON array of objects and rebuilds _piclist from scratch, copying
 * Category, PicName and ID as strings. An empty array leaves zero items, and notifyDataSetChanged
 * makes the grid read the count again and rebind.
 */
public static String  _getpics_onnext(ir.aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _b = null;
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_body.getString());
_list = _p.NextArray();
mostCurrent._piclist = new actonlineback._backonlinelist[_list.getSize()];
for (int _index = 0;_index < _list.getSize();_index++) {
_b = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_index)));
mostCurrent._piclist[_index] = new actonlineback._backonlinelist();
mostCurrent._piclist[_index].Initialize();
mostCurrent._piclist[_index].Category = BA.ObjectToString(_b.Get((Object)("Category")));
mostCurrent._piclist[_index].PicName = BA.ObjectToString(_b.Get((Object)("PicName")));
mostCurrent._piclist[_index].ID = BA.ObjectToString(_b.Get((Object)("ID")));
 }
;
mostCurrent._lvpics.notifyDataSetChanged();
return "";
}
/**
 * Runs before _activity_create on every creation, so the grid reports zero items until the reply
 * arrives.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lvpics = new wir.mellalix.recycler.Mellalix_LayoutView();
mostCurrent._glide = new com.glide.Mellalix_Glide();
mostCurrent._piclist = new actonlineback._backonlinelist[(int) (0)];
return "";
}
public static int  _lvpics_getitemcount() throws Exception{
// The grid's item count equals the length of _piclist.
return mostCurrent._piclist.length;
}
/**
 * Takes the cell's first child, which is the image added in _lvpics_oncreateviewholder, and loads
 * the domain, Category and PicName, centre-cropped. For example, category nature and picture a.jpg
 * give the domain followed by /nature/a.jpg. The PicName is also stored as the cell's tag, and
 * position must lie inside _piclist.
 */
public static String  _lvpics_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p.GetView((int) (0)).getObject()));
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._mycod._get_domainnamebackonline(mostCurrent.activityBA)+"/"+mostCurrent._piclist[_position].Category+"/"+mostCurrent._piclist[_position].PicName).Apply(mostCurrent._glide.getRequestOptions().CenterCrop()).Into(_img);
_p.setTag((Object)(mostCurrent._piclist[_position].PicName));
return "";
}
public static String  _lvpics_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
// Each cell is a 33%x square holding a 31%x picture with a 1%x margin.
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA));
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA));
return "";
}
public static String  _process_globals() throws Exception{
// These defaults run once per process through main.initializeProcessGlobals.
_category = 0;
_categoryname = "";
_countpics = "";
return "";
}
}
