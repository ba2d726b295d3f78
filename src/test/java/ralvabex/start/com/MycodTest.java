/*
 * Calls mycod's static helpers with a BA built the way the modules build theirs, and checks the
 * results. It covers settings kept in internal-storage files and their defaults, the choice of
 * language, the digit and XML helpers, colour splitting, shuffling, and view, text and progress
 * drawing on a started main. Each test starts from freshProcess, through ba() or startMain, and
 * the @After hook restores the default time zone that tests change.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** mycod's stored settings and helpers, called as the modules call them. */
@RunWith(RobolectricTestRunner.class)
public class MycodTest {
	/**
	 * Captured when the test instance is created, before any test body changes the zone.
	 */
	final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() { TimeZone.setDefault(zone); }

	/**
	 * Resets module statics first, then returns a BA on the application context that names main's
	 * class.
	 */
	BA ba() {
		Screens.freshProcess();
		return new BA(RuntimeEnvironment.getApplication(), null, null, "ralvabex.start.com", "ralvabex.start.com.main");
	}

	@Test
	public void storedSettingsStartAtTheirDefaults() throws Exception {
		BA ba = ba();
		// The stored count comes back as a string: "15" before anything is set, and "3" after
		// setting 3.
		assertEquals("15", mycod._get_rewardercount(ba));
		mycod._set_rewardercount(ba, 3);
		assertEquals("3", mycod._get_rewardercount(ba));
		Map codes = mycod._getadmobcodes(ba);
		assertEquals("adivery", codes.Get("AddMods"));
		codes.Put("AddMods", "tapsell");
		mycod._setadmobcodes(ba, codes);
		assertEquals("tapsell", mycod._getadmobcodes(ba).Get("AddMods"));
		assertEquals("0", mycod._getadddel(ba));
		// The first call creates the IMEI file, and the second must read the same value back.
		String imei = mycod._getimei(ba);
		assertEquals(imei, mycod._getimei(ba));
		assertTrue(Common.File.Exists(Common.File.getDirInternal(), "IMEI"));
		// isdownload compares its number with the IsDownload file: false while the file is absent,
		// then true for 4 and false for 5 once "4" is written.
		assertFalse(mycod._isdownload(ba, 4));
		Common.File.WriteString(Common.File.getDirInternal(), "IsDownload", "4");
		assertTrue(mycod._isdownload(ba, 4));
		assertFalse(mycod._isdownload(ba, 5));
	}

	@Test
	public void appLanguageFollowsLangFileThenStoreThenIranThenDevice() throws Exception {
		BA ba = ba();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		// With no Lang file, the default version name and a UTC zone, the device's English locale
		// decides.
		assertEquals("en", mycod._getapplanguage(ba));
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
		// The Tehran zone gives "fa", and the call also sets main._lang from "x" to an empty
		// string.
		main._lang = "x";
		assertEquals("fa", mycod._getapplanguage(ba));
		assertEquals("", main._lang);
		// With this versionName the result stays "fa" after the zone returns to UTC; a Lang file
		// then overrides it with "ar".
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("ralvabex.start.com").versionName = "Myket-2";
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		assertEquals("fa", mycod._getapplanguage(ba));
		Common.File.WriteString(Common.File.getDirInternal(), "Lang", "ar");
		assertEquals("ar", mycod._getapplanguage(ba));
	}

	@Test
	@Config(qualifiers = "ar")
	public void appLanguageFallsBackToTheDeviceLanguage() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		assertEquals("ar", mycod._getapplanguage(ba()));
	}

	@Test
	public void digitsTagsColoursAndShuffle() throws Exception {
		BA ba = ba();
		Common.File.WriteString(Common.File.getDirInternal(), "Lang", "fa");
		assertEquals("۱۴۰۳/۰۹", mycod._getpersiandigit(ba, "1403/09"));
		assertEquals("1403/09", mycod._getenglishdigit(ba, "۱۴۰۳/۰۹"));
		// Returns the text inside the a element and ignores its attributes; a missing or empty
		// element gives the string "null", and null XML gives an empty string.
		assertEquals("hi", mycod._xmlgettagcontent(ba, "<r><a x='1'>hi</a></r>", "a"));
		assertEquals("null", mycod._xmlgettagcontent(ba, "<r></r>", "a"));
		assertEquals("null", mycod._xmlgettagcontent(ba, "<a></a>", "a"));
		assertEquals("", mycod._xmlgettagcontent(ba, null, "a"));
		// 0x80FF0010 splits into alpha 128, red 255, green 0 and blue 16.
		assertArrayEquals(new int[] {128, 255, 0, 16}, mycod._getargb(ba, 0x80FF0010));
		int[] a = {1, 2, 3, 4, 5, 6};
		// Shuffles in place; sorting afterwards proves only that the same six values remain.
		mycod._shufflearray(ba, a);
		Arrays.sort(a);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, a);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void viewToBitmapTextDrawingAndProgress() throws Exception {
		main m = Screens.startMain();
		BA ba = m.activityBA;
		View toolbar = m._pnltoolbar.getObject();
		CanvasWrapper.BitmapWrapper bmp = mycod._viewtobmp(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), toolbar));
		assertEquals(toolbar.getWidth(), bmp.getWidth());
		// Pixel (1,1) must carry the toolbar's background colour, so the bitmap holds the drawn
		// view and not a blank one.
		assertEquals(Color.parseColor("#FF263238"), bmp.getObject().getPixel(1, 1));

		main._textoption t = new main._textoption();
		t.Initialize();
		t.Text = "WWW";
		t.FontFa = mycod._tfontbold(ba);
		t.Color = Color.RED;
		t.Alpha = 255;
		t.ColorGradinet.ISColor = true;
		t.ColorGradinet.Color1 = Color.BLUE;
		t.ColorGradinet.Color2 = Color.GREEN;
		t.Position.Pos2 = 1;
		t.Shadows.ISShadows = true;
		t.Shadows.Radios = 4;
		Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		CanvasWrapper cv = new CanvasWrapper();
		cv.Initialize2(b);
		mycod._drawtextlineargradient1(ba, m._activity, t, cv, 0, 0, "CLAMP");
		int painted = 0;
		// Samples every second pixel in each direction, 200 by 100, which is 20000 points, and
		// needs more than 50 of them non-transparent.
		for (int x = 0; x < 400; x += 2)
			for (int y = 0; y < 200; y += 2)
				if (Color.alpha(b.getPixel(x, y)) > 0) painted++;
		assertTrue(painted > 50);

		ProgressBar bar = (ProgressBar) mycod._showprogrees(ba, m._activity).getObject();
		assertTrue(bar.isIndeterminate());
		assertSame(m._activity.getObject(), bar.getParent());
	}
}
