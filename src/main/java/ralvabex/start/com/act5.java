package ralvabex.start.com;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implements B4AActivity so the runtime can add menu items and reach the activity. Almost all UI
 * state lives in static fields or in fields of mostCurrent, so the static event subs below work
 * only while a live instance is current.
 */
public class act5 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so a sub that runs while no instance is current fails with a
	 * NullPointerException.
	 */
	public static act5 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. It stops that runnable from running
	 * afterFirstLayout twice, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its FirstTime argument, and cleared after the first create in
	 * the process. It also controls whether the SHELL event is raised in shell mode.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and then reused by later instances of
	 * this activity. Events, hooks and activity results all pass through it.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout runs. onResume checks for this so that it
	 * does not post a resume before the create event has run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance when it is not the new one, so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the paused flag off and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Holds the result callback set by the most recent open_android_13* call. Each call replaces
     * it, so only the latest picker's result has a handler.
     */
    private IOnActivityResult ion;
    public Common __c = null;
    public static ralvabex.start.com.adshelper _addappopen = null;
public static String _date = "";
/**
 * Birth date shown on the card, as year/month/day text. _createtimedatatstart and
 * _picker_ondateset write it.
 */
public static String _timestart = "";
/**
 * Death date, in the same year/month/day form. _createtimedatatend and _picker1_ondateset write
 * it.
 */
public static String _timeend = "";
/**
 * Tracks whether the shadow overlay is shown, and _shadow_click flips it on each tap.
 */
public static boolean _isshadow = false;
/**
 * Index of the last effect chosen, 0 to 5, where 5 means no overlay.
 */
public static int _effectpos = 0;
public static int _gallerymods = 0;
/**
 * File name, inside _imagefolder, that the camera writes to. _ion_event checks for it to decide
 * whether a capture arrived.
 */
public static String _tempimagefile = "";
public static String _imagefolder = "";
/**
 * Name of the last PNG written by the screenshot. The share step reuses it to copy and attach the
 * same file.
 */
public static String _namepic = "";
/**
 * Decides whether the screenshot also shares the picture. _sharepic_click sets it and _save_click
 * clears it.
 */
public static boolean _share = false;
public static boolean _isrecord = false;
/**
 * The card itself. Its size sets the size of the screenshot bitmap, and most card views are its
 * children.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _sher = null;
public anywheresoftware.b4a.objects.LabelWrapper _name = null;
public anywheresoftware.b4a.objects.LabelWrapper _namedad = null;
public anywheresoftware.b4a.objects.LabelWrapper _timedatat = null;
public anywheresoftware.b4a.objects.LabelWrapper _timedatatend = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelshadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneleffect = null;
/**
 * The uCrop wrapper and its options object are reinitialized on every crop call, so no settings
 * carry over between crops.
 */
public ir.torrovik.arucrop.ARUCrop _ucrop = null;
public ir.torrovik.arucrop.ARPhotoTaker _takep = null;
public ir.torrovik.arucrop.ARCropOptions _options = null;
public ir.torrovik.arucrop.ARImagePicker _picker = null;
public Object _ion = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * A cursor over all rows of the share table. Its current row supplies the sh1 to sh4 text shown on
 * the card, and _shereselect_click moves it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
/**
 * A full-screen dimmed overlay shared by every chooser. Each chooser empties it with
 * RemoveAllViews before it adds its own panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnmsgbox = null;
public anywheresoftware.b4a.objects.LabelWrapper _lday = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantoolbar = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Lets the runtime call this activity's public open_android_13* methods by name, with a context
 * argument.
 */
public anywheresoftware.b4j.object.JavaObject _nt = null;
public ralvabex.start.com.main _main = null;
public ralvabex.start.com.actonlineback _actonlineback = null;
public ralvabex.start.com.actshare _actshare = null;
public ralvabex.start.com.act1 _act1 = null;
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
     * The order of these steps matters. mostCurrent is set first, processBA is built only once per
     * process, and a stale previous instance is finished before this one takes over.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // When processBA is null this is the first creation in the process. The device density is
        // stored once, and BALayout scales positions by it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ralvabex.start.com", "ralvabex.start.com.act5");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act5).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout raises the resume, so events raised while the layout
        // is still unmeasured are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the activity BA of any previous instance. afterFirstLayout then installs this
        // instance's BA as a weak reference.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The wait task is posted here only when startFromActivity returns true. The same task
        // object is also passed into that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
     * measured size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // The instance may have paused, which clears mostCurrent, before measuring finished.
            // In that case the wait simply stops.
            if (mostCurrent == null)
                return;
            // the layout is not measured yet, try again shortly
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout to its measured size so that later changes cannot resize it and
            // shift the percentage-based positions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the activity BA and raises the create events in order: globals first, then
     * activity_create, then activity_resume. _globals allocates the view wrappers that
     * _activity_create then initializes, so their order cannot be swapped.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout. The
        // stale instance then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ralvabex.start.com", "ralvabex.start.com.act5");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering so views created by this instance start from a fresh counter.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises the extra SHELL and CREATE events and reinitializes the activity
        // wrapper before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ralvabex.start.com.act5", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and the create sub run, because
        // _activity_create uses _addappopen.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (act5) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or replace it. When this is no longer current,
        // the resume step is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act5) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so that menu items added during create
        // are shown. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Resumable state machine behind _open_single. State 1 picks the picker (3 for a PDF document, 5
 * for an image), 6 waits for newpicker_result, 11 reads the result, 7 branches on success, 9
 * copies the file and waits for complete, 12 crops, and 10 ends at -1.
 */
public static class ResumableSub_Open_Single extends BA.ResumableSub {
/**
 * The parent passed in may be null. parent.mostCurrent still works, because Java reads a static
 * field through a null reference without dereferencing it.
 */
public ResumableSub_Open_Single(ralvabex.start.com.act5 parent,boolean _isdocument) {
this.parent = parent;
this._isdocument = _isdocument;
}
ralvabex.start.com.act5 parent;
boolean _isdocument;
boolean _issuccess = false;
anywheresoftware.b4a.objects.collections.Map _mapinfofile = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The pattern "if (true) break" leaves the switch so the while loop goes around again with the
// newly set state.
if (true) break;

case 1:
this.state = 6;
if (_isdocument) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Invokes this activity's open_android_13_document with a context and a PDF-only mime array. That
// method later raises newpicker_result.
parent.mostCurrent._nt.RunMethod("open_android_13_document",new Object[]{parent.mostCurrent._nt.InitializeContext(processBA).getObject(),new String[]{"application/pdf"}});
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._nt.RunMethod("open_android_13",new Object[]{parent.mostCurrent._nt.InitializeContext(processBA).getObject(),"image/*"});
 if (true) break;

case 6:
this.state = 7;
// WaitFor registers this sub for newpicker_result. State 11 is set before returning, so the next
// resume continues with the result.
anywheresoftware.b4a.keywords.Common.WaitFor("newpicker_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 7;
// The result holds a success flag and then either a map with Dir, File, fileName and fileSize, or
// null when the pick failed or was cancelled.
_issuccess = (Boolean) result[0];
_mapinfofile = (anywheresoftware.b4a.objects.collections.Map) result[1];
;
anywheresoftware.b4a.keywords.Common.LogImpl("223658506",BA.ObjectToString(_issuccess),0);
anywheresoftware.b4a.keywords.Common.LogImpl("223658507",BA.ObjectToString(_mapinfofile),0);
if (true) break;

case 7:
this.state = 10;
// When the pick fails, the state stays at 10 and the sub ends without copying or cropping.
if (_issuccess) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// copy the picked file into the internal cache before cropping
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,BA.ObjectToString(_mapinfofile.Get((Object)("Dir"))),BA.ObjectToString(_mapinfofile.Get((Object)("File"))),anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_mapinfofile.Get((Object)("fileName")))));
// The copy is named after the picker's fileName, so the crop source is the internal cache folder
// joined with that name. State 12 resumes once the complete event arrives.
this.state = 12;
return;
case 12:
this.state = 10;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("223658511","Success: "+BA.ObjectToString(_success),0);
// Starts the crop activity with request code 10. Its result comes back through _ucrop_ucropresult.
_crop(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_mapinfofile.Get((Object)("fileName"))));
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Resumable state machine behind _screenshoot. State 0 prepares the layout and sleeps, 15 draws
 * and saves the PNG, 1 checks _share, 4 checks the network, 7 and the 16/9/17 loop empty the
 * shared folder, 10 sends the share intent, 12 reports no network, and 14 restores the layout.
 */
