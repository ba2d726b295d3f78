package com.mitavo.sundatepicker.components;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One day held both as a Jalali (Persian, solar hijri) and a Gregorian date. Months are 1-based
 * on both sides. Jalali years follow the 33-year arithmetic cycle: year y is leap when
 * (8y + 29) mod 33 < 8 (so 1403 is leap and 1404 is not); days are counted from 1 Farvardin 1,
 * anchored so that 1 Farvardin 1403 falls on 20 March 2024.
 */
public class JDF {

    /** Gregorian epoch day (days since 1970-01-01) of 1 Farvardin of year 1. */
    private static final long EPOCH = -492268L;

    /**
     * Both sides are always written together by the two setters.
     */
    private int iranianYear, iranianMonth, iranianDay;
    private int gregorianYear, gregorianMonth, gregorianDay;

    /** Today. */
    public JDF() {
        this(Calendar.getInstance());
    }

    public JDF(GregorianCalendar calendar) {
        this((Calendar) calendar);
    }

    /** The calendar's day (its MONTH field is 0-based). */
    public JDF(Calendar calendar) {
        setGregorianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** A Jalali date: year, month (1-12), day. */
    public JDF(int year, int month, int day) {
        setIranianDate(year, month, day);
    }

    public static boolean isLeap(int year) {
        // The long arithmetic and floorMod keep the result in 0-32 for negative or large years.
        // For 1403: 11253 mod 33 = 0, so it is leap. For 1404: 8, so it is not.
        return Math.floorMod(8L * year + 29, 33) < 8;
    }

    public static int getMonthDays(int year, int month) {
        if (month < 1 || month > 12) throw new IllegalArgumentException("month " + month);
        // Months 1-6 have 31 days, 7-11 have 30, and month 12 has 29, or 30 in a leap year. Throws
        // outside 1-12.
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    /** Days from 1 Farvardin 1 to the start of the given year. */
    private static long daysBeforeYear(int year) {
        long n = year - 1L;
        // Adds the leap days before the year. Year 1: floorDiv(29, 33) = 0.
        return 365 * n + Math.floorDiv(8 * n + 29, 33);
    }

    private static int daysBeforeMonth(int month) {
        // Month 7 gives 31*6 = 186, and month 8 gives 30*7 + 6 = 216, which is 186 + 30.
        return month <= 7 ? 31 * (month - 1) : 30 * (month - 1) + 6;
    }

    public void setIranianDate(int year, int month, int day) {
        // Checked before any field is written, so a failed call leaves the object unchanged.
        if (day < 1 || day > getMonthDays(year, month))
            throw new IllegalArgumentException("no such Jalali date: " + year + "/" + month + "/" + day);
        iranianYear = year;
        iranianMonth = month;
        iranianDay = day;
        java.time.LocalDate g = java.time.LocalDate.ofEpochDay(EPOCH + daysBeforeYear(year) + daysBeforeMonth(month) + day - 1);
        gregorianYear = g.getYear();
        gregorianMonth = g.getMonthValue();
        gregorianDay = g.getDayOfMonth();
    }

    public void setGregorianDate(int year, int month, int day) {
        // LocalDate.of throws for an impossible Gregorian date, before any field changes.
        long n = java.time.LocalDate.of(year, month, day).toEpochDay() - EPOCH;
        // Only an estimate; the two loops correct it to the exact year.
        int y = (int) Math.floorDiv(n * 33, 12053) + 1; // 12053 days in 33 years
        while (daysBeforeYear(y + 1) <= n) y++;
        while (daysBeforeYear(y) > n) y--;
        int dayOfYear = (int) (n - daysBeforeYear(y));
        // 186 is the number of days in the first six months. Day of year 186 gives month 7, day 1.
        int m = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        gregorianYear = year;
        gregorianMonth = month;
        gregorianDay = day;
        iranianYear = y;
        iranianMonth = m;
        iranianDay = dayOfYear - daysBeforeMonth(m) + 1;
    }

    public int getIranianYear() { return iranianYear; }

    public int getIranianMonth() { return iranianMonth; }

    public int getIranianDay() { return iranianDay; }

    public int getGregorianYear() { return gregorianYear; }

    public int getGregorianMonth() { return gregorianMonth; }

    public int getGregorianDay() { return gregorianDay; }

    /** A Gregorian calendar at the start of this day. */
    public GregorianCalendar getGregorianCalendar() {
        // GregorianCalendar takes a 0-based month and sets midnight in the default time zone.
        return new GregorianCalendar(gregorianYear, gregorianMonth - 1, gregorianDay);
    }

    /** Day of the Persian week: 0 = Saturday ... 6 = Friday. */
    public int getDayOfWeek() {
        // java.time counts Monday 1 to Sunday 7. Adding 1 mod 7 makes Saturday 0, Sunday 1 and
        // Friday 6.
        return (java.time.LocalDate.of(gregorianYear, gregorianMonth, gregorianDay).getDayOfWeek().getValue() + 1) % 7;
    }

    /** year/month/day, e.g. 1403/01/01. */
    public String getIranianDate() {
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return String.format(java.util.Locale.US, "%d/%02d/%02d", iranianYear, iranianMonth, iranianDay);
    }

    @Override
    public String toString() {
        return getIranianDate();
    }
}
