/*
 * Shows a scrolling list of background packs fetched from a server, downloads a chosen pack as an
 * archive into internal storage, unpacks it, and records downloaded packs in the TbPic table. The
 * lifecycle code builds the process and activity runtime objects, waits for the first layout, then
 * raises activity_create, which builds the toolbar and list and sends the GetBack request. Results
 * reach the static handlers through event-name prefixes: the GetBack reply fills _stickerlist, the
 * list binds its rows from that array, and a row click starts a DownSticker download whose success
 * leads to the unzip handler. The ID and position of the current download sit in static fields,
 * and the later callbacks read them from there.
 */
package ralvabex.start.com;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import ir.aghajari.retrofit.Amir_ResponseBody;
import ir.aghajari.retrofit.Builder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * Every static underscore handler below reaches views and fields only through mostCurrent, so
 * those handlers work only while an instance is current.
 */
public class actbackground extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it, so a handler that fires while it is null throws a
	 * NullPointerException.
	 */
	public static actbackground mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a width, so the create
	 * sequence runs at most once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in the process has run. It is passed as the
	 * firstTime argument and limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root layout handed to setContentView; WaitForLayout polls its measured width.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by later instances;
	 * events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to layout. It is null until afterFirstLayout runs, and
	 * onResume relies on that to tell whether create has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into menu entries in onCreateOptionsMenu. It stays null
     * when nothing is added, which makes that method return false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Instance that paused without finishing. The next onCreate can finish it, and the weak
     * reference does not keep it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads this class's handler
		// table and records the display density; later creations reuse all three.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.actbackground");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actbackground).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has raised activity_create and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity link so nothing targets a previous instance before the new
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created below does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted after 5 ms. The
        // same WaitForLayout object is also passed into that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Waits until the layout has a size before the create event is raised.
	static class WaitForLayout implements Runnable {
		/**
		 * Re-posts itself every 5 ms while the width is still 0. It stops at once if create
		 * already ran or no instance is current.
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
			// Pins the layout params to the measured pixel size, so size reads during
			// activity_create see fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime objects, resets this screen's globals, and raises
	 * activity_create followed by activity_resume. It does nothing if another instance became
	 * current while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.actbackground");
        // The process object reaches the current activity through this weak reference without
        // keeping it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event is raised with the runtime objects first, and the
        // activity wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.actbackground", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, via main, and then this screen's globals. This order ensures
        // _globals has reset the fields before activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (actbackground) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler sees true on the first creation in
		// the process.
		isFirst = false;
		// activity_create can start another screen or finish this one, which changes mostCurrent;
		// in that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actbackground) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // create get shown; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
public static boolean _isdownloading = false;
/**
 * ID of the pack being downloaded, parsed from the row's ID text. It names the folder
 * Venus/back/<id> that the success and unzip handlers write to.
 */
public static int _iddown = 0;
/**
 * List position of the pack being downloaded. The unzip handlers take the row data for the
 * database insert from _stickerlist at this index.
 */
public static int _iddownpos = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public wir.mellalix.recycler.Mellalix_LayoutView _lvitemsticker = null;
public com.glide.Mellalix_Glide _glide = null;
/**
 * Rows from the GetBack reply; the length of this array is the list's item count.
 */
public main._stickerlist[] _stickerlist = null;
/**
 * Dialog for the current download. Each download click replaces it, and the finish, error and
 * button handlers dismiss it.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
/**
 * Handle returned by Download, which _dialog_buttonpressed uses to unsubscribe from the request.
 */
public Object _request = null;
/**
 * Status label of the clicked row, taken from index 3 of its inner panel, and updated once the
 * archive is unpacked.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbdownloadtmp = null;
/**
 * Clicked row holder. Its tag becomes 0 after a successful unpack, so the next click opens the
 * pack instead of downloading it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parenttag = null;
/**
 * Module references; the handlers reach helpers through _mycod and the database through _main via
 * mostCurrent.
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
public actby _actby = null;
public actdownload _actdownload = null;
public actdownloadsub _actdownloadsub = null;
public actshow1 _actshow1 = null;
public actsticker _actsticker = null;
public firebasemessaging _firebasemessaging = null;
public record_ _record = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _wv = null;
Builder _builder = null;
// Background colour RGB 35, 35, 35.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (35),(int) (35)));
_wv = new JavaObject();
// The map lives in _mycod and is shared, so it is initialized only if nothing has done so yet.
// This screen then registers a context object keyed by its own class.
if (mostCurrent._mycod._acivties.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._mycod._acivties.Initialize();}
mostCurrent._mycod._acivties.Put(actbackground.getObject(),(_wv.InitializeContext(processBA)).getObject());
// The toolbar is built first because _createlist positions the list from the toolbar panel.
_createtoolbar();
_createlist();
// With no network no request is sent, and _stickerlist keeps the zero length set by _globals, so
// the list shows no rows.
if (mostCurrent._mycod._getchecknet(mostCurrent.activityBA)) {
_builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycod._retrofit.Initialize(processBA,_builder);
// The request is named GetBack, so its reply arrives at _getback_onnext and a failure at
// _getback_onerror. The query carries the app language and a fixed Check value.
mostCurrent._mycod._retrofit.Get("GetBack",(mostCurrent._mycod._get_domainnameback(mostCurrent.activityBA)+"/GetBack.php?lang="+mostCurrent._mycod._getapplanguage(mostCurrent.activityBA)+"&Check=rak"),(Map)(anywheresoftware.b4a.keywords.Common.Null));
// A non-cancelable progress dialog stays up until a reply handler hides it. Language "en", "ar" or
// any other value selects its text.
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("please wait..."),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0623\u0631\u062c\u0648 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Creates the list with the event prefix LvItemSticker, which ties it to the _lvitemsticker_
 * handlers. Its top is the value _getbotoom returns for the toolbar panel, and its height is the
 * activity height minus that value. For example, a 2000 px activity and a result of 200 give an
 * 1800 px list starting at y 200.
 */
public static String  _createlist() throws Exception{
mostCurrent._lvitemsticker.Initializer(mostCurrent.activityBA,"LvItemSticker").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvitemsticker.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnltoolbar.getObject()))))));
mostCurrent._lvitemsticker.Show();
return "";
}
/**
 * Builds a full-width top toolbar 20%x tall with a right-hand icon label and a title to its left;
 * both labels use the event name SavePic.
 */