public static class ResumableSub_Screenshoot extends BA.ResumableSub {
public ResumableSub_Screenshoot(ralvabex.start.com.act5 parent) {
this.parent = parent;
}
ralvabex.start.com.act5 parent;
anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _obj2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
Object[] _args = null;
String[] _types = null;
BA.IterableList _files;
int _fileindex;
int _filecount;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
String _f = "";
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
String _tmpt = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ذخیره عکس..."));
// Moves the card to the origin, because the view group is drawn from its own top-left corner into
// a bitmap that is only the card's size.
parent.mostCurrent._panel.setTop((int) (0));
parent.mostCurrent._panel.setLeft((int) (0));
// Hides the toolbar and the option strip so they cannot appear in the captured image.
parent.mostCurrent._pantoolbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._sc.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The 300 ms pause lets the move and the hiding take effect before drawing. Execution resumes at
// state 15.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 15;
return;
case 15:
this.state = 1;
;
// draw the activity's view group onto a bitmap of the panel's size
_obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Uses reflection to get this activity's BA and then its vg field, a view group whose draw(Canvas)
// is called below.
_obj1.Target = _obj1.GetActivityBA(processBA);
_obj1.Target = _obj1.GetField("vg");
_obj2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The bitmap matches the card. On a 1080 px wide screen the card is 972 px wide and 1295 px high
// (972 × 1.3333), so only that top-left region of the view group is kept.
_bmp.InitializeMutable(parent.mostCurrent._panel.getWidth(),parent.mostCurrent._panel.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// The argument array is filled with placeholders first. Its only slot is then replaced by the real
// canvas before the call.
_args = new Object[(int) (1)];
{
int d1 = _args.length;
for (int i1 = 0;i1 < d1;i1++) {
_args[i1] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_obj2.Target = (Object)(_c);
// Takes the android.graphics.Canvas out of the wrapper's canvas field, because RunMethod4 matches
// the draw method by that exact type name.
_obj2.Target = _obj2.GetField("canvas");
_args[(int) (0)] = _obj2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_obj1.RunMethod4("draw",_args,_types);
// The file is named tarhim_ plus the current time in milliseconds plus .png, so each save gets a
// new file instead of overwriting the last one.
parent._namepic = "tarhim_"+BA.NumberToString(DateTime.getNow())+".png";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Writes to Pictures/rakroid/tarhim under external storage. The caller creates that folder with
// MakeDir before starting the screenshot.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Pictures/rakroid/tarhim",parent._namepic,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عکس در مسیر rakroid/tarhim\nبا نام "+parent._namepic+" ذخیره شد."),anywheresoftware.b4a.keywords.Common.False);
_aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
// Registers the new file with the gallery so it shows up there without a rescan.
_aria.AddMediaToGallery(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Pictures/rakroid/tarhim",parent._namepic);
if (true) break;

case 1:
this.state = 14;
// When _share is false the state is still 14, so the flow goes straight to restoring the layout.
if (parent._share) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// _chacknet decides the branch. When it returns false, state 12 shows a no-internet toast and
// nothing is shared.
if (parent.mostCurrent._mycod._chacknet(parent.mostCurrent.activityBA)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
// Clears the share flag, so the next screenshot only saves unless share is tapped again.
parent._share = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 7:
// clear the shared folder before copying the new picture into it
this.state = 10;
// Lists the files in the starter's shared folder. The 16, 9 and 17 loop deletes each one, so only
// the new picture is left there.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent.mostCurrent._starter._shared);
_fileindex = 0;
_filecount = _files.getSize();
this.state = 16;
if (true) break;
case 16:
this.state = 10;
// When the index reaches the count, the state stays at 10 and the loop ends. An empty folder skips
// the deletes entirely.
if (_fileindex < _filecount) {
this.state = 9;
_f = BA.ObjectToString(_files.Get(_fileindex));
}
if (true) break;

case 17:
this.state = 16;
_fileindex++;
if (true) break;

case 9:
this.state = 17;
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._starter._shared,_f);
 if (true) break;

case 10:
this.state = 13;
;
// Copies the saved PNG into the shared folder under the same name. The content uri below is built
// for that copy.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Pictures/rakroid/tarhim",parent._namepic,parent.mostCurrent._starter._shared,parent._namepic);
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpt = "";
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/*");
// Attaches the picture as a FileProvider content uri, built by _createfileprovideruri, in the
// stream extra.
_inten.PutExtra("android.intent.extra.STREAM",(Object)(_createfileprovideruri(parent.mostCurrent._starter._shared,parent._namepic)));
_inten.PutExtra("android.intent.extra.TEXT",(Object)(_tmpt));
// Hands the send intent to the system, which lets the user choose the app that receives the image.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inten.getObject()));
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دسترسی به اینترنت مقدور نیست"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
// Puts the card back at 10% of the width from the top and 5% from the left. 5% equals 50% minus
// half of the card's 90% width, which is the position _activity_create used.
parent.mostCurrent._panel.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA));
parent.mostCurrent._panel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA));
parent.mostCurrent._pantoolbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._sc.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Hides the progress dialog shown in state 0 and ends the sub. Both the save path and the share
// path pass through here.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
}
}
}
}
/**
 * Returns the class object. _getba turns it into text and strips the prefix to find the class
 * name.
 */
public static Class<?> getObject() {
		return act5.class;
	}
	/**
	 * Caches whether activity_keypress exists after the first key event, so the lookup runs only
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is handled on the next message-loop turn and reported as
            // consumed at once. The posted task may then finish the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
			else {
				// Any other key is handled synchronously. Only a true result stops the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true return consumes the key, while a false return for
     * Back finishes the activity, and _activity_keypress returns false unless the overlay was
     * open.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean ret = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (ret == null || ret == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean ret = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (ret == null || ret == true)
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
            BA.LogInfo("** Activity (act5) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act5) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, marks the process paused and clears mostCurrent, so the static
        // subs must not run until resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
     * Holds the activity weakly. When it runs, it raises activity_resume only if that activity is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act5) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals and allocates a fresh set of view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult per permission, with true when the grant value is 0. A
 * request for two permissions therefore runs _activity_permissionresult, and so the screenshot,
 * twice.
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
    /**
     * Forwards focus changes only when the matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click", with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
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
        // With no items added, it returns false so no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items marked addToBar get setShowAsAction(1) through reflection, and
                    // failures are only printed.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul to match the lowercase sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This item id is handled as the action bar home button and raises
    // activity_actionbarhomeclick.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown even when the hook changes nothing.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	/**
	 * Calls main's static initializeProcessGlobals through reflection. Any failure is rethrown
	 * unchecked and stops the create.
	 */
	public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Builds the screen. The database is opened before the poem label reads from it, the card before
 * its children, and the overlay last so its elevation of 20 sits above everything else.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_addappopen._initialize(processBA);
_imagefolder = mostCurrent._starter._rp.GetSafeDirDefaultExternal("shared");
// Copies share.db from the assets to internal storage on every create, then opens it read-only in
// effect, since nothing here writes to it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"share.db");
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"share.db",anywheresoftware.b4a.keywords.Common.False);
// Queries every row of share and moves to row 0, which _createsher reads for the first poem. An
// empty table would make that read fail.
mostCurrent._cu = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * from share"));
mostCurrent._cu.setPosition((int) (0));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panel.Initialize(mostCurrent.activityBA,"Panel");
// The card is 90% of the screen width wide and 1.3333 times that high. On a 1080 px screen that
// gives 972 by 1295 px (1295.96 truncated).
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)*1.3333)));
mostCurrent._panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panel.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Centers the card using its width after AddView: 540 − 486 = 54 px on a 1080 px screen, the same
// 5% the screenshot restores.
mostCurrent._panel.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._panel.getWidth()/(double)2));
mostCurrent._panel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ag2.jpg").getObject()));
mostCurrent._panel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
// The strip and the card's labels are built before the toolbar, shadow, effect and overlay,
// because the later views are placed over the earlier ones by elevation.
_createlist();
_createall();
_createtoolbar();
_createshadow();
_createeffect();
mostCurrent._pnmsgbox.Initialize(mostCurrent.activityBA,"PnMsgbox");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnmsgbox.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Semi-transparent black, alpha 120 of 255, dims the screen behind every chooser panel.
mostCurrent._pnmsgbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnmsgbox.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back while the overlay is open closes it, hides the keyboard and consumes the key. Any other
 * case returns false, so Back then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnmsgbox.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Ignores the granted flag. It creates the picture folder and takes the screenshot after any
 * permission answer.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Pictures/rakroid/tarhim");
