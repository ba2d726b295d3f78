package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ralvabex.start.com.Screens.*;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** adshelper as a caller uses it: created on main's process BA, reporting to a module's subs. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
	/** The callback module handed to adshelper (a module with its process BA, like an activity). */
	public static class Caller {
		/**
		 * Kept as a public static field, the way a module holds its process BA.
		 */
		public static BA processBA;
		static int received;
		static String error;
		static Object reward;
		public static void _ads_receivead() { received++; }
		public static void _ads_failedtoreceivead(String e) { error = e; }
		public static void _ads_rewarded(Object r) { reward = r; }
	}

	adshelper h;

	@Before
	public void start() throws Exception {
		startMain();
		// This BA belongs to Caller, so its _ads_ subs load from Caller, while adshelper itself
		// runs on main's process BA.
		Caller.processBA = new BA(main.processBA.context, null, null, "ralvabex.start.com", Caller.class.getName());
		Caller.processBA.loadHtSubs(Caller.class);
		Caller.received = 0; Caller.error = null; Caller.reward = null;
		h = new adshelper();
		h._initialize(main.processBA);
	}

	@Test
	public void openAdIsFetchedShownOnceAndNotAgainWithinTheMinutes() throws Exception {
		h._fetchopenad("ca-app-pub-0/13", Caller.class, "Ads");
		idle();
		assertEquals(1, Caller.received);
		// 0 minutes: the fetched ad shows whatever time passed since the last one. Afterwards the
		// callback holds no ad.
		h._showopenadifavailable(0);
		assertNull(h._appopenadcallback.GetField("ad"));
		assertTrue(mycod._isshow);
		// Past 60 seconds, the fetch loop has loaded the next ad and reported it once more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the fetch loop loads the next ad
		idle();
		assertEquals(2, Caller.received);
		h._showopenadifavailable(5); // the last one was shown under 5 minutes ago
		// The new ad stays held because it was not shown.
		assertNotNull(h._appopenadcallback.GetField("ad"));
	}

	@Test
	public void rewardedVideoIsShownAndRewards() throws Exception {
		h._fetchrewardedvideoad("ca-app-pub-0/7", Caller.class, "Ads");
		idle();
		assertEquals(1, Caller.received);
		assertTrue(h._isavailablerewardedvideoad());
		h._showrewardedvideoad();
		assertFalse(h._isavailablerewardedvideoad());
		idle();
		assertEquals(1, ((RewardItem) Caller.reward).getAmount());
	}

	@Test
	public void emptyAdUnitFailsToReceiveAd() throws Exception {
		h._fetchrewardedvideoad("", Caller.class, "Ads");
		idle();
		assertEquals(0, Caller.received);
		// An empty ad unit fails with an error whose text includes "Code: 1", and no receive is
		// reported.
		assertTrue(Caller.error, Caller.error.contains("Code: 1"));
	}

	@Test
	public void consentInformationCompletesTrueAndNotRequired() throws Exception {
		assertEquals("UNKNOWN", h._getconsentstatus());
		assertEquals(true, waitFor(h._requestconsentinformation(false)));
		assertEquals("NOT_REQUIRED", h._getconsentstatus());
		assertFalse(h._getconsentformavailable());
		assertEquals(true, waitFor(h._showconsentform())); // no form to load: ends at once
	}

	@Test
	@Config(qualifiers = "w400dp-h800dp-xxhdpi")
	public void adaptiveSizeIsInPixelsForTheScreenWidth() throws Exception {
		Map size = h._getadaptiveadsize();
		assertEquals(1200, ((Number) size.Get("width")).intValue()); // 400dp at density 3
		// 63dp at density 3 is 189 pixels.
		assertEquals(189, ((Number) size.Get("height")).intValue()); // 400 * 50 / 320 = 63dp
	}

	/** Waits, as `Wait For (sub) Complete (Result)` does, and gives the result. */
	private static Object waitFor(Common.ResumableSubWrapper sub) {
		// If the sub never completes, this marker is returned, so the assertion fails with a clear
		// value rather than null.
		final Object[] result = { "not completed" };
		// WaitFor registers the resume under "complete", the event a resumable sub raises when it
		// ends.
		Common.WaitFor("complete", main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] r) { result[0] = r[0]; }
		}, sub);
		idle();
		return result[0];
	}
}