public static String  _createtoolbar() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
mostCurrent._pnltoolbar.Initialize(mostCurrent.activityBA,"PnlToolbar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnltoolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._pnltoolbar.setColor(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"SavePic");
// The icon is 5%x wide and 1.0327 times that tall, with 6%x of margin on the right, centred
// vertically. On a 1000 px wide screen: left = 1000 - 50 - 60 = 890, height = int(51.635) = 51,
// top = int((200 - 51.635) / 2) = 74.
mostCurrent._pnltoolbar.AddView((android.view.View)(_lb.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) ((mostCurrent._pnltoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)*1.0327)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)*1.0327));
// The bitmap is sampled to the label's own size, so the asset is not decoded larger than it is
// shown.
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"SavePic");
// The title ends 3%x left of the icon: left = icon left - 50%x - 3%x. With the numbers above that
// is 890 - 500 - 30 = 360, with width 500 and the full toolbar height.
mostCurrent._pnltoolbar.AddView((android.view.View)(_title.getObject()),(int) (_lb.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnltoolbar.getHeight());
// Text is right-aligned and vertically centred, in the bold font and in white.
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_title,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),mostCurrent._mycod._getsize(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White);
// Title text follows the app language: "en", then "ar", then a fallback text.
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
_title.setText(BA.ObjectToCharSequence("BackGrounds"));}
else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_title.setText(BA.ObjectToCharSequence("\u062e\u0644\u0641\u064a\u0629"));}
else {
_title.setText(BA.ObjectToCharSequence("\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u200c\u0647\u0627"));};}
return "";
}
/**
 * Raised by any dialog button, but only a Cancel button is configured. The which argument is
 * ignored. It closes the dialog and stops listening to the request stored in _request.
 */
public static String  _dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
mostCurrent._progressdialog.Dismiss();
mostCurrent._mycod._retrofit.Unsubscribe(mostCurrent._request);
return "";
}
/**
 * Reached from the download library and also from _unzip_finish, which passes an empty url and
 * error 0. Both arguments are ignored: it shows a long toast in the app language and dismisses the
 * download dialog.
 */
