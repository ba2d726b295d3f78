/*
 * Tests actshow1, the promotion page that main opens when a TelMap file exists. open writes a
 * TelMap from key-value pairs, starts main, builds the page from the intent main started, and
 * empties the started-activity queue so that click sees only what the button starts. Tests check
 * the resulting intent for Telegram, a plain link, a store page, a tel code, and Instagram in its
 * app or the browser. They also check that an unknown Mods value starts nothing and that the close
 * label and pause both close the page.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The promotion page actshow1: main opens it when a TelMap exists; its button opens what Mods says and closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionTest {
	static final String PICS = "http://ralvabex.example:81/AksNeveshteh/";
	ActivityController<actshow1> page;

	/** Writes the TelMap, starts main and opens the page main starts. */
	actshow1 open(String mods, String link) throws Exception {
		standin.AppServer.start();
		Application app = RuntimeEnvironment.getApplication();
		BA.applicationContext = app;
		Map m = new Map();
		m.Initialize();
		// Key and value pairs: desc uses ## as a line break, textbtn becomes the button label, and
		// Mods together with link decide what the button opens.
		String[] kv = {"title", "Our game", "desc", "Play now##It is free", "textbtn", "Get it", "Mods", mods, "link", link,
				"baner", PICS + "UserPics/1/1.png", "Icon", PICS + "Sticker/flowers.png", "Image1", "", "Image2", "", "Image3", ""};
		// Steps by two, so kv must hold an even number of entries.
		for (int i = 0; i < kv.length; i += 2)
			m.Put(kv[i], kv[i + 1]);
		File.WriteMap(File.getDirInternal(), "TelMap", m);
		startMain();
		Intent i;
		// Skips other started activities until actshow1 appears; running out of intents fails the
		// assertion.
		do
			assertNotNull("main starts actshow1", i = shadowOf(app).getNextStartedActivity());
		while (!i.getComponent().getClassName().equals(actshow1.class.getName()));
		page = Robolectric.buildActivity(actshow1.class, i).setup();
		idle();
		while (shadowOf(app).getNextStartedActivity() != null);
		return page.get();
	}

	/** Clicks the button and returns the intent it started (null when none). */
	Intent click(actshow1 a) {
		label(a.getWindow().getDecorView(), "Get it").performClick();
		idle();
		assertTrue(a.isFinishing());
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void cardShowsTheTelMapAndTelegramOpensTheChannel() throws Exception {
		actshow1 a = open("telegram", "ourchannel");
		View root = a.getWindow().getDecorView();
		label(root, "Our game");
		label(root, "Play now\nIt is free");
		// Child 0 of the scrolling panel is the banner image and child 2 is the icon; both load
		// from the server, hence the poll.
		ImageView banner = (ImageView) a._scpage.getPanel().getObject().getChildAt(0), icon = (ImageView) a._scpage.getPanel().getObject().getChildAt(2);
		for (int t = 0; t < 200 && (banner.getDrawable() == null || icon.getDrawable() == null); t++) {
			Thread.sleep(50);
			idle();
		}
		assertNotNull("banner from the server", banner.getDrawable());
		assertNotNull("icon from the server", icon.getDrawable());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertFalse("back is consumed", a.isFinishing());
		Intent i = click(a);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// The link becomes the domain of a tg resolve URI.
		assertEquals("tg://resolve/?domain=ourchannel", i.getDataString());
	}

	@Test
	public void linkOpensTheBrowser() throws Exception {
		assertEquals("http://example.org/game", click(open("link", "http://example.org/game")).getDataString());
	}

	@Test
	public void storeOpensTheAppPage() throws Exception {
		assertEquals("bazaar://details?id=com.some.game", click(open("cafebazaar", "com.some.game")).getDataString());
	}

	@Test
	public void telEscapesTheHash() throws Exception {
		// The # in the code is escaped as %23 in the tel URI.
		assertEquals("tel:*780*1%23", click(open("usd", "*780*1#")).getDataString());
	}

	/** Installs an activity of pkg that views http links; only resolvable intents start from now on. */
	static void handlesHttp(String pkg) throws Exception {
		ComponentName c = new ComponentName(pkg, pkg + ".View");
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme("http");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
		// From here on, startActivity succeeds only for intents that an installed activity
		// resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void instaOpensTheAppWhenInstalled() throws Exception {
		actshow1 a = open("insta", "ourpage");
		// Registered after open, so main and the page start unhindered, and only the button's
		// intent is checked against these activities.
		handlesHttp("com.instagram.android");
		handlesHttp("com.android.browser");
		Intent i = click(a);
		assertEquals("com.instagram.android", i.getPackage());
		// With the app present, the intent targets its package and uses the _u/ profile path.
		assertEquals("http://instagram.com/_u/ourpage", i.getDataString());
	}

	@Test
	public void instaFallsBackToTheBrowserWithoutTheApp() throws Exception {
		actshow1 a = open("insta", "ourpage");
		handlesHttp("com.android.browser");
		Intent i = click(a);
		// Without the app, the intent names no package and uses the plain profile path.
		assertNull(i.getPackage());
		assertEquals("http://instagram.com/ourpage", i.getDataString());
	}

	@Test
	public void unknownModsOnlyClosesAndPauseOrCloseLabelClose() throws Exception {
		assertNull(click(open("other", "x")));
		actshow1 a = open("link", "http://example.org/");
		// The last child of the layout is the close label.
		a.layout.getChildAt(a.layout.getChildCount() - 1).performClick();
		assertTrue("close label", a.isFinishing());
		a = open("link", "http://example.org/");
		// Pausing the page is enough to finish it.
		page.pause();
		assertTrue("pause", a.isFinishing());
	}
}
