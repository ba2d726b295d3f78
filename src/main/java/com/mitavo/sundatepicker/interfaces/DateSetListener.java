package com.mitavo.sundatepicker.interfaces;

import java.util.Calendar;

/**
 * Receives the date chosen in a DatePicker: its id, the Gregorian calendar of that day, then the
 * Jalali day, month (1-12) and year, in the order Builder.date(day, month, year) takes them.
 */
public interface DateSetListener {

    /**
     * Month is 1-12. id is the value given to Builder.id, or 0 when it was not set.
     */
    void onDateSet(int id, Calendar calendar, int day, int month, int year);

}