public static String  _downsticker_onerror(String _url,int _error) throws Exception{
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error downloading file"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0645\u0644\u0641"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._progressdialog.Dismiss();
return "";
}
/**
 * The dialog maximum is 100, set by Progress2 in the click handler. Once the current progress
 * equals the maximum, later calls swap the content text for a completed message instead of moving
 * the bar. For example, a call with 100 sets the bar to 100, and the next call finds 100 == 100
 * and changes the text. Any exception is stored with setLastException and not rethrown.
 */
public static String  _downsticker_onprogress(String _url,int _progress,long _size,long _total) throws Exception{
try {
if (mostCurrent._progressdialog.getCurrentProgress()==mostCurrent._progressdialog.getMaxProgress()) {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("Download completed"));}
else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u0627\u0646\u062a\u0647\u0627 \u0627\u0644\u062a\u062d\u0645\u064a\u0644"));}
else {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."));}}
;
 }else {
mostCurrent._progressdialog.setCurrentProgress(_progress);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
/**
 * Runs after the archive file is downloaded. It copies the file into the pack folder and starts
 * extraction there; the dialog stays open until an unzip handler closes it.
 */
public static String  _downsticker_onsucess(String _url,String _path,String _filename,long _size) throws Exception{
b4a.example.sd_ziplibrary _unzip = null;
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("Processing file"));
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0645\u0644\u0641"));
 }else {
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634 \u0641\u0627\u06cc\u0644"));
 };
// Creates the pack folder, for example Venus/back/12 under the internal directory when _iddown is
// 12.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back/"+BA.NumberToString(_iddown));
// Removes a file of the same name left from an earlier attempt before copying.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/back/"+BA.NumberToString(_iddown),_filename);
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/back/"+BA.NumberToString(_iddown),_filename);
_unzip = new b4a.example.sd_ziplibrary();
// The event prefix UnZip matches _unzip_finish. _v5 receives the archive path inside the pack
// folder and that same folder as its target.
_unzip._initialize(processBA,actbackground.getObject(),"UnZip");
_unzip._v5(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/back/"+BA.NumberToString(_iddown),_filename),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back/"+BA.NumberToString(_iddown)));
return "";
}
/**
 * Hides the loading dialog, shows a message with an empty title in the app language, then closes
 * the screen.
 */
public static String  _getback_onerror(String _url,int _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error in receiving information"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0623 \u0641\u064a \u062a\u0644\u0642\u064a \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _getback_onnext(Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
String _lang = "";
int _count = 0;
// A reply of 8 characters or fewer counts as having no items: a message is shown and the screen
// closes. A longer reply is parsed as a JSON array whose elements are objects.
if (_responsebody.getString().length()>8) {
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_responsebody.getString());
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _jp.NextArray();
// The array is sized to the reply, and each slot is created before the loop writes its fields.
mostCurrent._stickerlist = new main._stickerlist[_li.getSize()];
{
int d0 = mostCurrent._stickerlist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stickerlist[i0] = new main._stickerlist();
}
}
;
// Chooses the key suffix: "en" gives "En", "ar" gives "Ar", and any other language leaves it
// empty. The category key read below is therefore CategoryNameEn, CategoryNameAr or CategoryName.
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
_lang = "En";}
else {
_lang = "";};
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_lang = "Ar";};
_mp = new anywheresoftware.b4a.objects.collections.Map();
_count = (int) (0);
{
final int step27 = 1;
final int limit27 = (int) (_li.getSize()-1);
// i runs from 0 to size - 1 in steps of 1; an empty array makes the limit -1, so nothing is
// filled. _count moves in step with i, so each element fills the slot with the same index.
for (_i = (int) (0); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27))) {
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map)(_li.Get(_i)));
mostCurrent._stickerlist[_count].FileName = BA.ObjectToString(_mp.Get(("FileName")));
mostCurrent._stickerlist[_count].Cunt = BA.ObjectToString(_mp.Get(("Cunt")));
mostCurrent._stickerlist[_count].CategoryName = BA.ObjectToString(_mp.Get(("CategoryName"+_lang)));
mostCurrent._stickerlist[_count].ID = BA.ObjectToString(_mp.Get(("ID")));
mostCurrent._stickerlist[_count].Icon = BA.ObjectToString(_mp.Get(("Icon")));
_count = (int) (_count+1);
 }
};
// The list re-reads the item count from _lvitemsticker_getitemcount and binds rows from the new
// array.
mostCurrent._lvitemsticker.notifyDataSetChanged();
 }else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There is no option for you"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u064a\u0648\u062c\u062f \u062e\u064a\u0627\u0631 \u0644\u0643"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u06af\u0632\u06cc\u0646\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