_screenshoot();
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the _isshow flag on the shared mycod module each time the activity resumes.
mostCurrent._mycod._isshow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btcamera_click() throws Exception{
// Records gallery mode 1 and starts the image picker flow rather than the PDF document picker.
_gallerymods = (int) (1);
_open_single(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Has no body. The complete event raised by CopyAsync is consumed by the Open_Single sub waiting
 * for it.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * The order is fixed, because each label is placed below the previous one by _getbotoom. Name
 * follows the profile photo, the dates follow the name, and the father's name follows the death
 * date.
 */
public static String  _createall() throws Exception{
_createprofile();
_createsher();
_createname();
_createtimedatatstart();
_createtimedatatend();
_createnamedad();
return "";
}
/**
 * A transparent full-card overlay with elevation 15, above the shadow at 10. It stays hidden until
 * an effect is chosen.
 */
public static String  _createeffect() throws Exception{
mostCurrent._paneleffect.Initialize(mostCurrent.activityBA,"PanelEffect");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._paneleffect.getObject()),(int) (0),(int) (0),mostCurrent._panel.getWidth(),mostCurrent._panel.getHeight());
mostCurrent._paneleffect.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._paneleffect.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a File from the folder and name, then asks FileProvider for its content uri under the
 * authority package name plus ".provider", for example ralvabex.start.com.provider. getUriForFile
 * rejects files outside the paths set up for that authority.
 */
public static Object  _createfileprovideruri(String _directory,String _fileid) throws Exception{
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_fp.InitializeStatic("androidx.core.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_directory),(Object)(_fileid)});
return _fp.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_file.getObject()});
}
/**
 * Builds the bottom option strip: a horizontal scroll view 14% of the width high, holding eight
 * fixed-size labels laid out left to right.
 */
public static String  _createlist() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String[] _fabelstr = null;
String[] _eventnames = null;
int _i = 0;
int _lleft = 0;
int _lwidth = 0;
mostCurrent._sc.Initialize(mostCurrent.activityBA,(int) (10),"sc");
// Placed so its bottom touches the bottom of the activity. The top is the activity height minus
// 14% of the width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sc.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._ac.SetElevation((android.view.View)(mostCurrent._sc.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))));
mostCurrent._sc.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// captions and the event names of the matching buttons
_fabelstr = new String[]{"انتخاب شعر","نام متوفی","عکس متوفی","تاریخ تولد","تاریخ وفات","نام پدر","سایه","افکت"};
_eventnames = new String[]{"Sher","Name","ImgProfile","TimeDatat","TimeDatatEnd","NameDad","Shadow","Effect"};
// The labels start 3% in and are 25% wide with 2% gaps. On 1080 px that is 32, 270 and 21 px after
// int truncation.
_lleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
_lwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
{
final int step10 = 1;
final int limit10 = (int) (_fabelstr.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.Initialize(mostCurrent.activityBA,_eventnames[_i]);
// Each label is as high as the strip minus 4% of the width. On 1080 px that is 151 − 43 = 108 px,
// placed 2% (21 px) from the top.
mostCurrent._sc.getPanel().AddView((android.view.View)(_labe.getObject()),_lleft,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_lwidth,(int) (mostCurrent._sc.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_labe,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_labe.setText(BA.ObjectToCharSequence(_fabelstr[_i]));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fills the background with this color and rounds the corners by 1% of the width.
_cd.Initialize((int) (-10437855),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_labe.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._ac.SetElevation((android.view.View)(_labe.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Moves to the next slot. After eight labels on 1080 px, lleft = 32 + 8 × (270 + 21) = 2360.
_lleft = (int) (_lleft+_lwidth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
 }
};
// Sets the inner panel width to the final lleft so the strip can scroll across all eight labels.
mostCurrent._sc.getPanel().setWidth(_lleft);
return "";
}
/**
 * Puts the name label 3% below the profile photo's bottom, 20% from the card's left, at 43% by 10%
 * of the width.
 */
public static String  _createname() throws Exception{
mostCurrent._name.Initialize(mostCurrent.activityBA,"Name");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgprofile.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Alpha 0 makes the background fully transparent, so the card image shows behind the text.
mostCurrent._name.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (0)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._name,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.5),(int) (-5197648));
// Placeholder text, replaced by _nameselect_click when the entry has more than two characters
// after trimming.
mostCurrent._name.setText(BA.ObjectToCharSequence("سید محمد احمدی"));
return "";
}
/**
 * Places the father's name label 3% below the death date's bottom, so the death date label must
 * already exist.
 */
public static String  _createnamedad() throws Exception{
mostCurrent._namedad.Initialize(mostCurrent.activityBA,"NameDad");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._namedad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._timedatatend.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._namedad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (0)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._namedad,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),(int) (-5197648));
// _namedadselect_click rebuilds the text with the same prefix followed by the typed name.
mostCurrent._namedad.setText(BA.ObjectToCharSequence("فرزند: رضا"));
return "";
}
/**
 * The profile photo sits 33% from the card's left and 8% from its top, and is 19% by 15% of the
 * width.
 */
public static String  _createprofile() throws Exception{
mostCurrent._imgprofile.Initialize(mostCurrent.activityBA,"ImgProfile");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._imgprofile.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// Loads null.png sampled to the view's size as the empty profile picture. It stays until a cropped
// bitmap replaces the whole view.
mostCurrent._imgprofile.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"null.png",mostCurrent._imgprofile.getWidth(),mostCurrent._imgprofile.getHeight()).getObject()));
mostCurrent._imgprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * The shadow is 40% of the width wide and 2.4644 times that high, anchored to the card's bottom.
 * On 1080 px that is 432 by 1064 px with top 1295 − 1064.62 = 230.
 */
public static String  _createshadow() throws Exception{
mostCurrent._panelshadow.Initialize(mostCurrent.activityBA,"PanelShadow");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._panelshadow.getObject()),(int) (0),(int) (mostCurrent._panel.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)*2.4644),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)*2.4644));
mostCurrent._panelshadow.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sayesang1.png",mostCurrent._panelshadow.getWidth(),mostCurrent._panelshadow.getHeight()).getObject()));
mostCurrent._panelshadow.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panelshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The poem label is 56% wide and 45% of the width high, anchored to the card's bottom. On 1080 px
 * its top is 1295 − 486 = 809.
 */
