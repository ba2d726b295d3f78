package ralvabex.start.com;

import static org.junit.Assert.*;
import static ralvabex.start.com.Screens.idle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The B4A runtime rules that main and mycod rest on: events, resumable subs, stored maps. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
	static final List<Object> calls = new ArrayList<>();

	public static String _btn_click() { calls.add("click:" + Common.Sender(ba)); return ""; }
	public static String _done(int n) { calls.add("done sub " + n); return ""; }
	static BA ba;

	static class Waiter extends BA.ResumableSub {
		public void resume(BA b, Object[] result) { calls.add("resumed " + state + (result == null ? "" : Arrays.toString(result))); state++; }
	}

	BA newBA() {
		calls.clear();
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ralvabex.start.com", "ralvabex.start.com.RuntimeTest");
		ba.loadHtSubs(RuntimeTest.class);
		return ba;
	}

	@Test
	public void eventsReachTheirSubByLowerCasedNameAndAMissingSubDoesNothing() {
		newBA();
		ba.raiseEvent("me", "Btn_Click");
		assertNull(ba.raiseEvent(null, "nosuch_click"));
		assertTrue(ba.subExists("BTN_CLICK"));
		assertFalse(ba.subExists("nosuch_click"));
		assertEquals(Arrays.asList("click:me"), calls);
	}

	@Test
	public void waitForAndSleepResumeTheSub() {
		newBA();
		Waiter w = new Waiter();
		Common.WaitFor("done", ba, w, null);
		ba.raiseEvent(null, "Done", 7);
		ba.raiseEvent(null, "done", 8);
		assertEquals(Arrays.asList("resumed 0[7]", "done sub 8"), calls);
		Common.Sleep(ba, w, 100);
		assertEquals(2, calls.size());
		idle();
		assertEquals("resumed 1[]", calls.get(2));
	}

	@Test
	public void writeMapAndReadMapRoundTrip() throws Exception {
		newBA();
		Map m = new Map();
		m.Initialize();
		m.Put("title", "a=b\\c\nd");
		m.Put("نام", "مقدار");
		Common.File.WriteMap(Common.File.getDirInternal(), "m", m);
		Map r = Common.File.ReadMap(Common.File.getDirInternal(), "m");
		assertEquals("a=b\\c\nd", r.Get("title"));
		assertEquals("مقدار", r.Get("نام"));
	}
}