mostCurrent._activity.Finish();
 };
// Runs on both branches and hides the dialog shown in _activity_create.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Receives bitmaps from the second Glide load in the binder, whose path argument is the row's Icon
 * text, and writes each as a PNG under Venus/back/<Icon>. If a name would resolve outside
 * Venus/back, the handler returns without writing.
 */
public static String  _glide_onresourceready(Object _path,Object _imagedata) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _btmd = null;
String _filename = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_btmd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_btmd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_imagedata));
_filename = BA.ObjectToString(_path);
if (!_isinsidefolder(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back"),_filename)) {
return "";
}
_btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _btmd.getBitmap());
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The false append flag replaces any existing file of the same name.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back/"+_filename,anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so Android ignores the quality value of 100 for this format.
_btm.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return "";
}
/**
 * Resolves both paths canonically and requires the target to lie strictly below the base. Examples
 * with base ".../Venus/back": "a/x.png" gives ".../Venus/back/a/x.png", which is accepted.
 * "../x.png" gives ".../Venus/x.png", which is rejected. "../back2/x.png" gives
 * ".../Venus/back2/x.png", which is also rejected because the separator stops a plain prefix
 * match. A failed canonical lookup throws IOException.
 */
private static boolean _isinsidefolder(String _base,String _name) throws java.io.IOException{
String _root = new java.io.File(_base).getCanonicalPath();
String _target = new java.io.File(_base,_name).getCanonicalPath();
return _target.startsWith(_root + java.io.File.separator);
}
/**
 * Raised as "globals" on each activity creation. Each new instance starts with fresh wrappers and
 * a zero-length row array, and the download fields are reset to 0.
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
_isdownloading = anywheresoftware.b4a.keywords.Common.False;
_iddown = (int) (0);
_iddownpos = (int) (0);
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._request = new Object();
mostCurrent._lbdownloadtmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._parenttag = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns 0 until a GetBack reply has filled _stickerlist.
 */
public static int  _lvitemsticker_getitemcount() throws Exception{
return mostCurrent._stickerlist.length;
}
public static String  _lvitemsticker_itemclick(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
int _tag = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialogbuilder = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
// The tag comes from the binder or from _unzip_finish. A value of 1 starts a download; any other
// value opens actdownloadsub for the pack.
_tag = (int)(BA.ObjectToNumber(_itemview.getTag()));
mostCurrent._parenttag = _itemview;
if (_tag==1) {
// Without a network only a toast is shown; no dialog opens and no download state changes.
if (mostCurrent._mycod._getchecknet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Internet is not available",mostCurrent._activity);
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631",mostCurrent._activity);
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a",mostCurrent._activity);
 };
 }else {
_dialogbuilder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
_dialogbuilder.Initialize(mostCurrent.activityBA,"Dialog");
_dialogbuilder.Title(BA.ObjectToCharSequence("Download Picture"));
_dialogbuilder.Content(BA.ObjectToCharSequence("Downloading..."));
_dialogbuilder.NegativeText(BA.ObjectToCharSequence("Cancel"));
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_dialogbuilder.Initialize(mostCurrent.activityBA,"Dialog");
_dialogbuilder.Title(BA.ObjectToCharSequence("\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0635\u0648\u0631\u0629"));
_dialogbuilder.Content(BA.ObjectToCharSequence("\u062c\u0627\u0631\u0649 \u0627\u0644\u062a\u062d\u0645\u064a\u0644..."));
_dialogbuilder.NegativeText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621"));
 }else {
_dialogbuilder.Initialize(mostCurrent.activityBA,"Dialog");
_dialogbuilder.Title(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0633\u062a\u06cc\u06a9\u0631"));
_dialogbuilder.Content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f..."));
_dialogbuilder.NegativeText(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
 };
_dialogbuilder.ContentGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER);
// A determinate bar from 0 to 100, the maximum that _downsticker_onprogress compares against.
_dialogbuilder.Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.True);
_dialogbuilder.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
// Back and outside touches cannot dismiss the dialog, so only its Cancel button or the handlers
// close it.
_dialogbuilder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_dialogbuilder.Typeface((android.graphics.Typeface)(mostCurrent._mycod._tfontbold(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._mycod._tfontbold(mostCurrent.activityBA).getObject()));
mostCurrent._progressdialog = _dialogbuilder.Show();
mostCurrent._progressdialog.setCurrentProgress((int) (0));
// The ID is parsed as a double and then truncated, so "12" and "12.0" both give 12. A non-numeric
// ID throws NumberFormatException.
_iddown = (int)(Double.parseDouble(mostCurrent._stickerlist[_position].ID));
_iddownpos = _position;
_pnlitems = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the inner panel and child 3 of that panel is the status label,
// following the add order in _lvitemsticker_oncreateviewholder.
_pnlitems = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlitems.GetView((int) (3)).getObject()));
mostCurrent._lbdownloadtmp = _lb;
// Retrofit is reinitialized with the base URL before each download.
mostCurrent._mycod._retrofit.Initialize2(processBA,"https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
// The download is named DownSticker, so progress, success and error arrive at the _downsticker_
// handlers. The returned handle is kept so the dialog's Cancel button can unsubscribe from it.
mostCurrent._request = (Object)(mostCurrent._mycod._retrofit.Download("DownSticker",(mostCurrent._mycod._get_domainnameback(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].FileName)));
 };
 }else {
// actdownloadsub receives the pack ID through its _id field, which is set just before the start.
mostCurrent._actdownloadsub._id = (int)(Double.parseDouble(mostCurrent._stickerlist[_position].ID));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actdownloadsub.getObject()));
 };
