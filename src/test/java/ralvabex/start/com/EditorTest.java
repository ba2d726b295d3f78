/*
 * Runs the notice editor act5 as a user would. open writes the language file, starts main, clicks
 * its editor label and builds act5 from the intent main started. Tests click labels found by their
 * text, fill the input popup, pick dates in the Persian picker, and feed a photo through the
 * picker result. They also toggle the shadow and effects and save or share the card, checking
 * widget state and files on disk. waitUntil polls with real sleeps for work done off the main
 * thread. near allows small per-channel colour differences.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The notice editor (act5) as a user runs it from main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
	/**
	 * The folder under the external root where cards are saved; saved() lists it.
	 */
	static final String TARHIM = "/Pictures/rakroid/tarhim";

	/** main, a click on its editor label, then the started act5 built as Android would. */
	static act5 open() throws Exception {
		((java.util.Map<?, ?>) get(FileProvider.class, "sCache")).clear(); // a new process reads the provider's roots again
		// The language file is written before main starts, so the editor reads it on opening.
		try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Lang"))) {
			out.write("fa".getBytes()); // the app language: Persian digits on the card
		}
		main m = startMain();
		label(m.getWindow().getDecorView(), "ویرایشگر آگهی ترحیم").performClick();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Confirms that main really started act5 before the test builds it.
		assertEquals(act5.class.getName(), i.getComponent().getClassName());
		act5 a = Robolectric.buildActivity(act5.class, i).setup().get();
		idle();
		return a;
	}

	/**
	 * Reads a private static field by reflection; open uses it to clear FileProvider's cache of
	 * roots.
	 */
	static Object get(Class<?> c, String name) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	static View root(Activity a) { return a.getWindow().getDecorView(); }

	static void click(Activity a, String text) {
		label(root(a), text).performClick();
		idle();
	}

	static void waitUntil(BooleanSupplier ok) throws InterruptedException {
		// Polls at most 200 times at 50 ms, about ten seconds, idling between polls so main-thread
		// callbacks run; the final assert fails if the condition never held.
		for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(ok.getAsBoolean());
	}

	static String verse(String... lines) {
		// The card separates verse lines with a blank line, so expected text is joined with two
		// newlines.
		return String.join("\n\n", lines);
	}

	static InputMethodManager imm(Activity a) { return (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE); }

	/** Types into the popup's field (keyboard up) and confirms with ثبت: the popup and the keyboard close. */
	static void enter(act5 a, String button, String text) {
		click(a, button);
		// The EditText is the first child of the popup's first child; a change to the popup layout
		// breaks this lookup.
		EditText et = (EditText) ((ViewGroup) a._pnmsgbox.getObject().getChildAt(0)).getChildAt(0);
		et.requestFocus();
		// The keyboard is raised first so that confirming can be checked to hide it.
		imm(a).showSoftInput(et, 0);
		et.setText(text);
		click(a, "ثبت");
		assertFalse(a._pnmsgbox.getVisible());
		assertFalse(shadowOf(imm(a)).isSoftInputVisible());
	}

	/** Latin digits as Persian ones. */
	static String fa(String s) {
		StringBuilder b = new StringBuilder();
		for (char ch : s.toCharArray())
			b.append(ch >= '0' && ch <= '9' ? (char) ('\u06f0' + ch - '0') : ch);
		return b.toString();
	}

	static File[] saved() {
		File[] f = new File(Common.File.getDirRootExternal() + TARHIM).listFiles();
		// listFiles gives null while the folder does not exist, e.g. before the first save, and an
		// empty array keeps the counts working.
		return f == null ? new File[0] : f;
	}

	/** Save or share, then waits for the card and bars to return. */
	static void saveBy(act5 a, String button) throws InterruptedException {
		// The count is taken first so the wait is for exactly one new file.
		int n = saved().length;
		click(a, button);
		// The toolbar showing again marks the end of the capture, when the screen is restored.
		waitUntil(() -> saved().length == n + 1 && a._pantoolbar.getVisible());
	}

	static int centre(Bitmap b) { return b.getPixel(b.getWidth() / 2, b.getHeight() / 2); }

	static boolean near(int c1, int c2) {
		// Each channel may differ by up to 11.
		return Math.abs(Color.red(c1) - Color.red(c2)) < 12 && Math.abs(Color.green(c1) - Color.green(c2)) < 12 && Math.abs(Color.blue(c1) - Color.blue(c2)) < 12;
	}

	@Test
	public void opensWithTheFirstVerseDefaultsAndBars() throws Exception {
		act5 a = open();
		View r = root(a);
		assertEquals(verse("دل به یاد تو هنوز آرام نیست", "چشم ما بی تو به جز نم نیست", "رفتی و خانه پر از خاطره ماند", "جای خالی تو به جز غم نیست"), a._sher.getText());
		for (String t : new String[] {"سید محمد احمدی", "تولد :۱۳۹۸/۱۰/۰۱", "وفات :۱۳۹۸/۱۰/۰۱", "فرزند: رضا", "ذخیره عکس", "اشتراک عکس",
				"انتخاب شعر", "نام متوفی", "عکس متوفی", "تاریخ تولد", "تاریخ وفات", "نام پدر", "سایه", "افکت"})
			label(r, t);
		// Opening the editor creates share.db in the internal folder.
		assertTrue(new File(Common.File.getDirInternal(), "share.db").exists());
		assertTrue(a._panel.getObject().getBackground() instanceof BitmapDrawable);
		assertTrue(a._imgprofile.getObject().getBackground() instanceof BitmapDrawable);
		assertFalse(a._pnmsgbox.getVisible());
	}

	@Test
	public void verseChosenFromThePopup() throws Exception {
		act5 a = open();
		click(a, "انتخاب شعر");
		// The popup lists the current verse among its choices.
		label(root(a), "دل به یاد تو");
		click(a, "سفر آخر");
		assertEquals(verse("سفر آخر تو بی خبر بود", "شب ما بی تو بی سحر بود", "یاد تو شمع شب های ماست", "داغ تو بر دل ما اثر بود"), a._sher.getText());
		assertFalse(a._pnmsgbox.getVisible());
	}

	@Test
	public void nameAndFatherReplacedFromThePopup() throws Exception {
		act5 a = open();
		enter(a, "نام متوفی", "علی رضایی");
		assertEquals("علی رضایی", a._name.getText());
		enter(a, "نام پدر", "حسین");
		assertEquals("فرزند: حسین", a._namedad.getText());
	}

	@Test
	public void nameOfTwoCharactersIsKeptOut() throws Exception {
		act5 a = open();
		// The padded input trims to two characters and is rejected, so the default name stays;
		// "ab" below is rejected for the father's name in the same way.
		enter(a, "نام متوفی", " عل ");
		assertEquals("سید محمد احمدی", a._name.getText());
		enter(a, "نام پدر", "ab");
		assertEquals("فرزند: رضا", a._namedad.getText());
	}

	@Test
	public void birthAndDeathDatesFromThePersianPicker() throws Exception {
		act5 a = open();
		String[][] cases = {{"تاریخ تولد", "تولد :"}, {"تاریخ وفات", "وفات :"}};
		for (String[] c : cases) {
			click(a, c[0]);
			// The picker dialog uses the tag "this", as in ARDatePickerTest.
			DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("this");
			View dv = d.getDialog().getWindow().getDecorView();
			dv.findViewWithTag("m2").performClick();
			dv.findViewWithTag("d5").performClick();
			dv.findViewById(com.mitavo.sundatepicker.R.id.sdp_ok).performClick();
			idle();
			// The year is ARDate's current year, and month 2 day 5 was clicked, so a year of 1403
			// gives the prefix followed by 1403/2/5 in Persian digits.
			String want = c[1] + fa(new ir.torrovik.arpersiancalender.ARDate().getYear() + "/2/5");
			assertEquals(want, (c[1].startsWith("تولد") ? a._timedatat : a._timedatatend).getText());
		}
	}

	@Test
	public void photoPickedCroppedAndShownThenPickedAgain() throws Exception {
		act5 a = open();
		View old = a._imgprofile.getObject();
		// The picture is written into starter._shared so that getUriForFile can map it to a
		// provider URI.
		File pic = new File(starter._shared, "face.png");
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFF2266AA);
		try (FileOutputStream out = new FileOutputStream(pic)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
		click(a, "عکس متوفی");
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("image/*", pick.getType()); // the photo picker for one image
		Uri uri = FileProvider.getUriForFile(a, "ralvabex.start.com.provider", pic);
		// The shadow content resolver opens this URI only after a stream is registered for it.
		shadowOf(a.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(pic));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		// The profile view is replaced by a new ImageView rather than updated, so the wait is on
		// identity.
		waitUntil(() -> a._imgprofile.getObject() != old);
		ImageView now = a._imgprofile.getObject();
		assertNull(old.getParent());
		assertSame(a._panel.getObject(), now.getParent());
		// The new view takes the old one's place in the panel.
		assertEquals(old.getLeft(), now.getLeft());
		assertTrue(new File(Common.File.getDirInternalCache(), "face.png").exists()); // the copy
		assertTrue(new File(Common.File.getDirInternal(), "Pictures/Venus/pictake1.png").exists()); // the crop
		// The centre of the crop keeps the picked picture's colour.
		assertTrue(near(0xFF2266AA, centre(((BitmapDrawable) now.getDrawable()).getBitmap())));
		now.performClick(); // BtCamera opens the picker again
		idle();
		assertNotNull(shadowOf(a).getNextStartedActivityForResult());
	}

	@Test
	public void cancelledPickChangesNothing() throws Exception {
		act5 a = open();
		View old = a._imgprofile.getObject();
		old.performClick(); // the profile picture itself opens the picker too
		idle();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// A cancel gives no condition to wait for, so a fixed sleep is followed by an idle.
		Thread.sleep(200);
		idle();
		assertSame(old, a._imgprofile.getObject());
		assertSame(a._panel.getObject(), old.getParent());
	}

	@Test
	public void shadowTogglesAndEffectsOverlay() throws Exception {
		act5 a = open();
		click(a, "سایه");
		assertTrue(a._panelshadow.getVisible());
		click(a, "سایه");
		assertFalse(a._panelshadow.getVisible());
		String[] names = {"باران", "برف", "دود", "خاک", "برگ"}, files = {"efbaran.png", "efbarf.png", "efdood.png", "efkhak.png", "barg1.png"};
		for (int i = 0; i < names.length; i++) {
			click(a, "افکت");
			click(a, names[i]);
			assertTrue(a._paneleffect.getVisible());
			Bitmap shown = ((BitmapDrawable) a._paneleffect.getObject().getBackground()).getBitmap();
			// The centre pixel of the shown background must match that of the asset; the file name
			// labels any failure.
			assertEquals(files[i], centre(asset(files[i])), centre(shown));
		}
		click(a, "افکت");
		click(a, "بدون افکت");
		assertFalse(a._paneleffect.getVisible());
	}

	static Bitmap asset(String name) throws Exception { return decode(RuntimeEnvironment.getApplication().getAssets().open(name)); }

	static Bitmap decode(InputStream in) throws Exception {
		try (InputStream i = in) { return BitmapFactory.decodeStream(i); }
	}

	@Test
	public void saveWritesTheCardAsPngAndRestoresTheScreen() throws Exception {
		act5 a = open();
		int top = a._panel.getTop(), left = a._panel.getLeft();
		saveBy(a, "ذخیره عکس");
		File png = new File(Common.File.getDirRootExternal() + TARHIM, act5._namepic);
		assertTrue(act5._namepic.matches("tarhim_\\d+\\.png"));
		Bitmap card = decode(new java.io.FileInputStream(png));
		assertEquals(a._panel.getWidth(), card.getWidth());
		// The card's corner shows the background asset ag2.jpg.
		assertTrue(near(asset("ag2.jpg").getPixel(2, 2), card.getPixel(2, 2)));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(png.getAbsolutePath()));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(act5._namepic));
		// After the capture the panel is back at its earlier position.
		assertEquals(top, a._panel.getTop());
		assertEquals(left, a._panel.getLeft());
		assertTrue(a._sc.getVisible());
		// Saving alone starts no activity.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void shareSendsThePictureThroughTheFileProvider() throws Exception {
		act5 a = open();
		// A stale file in the shared folder; the last assert shows that only the new card remains
		// after sharing.
		new File(starter._shared, "old.png").createNewFile();
		saveBy(a, "اشتراک عکس");
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("ralvabex.start.com.provider", uri.getAuthority());
		// The provider maps the shared folder to the path /shared/.
		assertEquals("/shared/" + act5._namepic, uri.getPath());
		assertArrayEquals(new String[] {act5._namepic}, new File(starter._shared).list());
	}

	@Test
	public void shareWithoutNetworkOnlySavesAndTellsSo() throws Exception {
		act5 a = open();
		// A null active network makes the device look offline.
		shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		saveBy(a, "اشتراک عکس");
		assertEquals("دسترسی به اینترنت مقدور نیست", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Offline, the card is saved but not copied into the shared folder.
		assertFalse(new File(starter._shared, act5._namepic).exists());
	}

	@Test
	public void backKeyClosesAnOpenPopupThenLeaves() throws Exception {
		act5 a = open();
		click(a, "نام متوفی");
		assertTrue(a._pnmsgbox.getVisible());
		// The first back press only closes the popup; the second one finishes the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertFalse(a._pnmsgbox.getVisible());
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(a.isFinishing());
	}
}
