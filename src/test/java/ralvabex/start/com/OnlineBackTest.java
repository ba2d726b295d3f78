/*
 * Tests the online backgrounds screen that main opens. open builds that screen from the intent
 * main started and can wait for the grid to load, next pulls the wanted intent from the
 * started-activity queue, and grid and picture reach into the views. Tests cover the category grid
 * and saving a loaded picture, a category's picture screen, where the banner or the fallback ad
 * panel sits under the grid, and the error dialog after AppServer.failNext(500).
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The online backgrounds screen from main: the category grid, a category's pictures, the banner and its fallbacks, a server error. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBackTest {
	/** Starts main (with banner unit banner2, null keeps the default), clicks its label and builds the screen it starts. */
	static actonlineback open(String banner2, String addMods, boolean waitGrid) throws Exception {
		standin.AppServer.start();
		startMain();
		if (banner2 != null) {
			// Ad codes live in stored settings, so the banner2 override is written back before
			// main's label starts the screen.
			Map codes = mycod._getadmobcodes(null);
			codes.Put("banner2", banner2);
			mycod._setadmobcodes(null, codes);
		}
		if (addMods != null)
			main._addmods = addMods;
		label(main.mostCurrent.getWindow().getDecorView(), "Online backgrounds").performClick();
		// Robolectric only records the start, so the activity is built here from main's intent.
		actonlineback a = Robolectric.buildActivity(actonlineback.class, next(actonlineback.class)).setup().get();
		idle();
		// Polls up to 200 times with 50 ms sleeps, about 10 seconds, until there are two cells and
		// the second cell's picture has loaded; a timeout falls through to the test's own asserts.
		for (int t = 0; t < 200 && waitGrid && !(grid(a).getChildCount() == 2 && picture(grid(a).getChildAt(1)).getDrawable() != null); t++) {
			Thread.sleep(50);
			idle();
		}
		return a;
	}

	static Intent next(Class<?> c) {
		// Intents started before the wanted class are taken off the queue and dropped; the wanted
		// one must have been started, because an empty queue yields null.
		Intent i;
		do
			i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (!i.getComponent().getClassName().equals(c.getName()));
		return i;
	}

	static ViewGroup grid(actonlineback a) { return a._lvitemsticker.getObject(); }

	/** A category cell: panel > rounded panel > picture. */
	static ImageView picture(View cell) { return (ImageView) ((ViewGroup) ((ViewGroup) cell).getChildAt(0)).getChildAt(0); }

	@Test
	public void gridShowsEachCategoryWithItsFirstPictureAndNameAboveTheBanner() throws Exception {
		actonlineback a = open(null, null, true);
		ViewGroup grid = grid(a);
		assertEquals(2, grid.getChildCount());
		assertEquals(java.util.List.of("طبیعت"), textsOf(grid.getChildAt(0)));
		assertEquals(java.util.List.of("شهر"), textsOf(grid.getChildAt(1)));
		assertNotNull(picture(grid.getChildAt(0)).getDrawable());
		assertNotNull(picture(grid.getChildAt(1)).getDrawable());
		assertEquals("1.png", a._backonlinelist[1].PicName); // the category's first picture
		// Passes a loaded image for the second category's first picture to the load callback,
		// which must save it under Venus/backonline by its file name.
		actonlineback._glide_onresourceready(mycod._get_domainnamebackonline(null) + "/2/1.png", new BitmapDrawable(a.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		assertTrue(new File(a.getFilesDir(), "Venus/backonline/1.png").isFile());
		View banner = a._bannerad.getObject();
		assertTrue(banner.isShown());
		assertTrue(banner.getHeight() > 0);
		// The banner starts exactly where the grid ends.
		assertEquals(banner.getTop(), grid.getBottom());
	}

	@Test
	public void tapOpensTheCategoryWithItsPictures() throws Exception {
		actonlineback a = open(null, null, true);
		grid(a).getChildAt(1).performClick();
		actonlinebacksub s = Robolectric.buildActivity(actonlinebacksub.class, next(actonlinebacksub.class)).setup().get();
		idle();
		ViewGroup pics = s._lvpics.getObject();
		for (int t = 0; t < 200 && !(pics.getChildCount() == 2 && ((ImageView) ((ViewGroup) pics.getChildAt(1)).getChildAt(0)).getDrawable() != null); t++) {
			Thread.sleep(50);
			idle();
		}
		// The title is the category name followed by its picture count.
		label(s.getWindow().getDecorView(), "شهر (2)");
		assertEquals(2, pics.getChildCount());
		for (int i = 0; i < 2; i++)
			assertNotNull(((ImageView) ((ViewGroup) pics.getChildAt(i)).getChildAt(0)).getDrawable());
		// Each picture cell carries its file name as its tag.
		assertEquals("2.png", ((View) pics.getChildAt(1)).getTag());
	}

	@Test
	public void bannerFailingTwiceGivesWayToTheAdiveryBanner() throws Exception {
		actonlineback a = open("", "adivery", true);
		View panel = a._pn_ads.getObject();
		assertFalse(a._bannerad.getObject().getVisibility() == View.VISIBLE);
		assertTrue(panel.isShown());
		// With banner2 overridden, the main banner stays hidden and _banner becomes the first
		// child of the ad panel, placed right under the grid.
		assertSame(a._banner.getObject(), ((ViewGroup) panel).getChildAt(0));
		assertEquals(panel.getTop(), grid(a).getBottom());
	}

	@Test
	public void bannerFailingTwiceBuildsTheTapsellPanelAndTheListReachesTheBottom() throws Exception {
		actonlineback a = open("", "tapsell", true);
		assertFalse(a._bannerad.getObject().getVisibility() == View.VISIBLE);
		// In this mode the ad panel holds seven child views, and the grid runs to the activity's
		// full height.
		assertEquals(7, ((ViewGroup) a._pn_ads.getObject()).getChildCount());
		assertEquals(a._activity.getHeight(), grid(a).getBottom());
	}

	@Test
	public void serverErrorShowsTheMessageAndClosesTheScreen() throws Exception {
		standin.AppServer.failNext(500);
		// The grid is not awaited here; the loop below waits for the screen to finish on its own.
		actonlineback a = open(null, null, false);
		for (int t = 0; t < 200 && !a.isFinishing(); t++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(a.isFinishing());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Error in receiving information", shadowOf(d).getMessage().toString());
	}
}