return "";
}
/**
 * Fills one row from _stickerlist[_position] and sets the holder tag that the click handler reads.
 * The holder is 66%x tall and the inner panel 60%x at a 2%x offset, leaving 4%x below. For
 * example, on a 1000 px wide screen the holder is 660 px and the panel occupies y 20 to 620.
 */
public static String  _lvitemsticker_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parchview,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_parchview.setWidth(mostCurrent._lvitemsticker.getWidth());
_parchview.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA));
_pnlitems = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlitems = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parchview.GetView((int) (0)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background in the theme's colorPrimaryDark with a corner radius of 1.5%x.
_cd.Initialize(mostCurrent._ac.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_pnlitems.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlitems.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlitems.GetView((int) (0)).getObject()));
// The first load fills the row image, cropped to the centre.
mostCurrent._glide.Load2(mostCurrent.activityBA,(mostCurrent._mycod._get_domainnameback(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].Icon)).Apply(mostCurrent._glide.getRequestOptions().CenterCrop()).Into(_iv);
// second load keeps a downscaled copy, saved by Glide_OnResourceReady
mostCurrent._glide.Load2(mostCurrent.activityBA,(mostCurrent._mycod._get_domainnameback(mostCurrent.activityBA)+"/"+mostCurrent._stickerlist[_position].Icon)).Apply(mostCurrent._glide.getRequestOptions().Override((int) (300), (int) (300))).Into2(processBA,"Glide",mostCurrent._stickerlist[_position].Icon);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlitems.GetView((int) (1)).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
// The count is followed by a word in the app language, and the whole text goes through
// _getpersiandigit.
_lb.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._stickerlist[_position].Cunt+" Picture")));}
else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_lb.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._stickerlist[_position].Cunt+" \u0635\u0648\u0631\u0629")));}
else {
_lb.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._stickerlist[_position].Cunt+" \u0639\u06a9\u0633")));}}
;
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backcunt.png",_lb.getWidth(),_lb.getHeight()).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlitems.GetView((int) (2)).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),0xffe2e2e2);
_lb.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,mostCurrent._stickerlist[_position].CategoryName)));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlitems.GetView((int) (3)).getObject()));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)/(double)1),anywheresoftware.b4a.keywords.Common.Colors.White);
// The existence of the folder Venus/back/<ID>, which _downsticker_onsucess creates, decides
// whether a row shows the downloaded state.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Venus/back/"+mostCurrent._stickerlist[_position].ID)) {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
_lb.setText(BA.ObjectToCharSequence("Downloaded"));}
else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_lb.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));}
else {
_lb.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));}}
;
_lb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xff22c06e),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_lb.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// tag 0 marks an item that is already downloaded
_parchview.setTag((Object)(0));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A downloaded pack without a TbPic row gets one inserted here, so a pack folder is registered
// when its row binds. _isbaksticker is set to 2 only when a row is added.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql.ExecQuery2("Select * from TbPic where ID=?",new String[]{mostCurrent._stickerlist[_position].ID})));
if (_c.getRowCount()<1) {
mostCurrent._main._sql.ExecNonQuery2("insert Into TbPic(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_position].ID,mostCurrent._stickerlist[_position].FileName,mostCurrent._stickerlist[_position].Cunt,mostCurrent._stickerlist[_position].CategoryName,mostCurrent._stickerlist[_position].Icon}));
mostCurrent._main._isbaksticker = (int) (2);
 };
// The cursor is closed whether or not a row was inserted.
_c.Close();
 }else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