public static String  _createsher() throws Exception{
mostCurrent._sher.Initialize(mostCurrent.activityBA,"Sher");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._sher.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._panel.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._sher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._sher,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),(int) (-5197648));
// Joins columns sh1 to sh4 of the cursor's current row with blank lines between them.
// _shereselect_click uses the same layout.
mostCurrent._sher.setText(BA.ObjectToCharSequence(mostCurrent._cu.GetString("sh1")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh2")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh3")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh4")));
return "";
}
/**
 * Resets both date strings to the same default, then places the death date directly under the
 * birth date with no gap.
 */
public static String  _createtimedatatend() throws Exception{
_timestart = "1398/10/01";
_timeend = "1398/10/01";
mostCurrent._timedatatend.Initialize(mostCurrent.activityBA,"TimeDatatEnd");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._timedatatend.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._timedatat.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._timedatatend.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (80),(int) (50),(int) (45)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._timedatatend,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),(int) (-5197648));
// The label text is passed through _getpersiandigit together with its prefix before display.
mostCurrent._timedatatend.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,"وفات :"+_timeend)));
return "";
}
/**
 * Places the birth date 5% below the name label's bottom and also resets both default dates.
 */
public static String  _createtimedatatstart() throws Exception{
_timestart = "1398/10/01";
_timeend = "1398/10/01";
mostCurrent._timedatat.Initialize(mostCurrent.activityBA,"TimeDatat");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._timedatat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._name.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._timedatat.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (80),(int) (50),(int) (45)));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,mostCurrent._timedatat,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.3),(int) (-5197648));
mostCurrent._timedatat.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,"تولد :"+_timestart)));
return "";
}
/**
 * The toolbar is 12% of the width high, and its top is the activity height minus 25% of the width.
 * Its bottom then ends 1% below the strip's top, so the two overlap slightly.
 */
public static String  _createtoolbar() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _wrap = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._pantoolbar.Initialize(mostCurrent.activityBA,"PanToolbar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantoolbar.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._pantoolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pantoolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))));
_wrap = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name Save sends taps to _save_click. This label sits at the right edge (left = 100% −
// 25%).
_wrap.Initialize(mostCurrent.activityBA,"Save");
mostCurrent._pantoolbar.AddView((android.view.View)(_wrap.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._pantoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wrap,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_wrap.setText(BA.ObjectToCharSequence("ذخیره عکس"));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (-23533),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_wrap.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._ac.SetElevation((android.view.View)(_wrap.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_wrap = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name SharePic sends taps to _sharepic_click. This label sits at the left edge.
_wrap.Initialize(mostCurrent.activityBA,"SharePic");
mostCurrent._pantoolbar.AddView((android.view.View)(_wrap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._pantoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_wrap,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_wrap.setText(BA.ObjectToCharSequence("اشتراک عکس"));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (-23533),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_wrap.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._ac.SetElevation((android.view.View)(_wrap.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return "";
}
/**
 * Crops the picked file into internal Pictures/Venus/pictake1.png with a free-style frame and
 * request code 10. The toolbar title follows _getapplanguage: English for en, Arabic for ar,
 * otherwise the Persian default.
 */
public static String  _crop(String _path,String _filename) throws Exception{
String _f2 = "";
// Creates the output folder first so the crop activity has somewhere to write.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Pictures/Venus");
_f2 = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Pictures/Venus","pictake1.png");
mostCurrent._ucrop.Initialize2(anywheresoftware.b4a.keywords.Common.File.Combine(_path,_filename),_f2);
mostCurrent._options.Initialize();
mostCurrent._options.setCompressionFormat(mostCurrent._options.PNG);
mostCurrent._options.setFreeStyleCropEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("en")) { 
mostCurrent._options.setToolbarTitle("Photo cropping");
 }else if(mostCurrent._mycod._getapplanguage(mostCurrent.activityBA).equals("ar")) { 
mostCurrent._options.setToolbarTitle("اقتصاص الصور");
 }else {
mostCurrent._options.setToolbarTitle("ابعاد تصویر");
 };
mostCurrent._ucrop.withOptions(mostCurrent._options.getObject());
// The event prefix UCrop routes the result to _ucrop_ucropresult.
mostCurrent._ucrop.start(mostCurrent.activityBA,(int) (10),"UCrop");
return "";
}
/**
 * Crops the file in place (same source and target) to a square of at most 600 by 600 px, using
 * request code 11.
 */
public static String  _croptake(String _path) throws Exception{
mostCurrent._ucrop.Initialize2(_path,_path);
mostCurrent._options.Initialize();
mostCurrent._options.setCompressionFormat(mostCurrent._options.PNG);
mostCurrent._options.setFreeStyleCropEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._options.setToolbarTitle("ابعاد تصویر");
mostCurrent._ucrop.withMaxResultSize((int) (600),(int) (600));
mostCurrent._ucrop.withAspectRatio((float) (600),(float) (600));
mostCurrent._ucrop.withOptions(mostCurrent._options.getObject());
mostCurrent._ucrop.start(mostCurrent.activityBA,(int) (11),"UCrop");
return "";
}
/**
 * Shows a chooser of five wall backgrounds. The panel starts 80% high, then shrinks to fit its
 * labels and is centered vertically.
 */
public static String  _divar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String[] _strtext = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
int _ltop = 0;
int _i = 0;
mostCurrent._pnmsgbox.RemoveAllViews();
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
mostCurrent._pnmsgbox.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The loop limit of 4 covers exactly these five captions. Each label's tag is its index, which
// _divarselect_click uses.
_strtext = new String[]{"دیوار گچی","دیوار بلوکی","دیوار سیمانی","دیوار آجری","تابلو اعلانات "};
_ltop = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
{
final int step18 = 1;
final int limit18 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"DivarSelect");
_pan.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ltop,(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_label1,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(BA.ObjectToCharSequence(_strtext[_i]));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-9521113),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_label1.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_label1.setTag((Object)(_i));
// Each row adds its label height plus a 3% gap. On 1080 px the final ltop is 54 + 5 × (97 + 32) =
// 699 px.
_ltop = (int) (_ltop+_label1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 }
};
_pan.setHeight(_ltop);
// Centers the panel: top = half the activity height minus half the panel height.
_pan.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)-(_pan.getHeight()/(double)2)));
return "";
}
/**
 * Reads the index from the tapped label's tag, sets the matching asset s1.jpg to s5.jpg as the
 * activity background sampled to the activity's size, then closes the overlay.
 */
public static String  _divarselect_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _iteme = null;
int _i = 0;
_iteme = new anywheresoftware.b4a.objects.LabelWrapper();
_iteme.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_iteme.getTag()));
switch (_i) {
case 0:
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s1.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
 break;
case 1:
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s2.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
 break;
case 2:
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s3.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
 break;
case 3:
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s4.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
 break;
case 4:
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"s5.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
 break;
}
;
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows a chooser of six effect options laid out like the wall chooser. Tags 0 to 5 carry the
 * option index.
 */
public static String  _effect_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
String[] _strtext = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
int _ltop = 0;
int _i = 0;
mostCurrent._pnmsgbox.RemoveAllViews();
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
mostCurrent._pnmsgbox.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_strtext = new String[]{"باران","برف","دود","خاک","برگ","بدون افکت"};
_ltop = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
{
final int step18 = 1;
final int limit18 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"EffectSelect");
_pan.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ltop,(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_label1,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(BA.ObjectToCharSequence(_strtext[_i]));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-9521113),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_label1.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_label1.setTag((Object)(_i));
_ltop = (int) (_ltop+_label1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 }
};
_pan.setHeight(_ltop);
_pan.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)-(_pan.getHeight()/(double)2)));
return "";
}
/**
 * Tags 0 to 4 load the matching overlay image at the effect panel's size and show it. Tag 5 clears
 * the color and hides the panel, and the index is kept in _effectpos.
 */
