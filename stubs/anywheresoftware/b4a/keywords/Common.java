// Stand-in for the B4A runtime's keywords.Common (written from its callers in this project): the B4A keywords
// (sizes, dialogs, toasts, activities, resumable subs, CallSub, bitmaps, lists and maps).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final Bit Bit = new Bit();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DateTime DateTime = new DateTime();
	public static final B4AApplication Application = new B4AApplication();
	public static float Density = metrics(null).density;

	private static final Random random = new Random();
	private static ProgressDialog progress;

	/** A custom view that the designer (or a caller) creates on a base panel. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);
		void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props);
	}

	/** What a resumable sub returns to a caller that waits for its `complete` event. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	// ---- sizes ----
	private static DisplayMetrics metrics(BA ba) {
		Context c = ba != null ? ba.context : BA.applicationContext;
		return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
	}

	/** Width or height of the activity of ba (its layout), or of the display while there is no laid-out activity. */
	private static int activitySize(BA ba, boolean width) {
		BA a = ba == null ? null : ba.getActivityBA();
		ViewGroup vg = a == null ? null : a.vg;
		int size = vg == null ? 0 : width ? vg.getWidth() : vg.getHeight();
		if (size > 0)
			return size;
		DisplayMetrics dm = metrics(ba);
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static int PerXToCurrent(float percent, BA ba) { return (int) (activitySize(ba, true) * percent / 100); }
	public static int PerYToCurrent(float percent, BA ba) { return (int) (activitySize(ba, false) * percent / 100); }
	public static int DipToCurrent(int length) { return (int) (metrics(null).density * length); }

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = metrics(ba);
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	// ---- dialogs and toasts ----
	private static Activity activityOf(BA ba) {
		BA a = ba == null ? null : ba.getActivityBA();
		return a != null && a.activity != null ? a.activity : ba == null ? null : ba.activity;
	}

	/** Shows a message box with an OK button on the activity of ba (not modal: the caller goes on). */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// B4A's Msgbox waits until the dialog is dismissed, but this one returns while the dialog
		// is still open.
		Activity act = activityOf(ba);
		if (act == null) {
			BA.LogInfo("Msgbox without an activity: " + title + ": " + message);
			return;
		}
		AlertDialog.Builder b = new AlertDialog.Builder(act).setMessage(message).setPositiveButton("OK", null);
		if (title != null && title.length() > 0)
			b.setTitle(title);
		AlertDialog d = b.create();
		Msgbox.track(d);
		d.show();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) { ProgressDialogShow2(ba, text, true); }

	/** Shows an indeterminate progress dialog on the activity of ba, replacing the one shown before. */
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity act = activityOf(ba);
		if (act == null)
			return;
		progress = new ProgressDialog(act);
		progress.setMessage(text);
		progress.setIndeterminate(true);
		progress.setCancelable(cancelable);
		Msgbox.track(progress);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}

	/**
	 * The log id and color are dropped here, while B4A shows the message in that color in the IDE
	 * log.
	 */
	public static void LogImpl(String logId, String message, int color) { BA.Log(message); }

	// ---- activities ----
	/** Starts an activity given as its Class, its module name or an Intent (or a wrapper of one), from the activity of ba. */
	public static void StartActivity(BA ba, Object activity) {
		Object o = activity instanceof ObjectWrapper ? ((ObjectWrapper<?>) activity).getObject() : activity;
		Activity act = activityOf(ba);
		Context ctx = act != null ? act : BA.applicationContext;
		Intent i;
		if (o instanceof Intent)
			i = (Intent) o;
		else if (o instanceof Class)
			i = new Intent(ctx, (Class<?>) o);
		else if (o instanceof String) {
			String name = (String) o;
			if (name.indexOf('.') < 0)
				name = BA.packageName + "." + name.toLowerCase(BA.cul);
			try {
				i = new Intent(ctx, Class.forName(name));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException("No activity module: " + o, e);
			}
		} else
			throw new IllegalArgumentException("StartActivity: not an activity or intent: " + o);
		if (act == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	// ---- events and resumable subs ----
	public static Object Sender(BA ba) { return BA.senderHolder.get(); }

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		ba.waitFor(event, rsub, senderFilter);
	}

	/** Resumes rsub after `ms` milliseconds on the main thread. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba != null) {
					ba.resumeSub(rsub, new Object[0]);
					return;
				}
				try {
					rsub.resume(null, new Object[0]);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
		BA.completeResumableSub(rsub, value);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) { post(ba, component, sub); }
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) { post(ba, component, sub, arg); }
	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) { return callSub(ba, component, sub, arg); }

	private static void post(final BA ba, final Object component, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			public void run() {
				callSub(ba, component, sub, args);
			}
		});
	}

	/**
	 * Calls sub `sub` of component: a class instance (through its BA), or a module given as its Class or an
	 * instance (through its static processBA when it has one, else its static sub by reflection). Anything else,
	 * or a missing sub, does nothing.
	 */
	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		if (component instanceof ObjectWrapper)
			component = ((ObjectWrapper<?>) component).getObject();
		if (component == null)
			return null;
		if (component instanceof B4AClass) {
			BA target = ((B4AClass) component).getBA();
			return target == null ? null : target.raiseEvent2(null, true, sub, false, args);
		}
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			Object pba = cls.getField("processBA").get(null);
			if (pba instanceof BA && ((BA) pba).subExists(sub))
				return ((BA) pba).raiseEvent2(null, true, sub, false, args);
		} catch (ReflectiveOperationException | NullPointerException e) {
			// not a module with a process BA
		}
		if (ba == null)
			return null;
		BA subs = new BA(ba, null, null, cls.getName());
		subs.loadHtSubs(cls);
		Method m = subs.htSubs.get(sub.toLowerCase(BA.cul));
		if (m == null || !java.lang.reflect.Modifier.isStatic(m.getModifiers()))
			return null;
		Class<?>[] types = m.getParameterTypes();
		if (types.length == args.length + 1 && types[0] == BA.class) { // a code module's sub takes the BA first
			Object[] withBA = new Object[args.length + 1];
			withBA[0] = ba;
			System.arraycopy(args, 0, withBA, 1, args.length);
			args = withBA;
		}
		return subs.raiseEvent2(null, true, sub, false, args);
	}

	// ---- bitmaps ----
	private static InputStream open(String dir, String fileName) throws IOException {
		if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
			try {
				return BA.applicationContext.getAssets().open(fileName);
			} catch (IOException e) {
				String lower = fileName.toLowerCase(BA.cul);
				if (lower.equals(fileName))
					throw e;
				return BA.applicationContext.getAssets().open(lower);
			}
		}
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	private static CanvasWrapper.BitmapWrapper decode(String dir, String fileName, BitmapFactory.Options opts) {
		Bitmap bmp;
		try (InputStream in = open(dir, fileName)) {
			bmp = BitmapFactory.decodeStream(in, null, opts);
		} catch (IOException e) {
			throw new RuntimeException("Error loading bitmap: " + fileName, e);
		}
		if (bmp == null)
			throw new RuntimeException("Error loading bitmap (not an image?): " + fileName);
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(bmp);
		return bw;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
		return decode(dir, fileName, null);
	}

	/** Loads a bitmap subsampled by the largest power of two that keeps it at least maxWidth x maxHeight. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = open(dir, fileName)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException("Error loading bitmap: " + fileName, e);
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		while (bounds.outWidth / (opts.inSampleSize * 2) >= maxWidth && bounds.outHeight / (opts.inSampleSize * 2) >= maxHeight)
			opts.inSampleSize *= 2;
		return decode(dir, fileName, opts);
	}

	// ---- lists, maps, numbers, strings ----
	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/** A map of the key, value pairs in order. */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

	public static boolean Not(boolean value) { return !value; }

	/** The value of a smart string's ${...}; the only formatter the code uses is the plain one (""). */
	public static String SmartStringFormatter(String format, Object value) {
		// B4A also takes number, date and time formatters. Here any non-empty format throws.
		if (format.length() > 0)
			throw new IllegalArgumentException("Smart string formatter not supported: " + format);
		return BA.ObjectToString(value);
	}

	/** Pending messages run when the current one returns; nothing to do here. */
	public static void DoEvents() {
	}
}