_lb.setText(BA.ObjectToCharSequence("Download"));}
else {
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
_lb.setText(BA.ObjectToCharSequence("\u062a\u062d\u0645\u064a\u0644"));}
else {
_lb.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));}}
;
_lb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The not-downloaded state uses the same 30%x width and radius as the downloaded state, but a
// different background colour.
_cd.Initialize((int) (0xffc30f29),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_lb.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// tag 1 marks an item that still has to be downloaded
_parchview.setTag((Object)(1));
 };
return "";
}
/**
 * Builds the view tree of one row. The order of children matters, because the binder and the click
 * handler look them up by index: inner panel 0, and inside it the image 0, count label 1, category
 * label 2 and status label 3. On a 1000 px wide screen the inner panel is 940 by 600 at (30, 20).
 */
public static String  _lvitemsticker_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_pnlitems = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlitems.Initialize(mostCurrent.activityBA,"Pnl");
_parent.AddView((android.view.View)(_pnlitems.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._lvitemsticker.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
// The image is inset 2%x and is the panel width minus 4%x wide, for example 900 by 400.
_pnlitems.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_pnlitems.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// The count label sits in the top-right corner: left = panel width - 25%x - 3%x, top = image top +
// 2%x, height = 25%x / 2.1257. With the example numbers this gives left 690, top 40, width 250 and
// height int(117.6) = 117.
_pnlitems.AddView((android.view.View)(_lb.getObject()),(int) (_pnlitems.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),_iv.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)/(double)2.1257));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
// The category label ends 5%x inside the image's right side and sits 3%x below it: left = 900 -
// 350 - 50 = 500, with width 350 and height 120.
_pnlitems.AddView((android.view.View)(_lb.getObject()),(int) (_iv.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbDownload");
// The status label starts at the image's left edge and is 12%x tall and 2.1229 times that wide:
// int(254.7) = 254 by 120.
_pnlitems.AddView((android.view.View)(_lb.getObject()),_iv.getLeft(),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)*2.1229),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
return "";
}
public static String  _unzip_finish(boolean _success) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String _dir = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// The dialog closes first on both outcomes.
mostCurrent._progressdialog.Dismiss();
// A pack that did not extract loses its folder, so it still counts as not downloaded, and the
// download error is shown.
if (_success==anywheresoftware.b4a.keywords.Common.False) {
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/back/"+BA.NumberToString(_iddown);
{
// Files are removed one by one before the folder itself, because deleting a directory succeeds
// only when it is empty.
final anywheresoftware.b4a.BA.IterableList group1 = anywheresoftware.b4a.keywords.Common.File.ListFiles(_dir);
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,BA.ObjectToString(group1.Get(index1)));
}
};
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Venus/back",BA.NumberToString(_iddown));
// Reuses the download error handler for the message; that handler also dismisses the dialog.
_downsticker_onerror("",(int) (0));
return "";
};
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Download completed",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("Downloaded"));
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u0646\u062a\u0647\u0627 \u0627\u0644\u062a\u062d\u0645\u064a\u0644",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));
 };