public static String  _effectselect_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _iteme = null;
int _i = 0;
_iteme = new anywheresoftware.b4a.objects.LabelWrapper();
_iteme.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_iteme.getTag()));
_effectpos = _i;
switch (_i) {
case 0:
mostCurrent._paneleffect.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"efbaran.png",mostCurrent._paneleffect.getWidth(),mostCurrent._paneleffect.getHeight()).getObject()));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 1:
mostCurrent._paneleffect.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"efbarf.png",mostCurrent._paneleffect.getWidth(),mostCurrent._paneleffect.getHeight()).getObject()));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
mostCurrent._paneleffect.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"efdood.png",mostCurrent._paneleffect.getWidth(),mostCurrent._paneleffect.getHeight()).getObject()));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 3:
mostCurrent._paneleffect.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"efkhak.png",mostCurrent._paneleffect.getWidth(),mostCurrent._paneleffect.getHeight()).getObject()));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 4:
mostCurrent._paneleffect.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"barg1.png",mostCurrent._paneleffect.getWidth(),mostCurrent._paneleffect.getHeight()).getObject()));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 5:
mostCurrent._paneleffect.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._paneleffect.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * getObject() as text is "class ralvabex.start.com.act5". Cutting the first six characters leaves
 * the class name, and the static processBA field is then read from it.
 */
public static Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// strip the "class " prefix from the class name
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetField("processBA");
}
/**
 * Runs on every create before _activity_create. It gives mostCurrent new, uninitialized wrappers
 * and resets the static card state, so nothing from an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sher = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._namedad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timedatat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timedatatend = new anywheresoftware.b4a.objects.LabelWrapper();
_date = "";
_timestart = "";
_timeend = "";
mostCurrent._panelshadow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneleffect = new anywheresoftware.b4a.objects.PanelWrapper();
_isshadow = anywheresoftware.b4a.keywords.Common.False;
_effectpos = (int) (0);
mostCurrent._ucrop = new ir.torrovik.arucrop.ARUCrop();
mostCurrent._takep = new ir.torrovik.arucrop.ARPhotoTaker();
mostCurrent._options = new ir.torrovik.arucrop.ARCropOptions();
mostCurrent._picker = new ir.torrovik.arucrop.ARImagePicker();
_gallerymods = (int) (0);
_tempimagefile = "tempimage.jpg";
_imagefolder = "";
mostCurrent._ion = new Object();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cu = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._pnmsgbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lday = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
_namepic = "";
_share = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pantoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_isrecord = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._nt = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224641537","iad_AdClosed",0);
// Clearing _isshow when the interstitial closes matches what activity resume does.
mostCurrent._mycod._isshow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("221299201","received IAd",0);
return "";
}
/**
 * A tap on the empty profile photo starts the same picker flow as the camera button.
 */
public static String  _imgprofile_click() throws Exception{
_btcamera_click();
return "";
}
/**
 * Handles the proxy result for _startactivityforresult. args[0] is the result code (-1 means OK)
 * and args[1] the intent. A captured temp file is cropped in place, and errors are stored instead
 * of thrown.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if ((_args[(int) (0)]).equals((Object)(-1))) { 
 try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.setObject((android.content.Intent)(_args[(int) (1)]));
// Checks for the temp file first, because with an output uri the camera writes to that file
// instead of returning the image in the intent.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_imagefolder,_tempimagefile)) { 
_croptake(anywheresoftware.b4a.keywords.Common.File.Combine(_imagefolder,_tempimagefile));
 }else if(_i.HasExtra("data")) { 
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _i.getObject());
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Opens a name entry panel. The confirm label carries the edit text in its tag, so
 * _nameselect_click can read the input without a field.
 */
public static String  _name_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
de.amberhome.objects.appcompat.ACEditTextWrapper _ettext = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
mostCurrent._pnmsgbox.RemoveAllViews();
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
mostCurrent._pnmsgbox.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_ettext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ettext.Initialize(mostCurrent.activityBA,"EtText");
_pan.AddView((android.view.View)(_ettext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._mycod._settext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_ettext.getObject())),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),mostCurrent._mycod._getsize(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (-3947581));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-1579033),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_ettext.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_ettext.setHint("نام را وارد کنید");
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"NameSelect");
// The confirm button sits 5% of the width below the bottom of the edit text.
_pan.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ettext.getObject())))),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_label2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setText(BA.ObjectToCharSequence("ثبت"));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-9521102),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_label2.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
// the confirm label keeps the edit text so the click handler can read it
_label2.setTag((Object)(_ettext.getObject()));
// Shrinks the panel to the confirm label's bottom plus 5% before centering it vertically.
_pan.setHeight((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label2.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_pan.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)-(_pan.getHeight()/(double)2)));
return "";
}
/**
 * Same layout as _name_click. The confirm label raises NameDadSelect and carries its edit text in
 * the tag.
 */
public static String  _namedad_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
de.amberhome.objects.appcompat.ACEditTextWrapper _ettext = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
mostCurrent._pnmsgbox.RemoveAllViews();
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
mostCurrent._pnmsgbox.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_ettext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ettext.Initialize(mostCurrent.activityBA,"EtText");
_pan.AddView((android.view.View)(_ettext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._mycod._settext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_ettext.getObject())),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._mycod._tfontbold(mostCurrent.activityBA),mostCurrent._mycod._getsize(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (-3947581));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-1579033),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_ettext.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_ettext.setHint("نام پدر را وارد کنید");
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"NameDadSelect");
_pan.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ettext.getObject())))),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_label2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setText(BA.ObjectToCharSequence("ثبت"));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-9521102),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_label2.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_label2.setTag((Object)(_ettext.getObject()));
_pan.setHeight((int) (mostCurrent._mycod._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label2.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_pan.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)-(_pan.getHeight()/(double)2)));
return "";
}
/**
 * Updates the label only when the trimmed entry has more than two characters. An entry like "  ab
 * " leaves the label unchanged, but the overlay still closes and the keyboard hides.
 */
public static String  _namedadselect_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _iteme = null;
de.amberhome.objects.appcompat.ACEditTextWrapper _et = null;
_iteme = new anywheresoftware.b4a.objects.LabelWrapper();
_iteme.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_et = (de.amberhome.objects.appcompat.ACEditTextWrapper)(anywheresoftware.b4a.objects.ViewWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACEditTextWrapper(), (android.widget.EditText)(_iteme.getTag())));
// The check uses the trimmed text, but the untrimmed text is what gets displayed.
if (_et.getText().trim().length()>2) { 
mostCurrent._namedad.setText(BA.ObjectToCharSequence("فرزند: "+_et.getText()));
 };
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Same rule as the father's name handler. Entries of two characters or fewer after trimming are
 * ignored, and the overlay closes anyway.
 */
public static String  _nameselect_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _iteme = null;
de.amberhome.objects.appcompat.ACEditTextWrapper _et = null;
_iteme = new anywheresoftware.b4a.objects.LabelWrapper();
_iteme.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_et = (de.amberhome.objects.appcompat.ACEditTextWrapper)(anywheresoftware.b4a.objects.ViewWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACEditTextWrapper(), (android.widget.EditText)(_iteme.getTag())));
if (_et.getText().trim().length()>2) { 
mostCurrent._name.setText(BA.ObjectToCharSequence(_et.getText()));
 };
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Starts the picker state machine synchronously. It runs until its first WaitFor and then returns
 * to the caller.
 */
