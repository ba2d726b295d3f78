/*
 * Callback contract for reading and setting a picked date's day, month and year, and for supplying
 * month and weekday names.
 */
package com.mitavo.sundatepicker.interfaces;

public interface DateInterface {

    void setMonth(int month);

    void setYear(int year);

    void setDay(int day);

    int getYear();

    int getMonth();

    int getDay();

    void setDate(int year, int month, int day);

    void setDay(int day, int month);

    String[] getMonths();

    String[] getWeekDays();

}