// Changes the row tag so the next click opens the pack instead of downloading it.
mostCurrent._parenttag.setTag((Object)(0));
// Gives the label the same look the binder uses for downloaded rows: width 30%x, the downloaded
// colour and a 1.5%x radius.
mostCurrent._lbdownloadtmp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xff22c06e),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
mostCurrent._lbdownloadtmp.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Binding may have inserted the row once the folder existed, so the ID is looked up first, as there.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sql.ExecQuery2("Select * from TbPic where ID=?",new String[]{mostCurrent._stickerlist[_iddownpos].ID})));
if (_c.getRowCount()<1) {
mostCurrent._main._sql.ExecNonQuery2("insert Into TbPic(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_iddownpos].ID,mostCurrent._stickerlist[_iddownpos].FileName,mostCurrent._stickerlist[_iddownpos].Cunt,mostCurrent._stickerlist[_iddownpos].CategoryName,mostCurrent._stickerlist[_iddownpos].Icon}));
 };
_c.Close();
// The flag is set to 2 whether or not a row was inserted.
mostCurrent._main._isbaksticker = (int) (2);
return "";
}
/**
 * Handles the Zip ExtractDone event, ignoring both arguments. It dismisses the dialog, gives the
 * stored status label the downloaded text and look, inserts a TbPic row from _stickerlist at
 * _iddownpos, and sets _isbaksticker to 2.
 */
public static String  _zip_extractdone(boolean _success,Object _objectsource) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._progressdialog.Dismiss();
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"Download completed",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("Downloaded"));
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u0627\u0646\u062a\u0647\u0627 \u0627\u0644\u062a\u062d\u0645\u064a\u0644",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644"));
 }else {
mostCurrent._mycod._showtoast(mostCurrent.activityBA,"\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",mostCurrent._activity);
mostCurrent._lbdownloadtmp.setText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647"));
 };
mostCurrent._lbdownloadtmp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xff22c06e),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
mostCurrent._lbdownloadtmp.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._main._sql.ExecNonQuery2("insert Into TbPic(ID,FileName,Cunt,CategoryName,Icon) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._stickerlist[_iddownpos].ID,mostCurrent._stickerlist[_iddownpos].FileName,mostCurrent._stickerlist[_iddownpos].Cunt,mostCurrent._stickerlist[_iddownpos].CategoryName,mostCurrent._stickerlist[_iddownpos].Icon}));
mostCurrent._main._isbaksticker = (int) (2);
return "";
}
/**
 * The pause and resume handlers return at once, so the download fields stay as they are across
 * pauses.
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
/**
 * Raises activity_resume for an instance that resumes after its first create has finished.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            // Ignores the message if another instance became current or this one was collected
            // between the post and the run.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actbackground) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
/**
 * Collects items to be turned into menu entries by onCreateOptionsMenu.
 */
@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only if an
            // activity_actionbarhomeclick handler exists; errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // For items flagged addToBar, setShowAsAction is called through reflection with the
            // constant 1.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<lowercased event name>_click" with the item title as its sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item id compared here raises activity_actionbarhomeclick and consumes the
    // selection; any other item goes to the default handling.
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
    // The hook runs each time the menu is prepared, and the method always returns true.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks after the superclass call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler for it exists.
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
    /**
     * The class object serves as this screen's key in the shared _acivties map and as the target
     * passed to the unzip library.
     */
    public static Class<?> getObject() {
		return actbackground.class;
	}
	/**
	 * Cached answers of subExists, filled on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is handled on a later handler pass and always
			// consumed at this point; the keypress result then decides whether to finish.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are consumed when the handler returns true or returns nothing.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result for the back key finishes
			// the activity, and a false result for any other key falls through to the default
			// handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			// Same rule for key-up: a null or true result consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it, then runs the hook.
		this.setIntent(intent);
         processBA.runHook("onnewintent", this, new Object[] {intent});
	}
 public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or is no longer current, skips the
        // pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actbackground) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actbackground) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // On a normal pause the paused flag is set and mostCurrent is cleared; with dontPause the
        // instance stays current.
        if (!dontPause) {
             processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept in previousOne, so the next onCreate finishes
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
 public void onDestroy() {
        super.onDestroy();
		// Destruction clears previousOne, so a later onCreate does not try to finish this
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    public void onResume() {
		super.onResume();
        // mostCurrent is set before ResumeMessage is posted, so the message's identity check
        // passes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to processBA first, then the hook receives the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    /**
     * Raises "globals", which runs _globals and resets this screen's fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
		// Raises activity_permissionresult once per permission with the name and a granted flag.
		// The flag is true when the result is 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Calls main's initializeProcessGlobals through reflection. Any failure is rethrown as a
 * RuntimeException, which stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
}