public static void  _open_single(boolean _isdocument) throws Exception{
ResumableSub_Open_Single rsub = new ResumableSub_Open_Single(null,_isdocument);
rsub.resume(processBA, null);
}
public static String  _openad2_failedtoreceivead(String _errorcode) throws Exception{
String _err = "";
_err = "OpenAd2_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode));
anywheresoftware.b4a.keywords.Common.LogImpl("224772609",_err,anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224707073","OpenAd2_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Shows the app-open ad as soon as one has loaded.
_addappopen._showopenadifavailable((int) (1));
return "";
}
/**
 * Has no body. Its parameters reach the waiting Open_Single through WaitFor's result array.
 */
public static void  _newpicker_result(boolean _success,anywheresoftware.b4a.objects.collections.Map _mapinfofile) throws Exception{
}
/**
 * Builds year/month/day from the picker's numbers without zero padding, so single-digit months and
 * days give shorter strings.
 */
public static String  _picker_ondateset(int _pickerid,ir.torrovik.arpersiancalender.ARCalender _calendar,int _day,int _month,int _year) throws Exception{
// The picked birth date is stored as year/month/day.
_timestart = BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day);
mostCurrent._timedatat.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,"تولد :"+_timestart)));
return "";
}
/**
 * Resolves the picked item's path, then crops it into internal pictake1.png as a square of at most
 * 600 px with request code 10. Any failure is stored, not thrown.
 */
public static String  _picker_pickresult(int _requestcode,int _resultcode,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
String _f1 = "";
String _f2 = "";
try {
_f2 = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pictake1.png");
_f1 = mostCurrent._picker.parsePath((Object)(_data.getObject()));
mostCurrent._ucrop.Initialize2(_f1,_f2);
mostCurrent._options.Initialize();
mostCurrent._options.setCompressionFormat(mostCurrent._options.PNG);
mostCurrent._options.setFreeStyleCropEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._options.setToolbarTitle("ابعاد تصویر");
mostCurrent._ucrop.withMaxResultSize((int) (600),(int) (600));
mostCurrent._ucrop.withAspectRatio((float) (600),(float) (600));
mostCurrent._ucrop.withOptions(mostCurrent._options.getObject());
mostCurrent._ucrop.start(mostCurrent.activityBA,(int) (10),"UCrop");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
return "";
}
/**
 * Like _picker_ondateset, but writes the death date and its label.
 */
public static String  _picker1_ondateset(int _pickerid,ir.torrovik.arpersiancalender.ARCalender _calendar,int _day,int _month,int _year) throws Exception{
_timeend = BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day);
mostCurrent._timedatatend.setText(BA.ObjectToCharSequence(mostCurrent._mycod._getpersiandigit(mostCurrent.activityBA,"وفات :"+_timeend)));
return "";
}
/**
 * Taps on the dimmed overlay outside the inner panel land here and do nothing. The overlay closes
 * only through a selection or the Back key.
 */
public static String  _pnmsgbox_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Creates the ad helper once per process. _activity_create initializes it on every create.
_addappopen = new ralvabex.start.com.adshelper();
return "";
}
public static String  _save_click() throws Exception{
// Clears _share so the screenshot only saves. The folder is created first because the screenshot
// writes into it.
_share = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Pictures/rakroid/tarhim");
_screenshoot();
return "";
}
public static void  _screenshoot() throws Exception{
ResumableSub_Screenshoot rsub = new ResumableSub_Screenshoot(null);
rsub.resume(processBA, null);
}
public static String  _shadow_click() throws Exception{
// Flips the flag and the shadow's visibility together, so each tap reverses the previous one.
if (_isshadow==anywheresoftware.b4a.keywords.Common.True) { 
_isshadow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_isshadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panelshadow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _sharepic_click() throws Exception{
// Sets _share so the screenshot both saves and, when online, shares the picture.
_share = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Pictures/rakroid/tarhim");
_screenshoot();
return "";
}
/**
 * Lists the sh column of every database row as tappable labels in a vertical scroll view. Each
 * label's height is measured from its text, and the inner panel grows to the final ltop.
 */
public static String  _sher_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// This local scroll view shadows the strip field of the same name inside this method only.
anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
int _ltop = 0;
int _i = 0;
mostCurrent._pnmsgbox.RemoveAllViews();
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"Pan");
mostCurrent._pnmsgbox.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (-1250068),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sc.Initialize(mostCurrent.activityBA,(int) (10));
_pan.AddView((android.view.View)(_sc.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_pan.getHeight());
_ltop = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._cu.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
// Walks the cursor through every row, leaving it on the last row. _shereselect_click moves it to
// the chosen row afterwards.
mostCurrent._cu.setPosition(_i);
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"ShereSelect");
_sc.getPanel().AddView((android.view.View)(_label2.getObject()),(int) (0),_ltop,_sc.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._mycod._setlabel(mostCurrent.activityBA,_label2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._mycod._tfontbold(mostCurrent.activityBA),(float) (mostCurrent._mycod._getsize(mostCurrent.activityBA)*1.1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_label2.setText(BA.ObjectToCharSequence(mostCurrent._cu.GetString("sh")));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_label2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_label2.setHeight(mostCurrent._mycod._gethightlabel(mostCurrent.activityBA,_label2));
// The tag holds the row index, which _shereselect_click uses to move the cursor back to this row.
_label2.setTag((Object)(_i));
// Advances by the measured height plus a 3% gap. Padding and elevation are set after the height
// has been taken.
_ltop = (int) (_ltop+_label2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_label2.setPadding((int[])(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)}));
mostCurrent._ac.SetElevation((android.view.View)(_label2.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }
};
_sc.getPanel().setHeight(_ltop);
return "";
}
/**
 * Moves the cursor to the tapped row, rebuilds the poem text from sh1 to sh4, and closes the
 * overlay.
 */
public static String  _shereselect_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _iteme = null;
int _i = 0;
_iteme = new anywheresoftware.b4a.objects.LabelWrapper();
_iteme.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_iteme.getTag()));
mostCurrent._cu.setPosition(_i);
mostCurrent._sher.setText(BA.ObjectToCharSequence(mostCurrent._cu.GetString("sh1")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh2")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh3")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cu.GetString("sh4")));
mostCurrent._pnmsgbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Wraps the activity BA in a proxy implementing IOnActivityResult with the event prefix ion, so
 * the result arrives at _ion_event. The proxy is kept in _ion.
 */
public static String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba());
mostCurrent._ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{mostCurrent._ion,(Object)(_in.getObject())});
return "";
}
/**
 * Launches the camera with an output uri pointing at the temp file. A failed launch shows a toast
 * instead of throwing.
 */
public static String  _takepicture() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
Object _uri1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.media.action.IMAGE_CAPTURE","");
// Deletes any old capture first, so the existence check in _ion_event only sees a file from this
// capture.
anywheresoftware.b4a.keywords.Common.File.Delete(_imagefolder,_tempimagefile);
// file:// uris are only allowed before Android 7
if (mostCurrent._mycod._getsdkversion(mostCurrent.activityBA)<24) { 
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_imagefolder,_tempimagefile));
_uri1 = _uri.getObject();
 }else {
_uri1 = _createfileprovideruri(_imagefolder,_tempimagefile);
 };
