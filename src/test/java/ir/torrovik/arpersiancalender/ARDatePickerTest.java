/*
 * Drives the Persian date picker the way a B4A module does. setUp builds a process BA and an
 * activity BA, and loads this class's static subs so the picker can raise picker_ondateset by
 * name. Each test shows the dialog fragment under the tag "this", clicks its views, then drains
 * the main looper before asserting. The static got field is the only channel from the raised event
 * back to the tests. The last test checks JDF's Jalali and Gregorian conversion on its own.
 */
package ir.torrovik.arpersiancalender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.mitavo.sundatepicker.R;
import com.mitavo.sundatepicker.components.JDF;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker through the calls a B4A app makes (act5's TimeDatat_Click chain and picker_OnDateSet). */
@RunWith(RobolectricTestRunner.class)
public class ARDatePickerTest {
    /**
     * Holds the arguments of the last picker_ondateset call as id, Calendar, day, month, year;
     * null means the event was not raised.
     */
    static Object[] got;

    /** The app's event sub: the last three arguments are the Jalali day, month and year. */
    public static String _picker_ondateset(int id, ARCalender calendar, int day, int month, int year) {
        // The Calendar is kept whole so that assertGot can read its Gregorian fields next to the
        // Jalali ones.
        got = new Object[]{id, calendar.getCalender(), day, month, year};
        return "";
    }

    private AppCompatActivity activity;
    private BA ba;

    @Before
    public void setUp() {
        // The field is static, so it is reset here or it would carry an event over from an earlier
        // test.
        got = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BA processBA = new BA(activity.getApplicationContext(), null, null, "ralvabex.start.com", getClass().getName());
        // loadHtSubs registers the underscore subs of this class, which is how the picker reaches
        // _picker_ondateset from the event name "picker".
        processBA.loadHtSubs(getClass());
        // The activity BA takes processBA as its process BA; the picker is built and shown through
        // this one.
        ba = new BA(activity, new BALayout(activity), processBA, "ralvabex.start.com", getClass().getName());
    }

    private static void idle() {
        // Fragment transactions and posted handlers run only when the paused main looper is
        // drained, so this follows every show and every click whose effect is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View show(ARDatePicker picker) {
        // The tag "this" is the one assertGot and cancelRaisesNothing look up to confirm the
        // dialog is gone.
        picker.theme("MyDialogTheme").build(ba, "picker").show(ba, "this");
        idle();
        return picker.getDatePicker().getView();
    }

    private void assertGot(int id, int gYear, int gMonth, int gDay, int day, int month, int year) {
        assertNotNull("picker_ondateset not raised", got);
        Calendar c = (Calendar) got[1];
        // The Calendar month is zero-based, so one is added before it is compared with the 1-based
        // expected month.
        assertArrayEquals(new Object[]{id, gYear, gMonth, gDay, day, month, year}, new Object[]{got[0],
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), got[2], got[3], got[4]});
        // A null lookup proves that OK also dismissed the dialog fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("this"));
    }

    @Test
    public void chosenDateReachesOnDateSet() {
        // date2 takes day, month, year, so the picker opens on 10/5/1400 with years 1300 to 1500,
        // and future(true) allows dates after today.
        ARDatePicker picker = new ARDatePicker().Initialize(ba).id(7).minYear(1300).maxYear(1500).date2(10, 5, 1400).future(true);
        View v = show(picker);
        assertEquals(10, picker.getDatePicker().getDay());
        assertEquals(1400, picker.getDatePicker().getYear());
        RecyclerView years = v.findViewById(R.id.recycler_view);
        // The year list starts at minYear, so position 103 is 1300 + 103 = 1403; scrolling first
        // makes the list bind a holder for it, without which the lookup below gives null.
        years.scrollToPosition(103);
        idle();
        years.findViewHolderForAdapterPosition(103).itemView.performClick(); // 1403
        v.findViewWithTag("m12").performClick();
        v.findViewWithTag("d30").performClick(); // 1403 is leap: Esfand has 30 days
        v.findViewById(R.id.sdp_ok).performClick();
        idle();
        // 30 Esfand 1403 is 20 March 2025, the same pair as in the jdfConvertsBothWays table.
        assertGot(7, 2025, 3, 20, 30, 12, 1403);
    }

    @Test
    public void cancelRaisesNothing() {
        View v = show(new ARDatePicker().Initialize(ba).id(1).minYear(1300).maxYear(1500).date2(1, 1, 1403));
        v.findViewById(R.id.sdp_cancel).performClick();
        idle();
        // Cancel must raise no event at all.
        assertNull(got);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("this"));
    }

    @Test
    public void noFutureKeepsToday() {
        // The test reads the real clock, so "today" and "tomorrow" change from run to run.
        GregorianCalendar next = new GregorianCalendar();
        next.add(Calendar.DAY_OF_MONTH, 1);
        JDF today = new JDF(), tomorrow = new JDF(next);
        View v = show(new ARDatePicker().Initialize(ba).id(3).minYear(1300).maxYear(1500)
                .date2(tomorrow.getIranianDay(), tomorrow.getIranianMonth(), tomorrow.getIranianYear()).future(false));
        // With future(false) the year list stops at the current year: 1300 up to today's year
        // inclusive, e.g. 1403 gives 104 rows.
        assertEquals(today.getIranianYear() - 1300 + 1, ((RecyclerView) v.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Tomorrow's day cell if it is in the same month, otherwise tomorrow's month cell; either
        // must be disabled.
        View later = v.findViewWithTag((tomorrow.getIranianMonth() == today.getIranianMonth() ? "d" + tomorrow.getIranianDay() : "m" + tomorrow.getIranianMonth()));
        if (later != null) { // absent only when tomorrow is in the next year
            assertFalse(later.isEnabled());
            later.performClick();
        }
        v.findViewById(R.id.sdp_ok).performClick();
        idle();
        // The picker was opened on tomorrow but reports today.
        assertGot(3, today.getGregorianYear(), today.getGregorianMonth(), today.getGregorianDay(),
                today.getIranianDay(), today.getIranianMonth(), today.getIranianYear());
    }

    @Test
    public void jdfConvertsBothWays() {
        // Each row holds a Jalali year, month and day, then the same date in Gregorian.
        int[][] known = {{1403, 1, 1, 2024, 3, 20}, {1403, 12, 30, 2025, 3, 20}, {1404, 1, 1, 2025, 3, 21}, {1357, 11, 22, 1979, 2, 11}};
        for (int[] k : known) {
            JDF j = new JDF(k[0], k[1], k[2]);
            assertArrayEquals(new int[]{k[3], k[4], k[5]}, new int[]{j.getGregorianYear(), j.getGregorianMonth(), j.getGregorianDay()});
            // GregorianCalendar months are zero-based, hence the minus one.
            JDF g = new JDF(new GregorianCalendar(k[3], k[4] - 1, k[5]));
            assertArrayEquals(new int[]{k[0], k[1], k[2]}, new int[]{g.getIranianYear(), g.getIranianMonth(), g.getIranianDay()});
        }
        assertTrue(JDF.isLeap(1403));
        assertFalse(JDF.isLeap(1404));
        // 1404 is not leap, so Esfand has 29 days and day 30 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new JDF(1404, 12, 30));
    }
}
