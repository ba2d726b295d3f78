package ir.torrovik.arpersiancalender;

import anywheresoftware.b4a.BA;

import com.mitavo.sundatepicker.components.JDF;

/**
 * Today's Jalali (Persian) date, taken when it is created; no Initialize is needed.
 */
@BA.ShortName("ARDate")
public class ARDate {

    /**
     * Fixed when the object is created. An instance kept past midnight keeps reporting the earlier
     * day.
     */
    private final JDF today = new JDF();

    public int getDay() {
        return today.getIranianDay();
    }

    public int getMonth() {
        return today.getIranianMonth();
    }

    public int getYear() {
        return today.getIranianYear();
    }
}