// Passes the target uri under the output extra, where the capture intent looks for its
// destination.
_in.PutExtra("output",_uri1);
try {
_startactivityforresult(_in);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Camera is not available."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Writes the photo taker's result to internal pictake.png, then crops that file in place to a
 * square of at most 600 px with request code 11. Errors are stored.
 */
public static String  _taker_takeresult(int _requestcode,int _resultcode,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
String _f3 = "";
try {
_f3 = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pictake.png");
mostCurrent._takep.writeToPath(_data.getObject(),_f3);
mostCurrent._ucrop.Initialize2(_f3,_f3);
mostCurrent._options.Initialize();
mostCurrent._options.setCompressionFormat(mostCurrent._options.PNG);
mostCurrent._options.setFreeStyleCropEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._options.setToolbarTitle("ابعاد تصویر");
mostCurrent._ucrop.withMaxResultSize((int) (600),(int) (600));
mostCurrent._ucrop.withAspectRatio((float) (600),(float) (600));
mostCurrent._ucrop.withOptions(mostCurrent._options.getObject());
mostCurrent._ucrop.start(mostCurrent.activityBA,(int) (11),"UCrop");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
return "";
}
/**
 * Opens a Persian date picker limited to years 1100 to 1500 and starting on ARDate's date. The
 * event prefix picker routes the choice to _picker_ondateset.
 */
public static String  _timedatat_click() throws Exception{
ir.torrovik.arpersiancalender.ARDatePicker _picker = null;
ir.torrovik.arpersiancalender.ARDate _date = null;
_picker = new ir.torrovik.arpersiancalender.ARDatePicker();
_date = new ir.torrovik.arpersiancalender.ARDate();
_picker.Initialize(mostCurrent.activityBA).id((int) (2)).minYear((int) (1100)).maxYear((int) (1500)).date2(_date.getDay(),_date.getMonth(),_date.getYear()).theme("MyDialogTheme").future(anywheresoftware.b4a.keywords.Common.True).build(mostCurrent.activityBA,"picker").show(mostCurrent.activityBA,"this");
return "";
}
/**
 * Same picker settings, but the prefix picker1 routes the choice to _picker1_ondateset for the
 * death date.
 */
public static String  _timedatatend_click() throws Exception{
ir.torrovik.arpersiancalender.ARDatePicker _picker = null;
ir.torrovik.arpersiancalender.ARDate _date = null;
_picker = new ir.torrovik.arpersiancalender.ARDatePicker();
_date = new ir.torrovik.arpersiancalender.ARDate();
_picker.Initialize(mostCurrent.activityBA).id((int) (2)).minYear((int) (1100)).maxYear((int) (1500)).date2(_date.getDay(),_date.getMonth(),_date.getYear()).theme("MyDialogTheme").future(anywheresoftware.b4a.keywords.Common.True).build(mostCurrent.activityBA,"picker1").show(mostCurrent.activityBA,"this");
return "";
}
/**
 * Loads the crop output asynchronously with the event prefix ui, so the result arrives at
 * _ui_onbitmaploaded or _ui_onfailure. The result code is passed along.
 */
public static String  _ucrop_ucropresult(int _requestcode,int _resultcode,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
try {
new ir.torrovik.arucrop.ARBitmapLoader().LoadUriBitmap(processBA,"ui",mostCurrent._ucrop.getOutput(_data.getObject()),_resultcode);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
/**
 * Replaces the profile view instead of setting its bitmap. A new ImageView with the same bounds
 * and parent, raising BtCamera clicks, takes the old one's place and field, so later taps start
 * the picker again.
 */
public static String  _ui_onbitmaploaded(Object _this,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,ir.torrovik.arucrop.ARExifInfo _exifinfo,String _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnparent = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btcamera = null;
int _l = 0;
int _t = 0;
int _w = 0;
int _h = 0;
// The old view's bounds are read before it is removed, so the new view lands in exactly the same
// spot.
mostCurrent._imgprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_l = mostCurrent._imgprofile.getLeft();
_t = mostCurrent._imgprofile.getTop();
_w = mostCurrent._imgprofile.getWidth();
_h = mostCurrent._imgprofile.getHeight();
// replace the profile image view with a new one at the same place
_pnparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnparent.setObject((android.view.ViewGroup)(mostCurrent._imgprofile.getParent()));
_btcamera = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btcamera.Initialize(mostCurrent.activityBA,"BtCamera");
_pnparent.AddView((android.view.View)(_btcamera.getObject()),_l,_t,_w,_h);
_btcamera.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btcamera.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imgprofile.RemoveView();
// From here on the field points at the new view, and later code uses the view that holds the
// cropped bitmap.
mostCurrent._imgprofile = _btcamera;
_btcamera.setBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
mostCurrent._imgprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Ignores load failures, leaving the current profile picture in place.
 */
public static String  _ui_onfailure(B4AException _exception) throws Exception{
return "";
}

/**
 * Returns the public source path of the named package, or an empty string when the package is not
 * installed.
 */
public String getApplicationPublicSourceDir(String some_package) {
    try {
        return BA.applicationContext.getPackageManager().getApplicationInfo(some_package, 0).publicSourceDir;
    } catch (PackageManager.NameNotFoundException e) {
        BA.Log("Not found");
        return "";
    }
}

/**
 * Registered in a field initializer, which runs during construction, before the activity starts.
 */
ActivityResultLauncher<PickVisualMediaRequest> launcher = registerForActivityResult(
    new ActivityResultContracts.PickVisualMedia(),
    new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            BA.Log(uri.toString());
            if (uri != null) {
                BA.Log(uri.toString());
            }
        }
    });

/**
 * Opens the system photo picker for one item of the given mime type. The callback turns the result
 * into a Map with Dir, File, fileName and fileSize and raises newpicker_result, which Open_Single
 * waits for.
 */
public void open_android_13(Context context,String filter) {
    Intent pickMedia = new ActivityResultContracts.PickVisualMedia()
            .createIntent(this, new PickVisualMediaRequest.Builder()
                    .setMediaType(new ActivityResultContracts.PickVisualMedia.SingleMimeType(filter))
                    .build());

    ion = new IOnActivityResult() {
        @Override
        public void ResultArrived(int resultCode, Intent resultIntent) {
            String dir=null;
            String file = null;
            FileDetail filedetail = new FileDetail();
            // The code -1 is RESULT_OK. A cancel, a missing intent or a missing data uri all leave
            // dir and file null, so the failure event follows.
            if (resultCode==-1 && resultIntent!=null && resultIntent.getData()!=null) {
                try {
                    Uri uri = resultIntent.getData();
                    filedetail = getFileDetailFromUri(context, uri);
                    // File uris give an empty Dir and the path. Content uris give Dir "ContentDir"
                    // and the full uri text. Any other scheme leaves both null and counts as a
                    // failure.
                    if ("file".equals(uri.getScheme())) {
						dir = "";
						file = uri.getPath();
					} else if ("content".equals(uri.getScheme())) {
						dir = "ContentDir";
						file = uri.toString();
					}
                } catch (Exception e) {
                	// Any error while reading the uri is rethrown unchecked, so no result event is
                	// raised.
                	throw new RuntimeException(e);
                }
            }
           
            if (dir != null && file != null) {
                anywheresoftware.b4a.objects.collections.Map fileinfo = new anywheresoftware.b4a.objects.collections.Map();
                fileinfo.Initialize();
                fileinfo.Put("Dir",dir);
                fileinfo.Put("File", file);
				fileinfo.Put("fileName", filedetail.fileName);
				fileinfo.Put("fileSize", filedetail.fileSize);
                // The callback object itself is the event sender.
                processBA.raiseEvent(this, "newpicker_result", true, fileinfo);
                
            } else {
                processBA.raiseEvent(this, "newpicker_result", false, null);
            }
        }
    };
    // Starts the picker through processBA, which keeps ion as the handler for its result.
    processBA.startActivityForResult(ion, pickMedia);
}


/**
 * Collects the main data uri and then every clip item's uri. The LinkedHashSet keeps first-seen
 * order and drops repeats, so data A with clip items A and B gives [A, B].
 */
public static List<Uri> getClipDataUris(Intent data) {
	LinkedHashSet<Uri> uris = new LinkedHashSet<Uri>();
	if (data.getData() != null) {
		uris.add(data.getData());
	}
	ClipData clipData = data.getClipData();
	// With neither data nor clip data, it returns an empty immutable list.
	if (clipData == null && uris.isEmpty()) {
		return Collections.emptyList();
	} else if (clipData != null) {
		for (int i = 0; i < clipData.getItemCount(); i++) {
			Uri uri = clipData.getItemAt(i).getUri();
			if (uri != null) {
				uris.add(uri);
			}
		}
	}
	return new ArrayList<Uri>(uris);
}

/**
 * A plain holder for a picked item's display name and size in bytes. Missing values stay null and
 * 0.
 */
public static class FileDetail {
	public String fileName;
	public long fileSize;

	public String getfileName() {
		return fileName;
	}

	public long getfileSize() {
		return fileSize;
	}
}

/**
 * Returns null for a null uri. File uris take their name and length from disk, content uris take
 * them from the first row of a resolver query, and other schemes return an empty detail.
 */
public static FileDetail getFileDetailFromUri(Context context, Uri uri) {
	FileDetail filedetail = null;
	if (uri != null) {
		filedetail = new FileDetail();

		if ("file".equals(uri.getScheme())) {
			// Handle file URIs
			java.io.File file = new java.io.File(uri.getPath());
			filedetail.fileName = file.getName();
			filedetail.fileSize = file.length();
		} else if ("content".equals(uri.getScheme())) {
			// Handle content URIs
			ContentResolver contentResolver = context.getContentResolver();
			// The cursor closes automatically on every exit. A null or empty cursor leaves the
			// detail empty.
			try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {

			if (cursor != null && cursor.moveToFirst()) {
				int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

				String displayName = cursor.getString(nameIndex);
				// Keeps only the last path segment of the display name, so "a/b.png" becomes
				// "b.png".
				filedetail.fileName = displayName == null ? null : new java.io.File(displayName).getName();
				filedetail.fileSize = cursor.getLong(sizeIndex);
			}
			}
		}
	}
	return filedetail;
}
 

/**
 * Opens the photo picker for up to max_multiselect items. Every returned uri becomes one map in a
 * list raised as newpicker_multi_result, and an OK result with no uris still reports success with
 * an empty list.
 */
public void open_android_13_multi(Context context,String filter,int max_multiselect) {
    Intent pickMultipleMedia = new ActivityResultContracts.PickMultipleVisualMedia(max_multiselect)
            .createIntent(this, new PickVisualMediaRequest.Builder()
                    .setMediaType(new ActivityResultContracts.PickVisualMedia.SingleMimeType(filter))
                    .build());

    ion = new IOnActivityResult() {
        @Override
        public void ResultArrived(int resultCode, Intent resultIntent) {
            anywheresoftware.b4a.objects.collections.List uris = new anywheresoftware.b4a.objects.collections.List();
            uris.Initialize();
            if (resultCode == -1 && resultIntent != null) {
                List<Uri> multipleUris = getClipDataUris(resultIntent);
                for (Uri uri : multipleUris) {
                    String dir = null;
                    String file = null;
                    FileDetail filedetail = new FileDetail();
					try {
						filedetail = getFileDetailFromUri(context, uri);
						if ("file".equals(uri.getScheme())) {
							dir = "";
							file = uri.getPath();
						} else if ("content".equals(uri.getScheme())) {
							dir = "ContentDir";
							file = uri.toString();
						}
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
					anywheresoftware.b4a.objects.collections.Map fileinfo = new anywheresoftware.b4a.objects.collections.Map();
					fileinfo.Initialize();
					fileinfo.Put("Dir", dir);
					fileinfo.Put("File", file);
			        fileinfo.Put("fileName", filedetail.fileName);
			        fileinfo.Put("fileSize", filedetail.fileSize);
				
					// The list receives the raw map object, so each entry is one Map with the same
					// four keys as the single-pick result.
					uris.Add(fileinfo.getObject());
                }
				processBA.raiseEvent(this, "newpicker_multi_result", true, uris);

            } else {
                processBA.raiseEvent(this, "newpicker_multi_result", false, null);
            }
        }
    };
    processBA.startActivityForResult(ion, pickMultipleMedia);
}
/**
 * Same result handling as open_android_13, but uses the document opener with the given array of
 * mime types.
 */
public void open_android_13_document(Context context,String[] filter) {
    Intent pickMedia = new ActivityResultContracts.OpenDocument()
            .createIntent(this,filter);
    ion = new IOnActivityResult() {
        @Override
        public void ResultArrived(int resultCode, Intent resultIntent) {
            String dir=null;
            String file = null;
            FileDetail filedetail = new FileDetail();
            if (resultCode==-1 && resultIntent!=null && resultIntent.getData()!=null) {
                try {
                    Uri uri = resultIntent.getData();
                    filedetail = getFileDetailFromUri(context, uri);
                    if ("file".equals(uri.getScheme())) {
						dir = "";
						file = uri.getPath();
					} else if ("content".equals(uri.getScheme())) {
						dir = "ContentDir";
						file = uri.toString();
					}
                } catch (Exception e) {
                	throw new RuntimeException(e);
                }
    
            }
  
            if (dir != null && file != null) {
                anywheresoftware.b4a.objects.collections.Map fileinfo = new anywheresoftware.b4a.objects.collections.Map();
                fileinfo.Initialize();
                fileinfo.Put("Dir",dir);
                fileinfo.Put("File", file);
				fileinfo.Put("fileName", filedetail.fileName);
				fileinfo.Put("fileSize", filedetail.fileSize);
                processBA.raiseEvent(this, "newpicker_result", true, fileinfo);
                
            } else {
                processBA.raiseEvent(this, "newpicker_result", false, null);
            }
        }
    };
    processBA.startActivityForResult(ion, pickMedia);
}

/**
 * Multi-item document picker. Its results are built and raised exactly like those of
 * open_android_13_multi.
 */
public void open_android_13_document_multi(Context context,String[] filter) {
    Intent pickMultiple = new ActivityResultContracts.OpenMultipleDocuments().createIntent(this, filter);
    ion = new IOnActivityResult() {
        @Override
        public void ResultArrived(int resultCode, Intent resultIntent) {
            anywheresoftware.b4a.objects.collections.List uris = new anywheresoftware.b4a.objects.collections.List();
            uris.Initialize();
            if (resultCode == -1 && resultIntent != null) {
                List<Uri> multipleUris = getClipDataUris(resultIntent);
                for (Uri uri : multipleUris) {
                    String dir = null;
                    String file = null;
                    FileDetail filedetail = new FileDetail();
                    try {

                        filedetail = getFileDetailFromUri(context, uri);
						if ("file".equals(uri.getScheme())) {
							dir = "";
							file = uri.getPath();
						} else if ("content".equals(uri.getScheme())) {
							dir = "ContentDir";
							file = uri.toString();
						}
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    anywheresoftware.b4a.objects.collections.Map fileinfo = new anywheresoftware.b4a.objects.collections.Map();
                    fileinfo.Initialize();
                    fileinfo.Put("Dir", dir);
                    fileinfo.Put("File", file);
					fileinfo.Put("fileName", filedetail.fileName);
					fileinfo.Put("fileSize", filedetail.fileSize);
                  
                    uris.Add(fileinfo.getObject());
                }
                processBA.raiseEvent(this, "newpicker_multi_result", true, uris);

            } else {
                processBA.raiseEvent(this, "newpicker_multi_result", false, null);
            }
        }
    };
    processBA.startActivityForResult(ion, pickMultiple);
}
/**
 * Only builds a photo picker intent filtered to PDF. Nothing is launched or registered here.
 */
public Intent open_android_13_intent() {
    return new ActivityResultContracts.PickVisualMedia()
            .createIntent(this, new PickVisualMediaRequest.Builder()
					.setMediaType(new ActivityResultContracts.PickVisualMedia.SingleMimeType("application/pdf"))
                    .build());
}

/**
 * Registered at construction, like launcher. Its callback only logs the returned uri.
 */
private final ActivityResultLauncher<String[]> launcheropenDoc = registerForActivityResult(
	new ActivityResultContracts.OpenDocument(),
	new ActivityResultCallback<Uri>() {
		@Override
		public void onActivityResult(Uri uri) {
			BA.Log(uri.toString());
			BA.Log(uri.toString());
		}
	});

/**
 * Builds an open-document intent for PDF or plain text from the launcher's contract. The caller
 * must start it.
 */
public Intent open_document() {
    return launcheropenDoc.getContract().createIntent(this,new String[] {"application/pdf", "text/plain"});
}
}
