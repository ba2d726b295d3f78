/*
 * Holds one chosen Jalali date in mYear, mMonth and mDay, and draws it as a title plus a month
 * grid and a day grid of TextView cells. The year list is a YearFragment that gets this dialog as
 * its DateInterface. Each setter brings the date back into range with clamp() and then redraws
 * with refresh(). The upper bound comes from maxDate(), which uses maxYear, maxMonth and, when
 * future is false, today. Builder writes the fields straight into the instance with no checks;
 * onCreate clamps them before any view exists.
 */
package com.mitavo.sundatepicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mitavo.sundatepicker.components.JDF;
import com.mitavo.sundatepicker.fragments.YearFragment;
import com.mitavo.sundatepicker.interfaces.DateInterface;
import com.mitavo.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A Jalali (Persian) date picker dialog: a year list (YearFragment), a month grid and a day grid.
 * OK calls the listener with the Gregorian calendar of the chosen day and its Jalali day, month
 * and year, then closes; Cancel only closes. Made with {@link Builder}.
 */
public class DatePicker extends DialogFragment implements DateInterface {

    /**
     * The twelve Jalali month names, read with index month - 1 for the title and the month grid.
     */
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /**
     * Week header in column order. Index 0 is the first column, which matches JDF.getDayOfWeek()
     * where 0 is Saturday, so the blank-cell count in refresh() lines day 1 up with its weekday.
     */
    private static final String[] WEEK_DAYS = {"ش", "ی", "د", "س", "چ", "پ", "ج"};

    /**
     * mId is only handed back to the listener. mMaxMonth of 0 or less means no month cap. mYear,
     * mMonth and mDay are 1-based Jalali values.
     */
    private int mId, mTheme, mMinYear, mMaxYear, mMaxMonth, mYear, mMonth, mDay;
    private boolean mFuture = true;
    private DateSetListener mListener;
    private TextView mTitle;
    private GridLayout mMonths, mDays;

    /**
     * Defaults to today, allowing a hundred years on each side; for example, today 1403 gives a
     * range of 1303 to 1503.
     */
    public DatePicker() {
        JDF today = new JDF();
        mYear = today.getIranianYear();
        mMonth = today.getIranianMonth();
        mDay = today.getIranianDay();
        mMinYear = mYear - 100;
        mMaxYear = mYear + 100;
    }

    /**
     * Every call edits the same DatePicker, and build() returns that same instance, so one Builder
     * yields one dialog.
     */
    public static class Builder {
        private final DatePicker mPicker = new DatePicker();

        public Builder id(int id) { mPicker.mId = id; return this; }

        /** A dialog style resource; 0 keeps the default dialog theme. */
        public Builder theme(int theme) { mPicker.mTheme = theme; return this; }

        public Builder minYear(int minYear) { mPicker.mMinYear = minYear; return this; }

        public Builder maxYear(int maxYear) { mPicker.mMaxYear = maxYear; return this; }

        /** Last month that can be chosen in maxYear; 0 = no cap. */
        public Builder maxMonth(int maxMonth) { mPicker.mMaxMonth = maxMonth; return this; }

        /** false: no day after today can be chosen. */
        public Builder future(boolean future) { mPicker.mFuture = future; return this; }

        /** Starting Jalali date, day first. */
        public Builder date(int day, int month, int year) { mPicker.mDay = day; mPicker.mMonth = month; mPicker.mYear = year; return this; }

        public Builder date(JDF jdf) { return date(jdf.getIranianDay(), jdf.getIranianMonth(), jdf.getIranianYear()); }

        public Builder date(GregorianCalendar calendar) { return date(new JDF(calendar)); }

        public Builder date(Calendar calendar) { return date(new JDF(calendar)); }

        /**
         * The listener may be null; the OK button then only closes the dialog.
         */
        public DatePicker build(DateSetListener listener) {
            mPicker.mListener = listener;
            return mPicker;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme would
        // not apply.
        if (mTheme != 0) setStyle(STYLE_NORMAL, mTheme);
        // Fixes Builder values that are out of range before the views and the JDF on OK depend on
        // them; JDF throws on a day that does not exist.
        clamp();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window title is removed because the layout shows the date in its own title view; the
        // feature must be requested before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sdp_dialog, container, false);
        mTitle = view.findViewById(R.id.sdp_title);
        mMonths = view.findViewById(R.id.sdp_months);
        mDays = view.findViewById(R.id.sdp_days);
        view.findViewById(R.id.sdp_cancel).setOnClickListener(v -> dismiss());
        // After clamp() the date is always a real day within range, so the JDF built here does not
        // throw.
        view.findViewById(R.id.sdp_ok).setOnClickListener(v -> {
            if (mListener != null)
                mListener.onDateSet(mId, new JDF(mYear, mMonth, mDay).getGregorianCalendar(), mDay, mMonth, mYear);
            dismiss();
        });
        // Math.max keeps the last listed year at or above the first. For example, with minYear
        // 1400 and future false while today is in 1399, the list shows only 1400.
        getChildFragmentManager().beginTransaction().replace(R.id.sdp_year_container,
                YearFragment.newInstance(this, mMinYear, Math.max(mMinYear, maxDate()[0]))).commit();
        // Must come after the views are found; refresh() returns early while mTitle is null.
        refresh();
        return view;
    }

    /** The last date that can be chosen: the end of maxYear (or of its maxMonth), or today. */
    private int[] maxDate() {
        // For example, maxYear 1403 with maxMonth 7 gives {1403, 7, 30}, since months 7 to 11 have
        // 30 days; a cap above 12 is treated as 12.
        int month = mMaxMonth > 0 ? Math.min(mMaxMonth, 12) : 12;
        int[] max = {mMaxYear, month, JDF.getMonthDays(mMaxYear, month)};
        JDF today = new JDF();
        int[] now = {today.getIranianYear(), today.getIranianMonth(), today.getIranianDay()};
        // Today wins only when future is false and today is earlier than the configured end.
        return !mFuture && key(now) < key(max) ? now : max;
    }

    /**
     * Packs year, month and day into one number that sorts like the dates, because month and day
     * stay below 100; for example, 1403/7/30 becomes 14030730.
     */
    private static int key(int... date) {
        return date[0] * 10000 + date[1] * 100 + date[2];
    }

    /** Brings the chosen date into the allowed range and into its month. */
    private void clamp() {
        // A year below the minimum jumps to the first day of minYear, not just to that year.
        if (mYear < mMinYear) { mYear = mMinYear; mMonth = 1; mDay = 1; }
        mMonth = Math.max(1, Math.min(12, mMonth));
        // Shortens the day to the month's length; for example, 30 Esfand 1404 becomes 29 because
        // 1404 is not a leap year.
        mDay = Math.max(1, Math.min(JDF.getMonthDays(mYear, mMonth), mDay));
        int[] max = maxDate();
        // Dates past the limit snap to the limit itself. This also handles years above maxYear,
        // because their keys are larger.
        if (key(mYear, mMonth, mDay) > key(max)) { mYear = max[0]; mMonth = max[1]; mDay = max[2]; }
    }

    /**
     * Rebuilds both grids from scratch each time, so the enabled and selected states always follow
     * the current date and limit.
     */
    private void refresh() {
        if (mTitle == null) return;
        mTitle.setText(mDay + " " + MONTHS[mMonth - 1] + " " + mYear);
        int max = key(maxDate());
        mMonths.removeAllViews();
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            // A month is enabled when its first day is within the limit, so a month can be chosen
            // even if only its first days are allowed.
            mMonths.addView(cell(MONTHS[m - 1], "m" + m, key(mYear, m, 1) <= max, m == mMonth, v -> setMonth(month)));
        }
        mDays.removeAllViews();
        for (String weekDay : WEEK_DAYS) mDays.addView(cell(weekDay, null, true, false, null));
        // Adds one blank per weekday before day 1. For example, a month starting on Tuesday (index
        // 3) gets three blanks after the seven header cells.
        for (int i = new JDF(mYear, mMonth, 1).getDayOfWeek(); i > 0; i--) mDays.addView(cell("", null, true, false, null));
        for (int d = 1; d <= JDF.getMonthDays(mYear, mMonth); d++) {
            final int day = d;
            mDays.addView(cell(String.valueOf(d), "d" + d, key(mYear, mMonth, d) <= max, d == mDay, v -> setDay(day)));
        }
    }

    /**
     * A width of 0 with column weight 1 makes every cell in a row share the width equally. A
     * disabled cell cannot be clicked. The selected colour takes priority over the disabled grey.
     */
    private TextView cell(String text, String tag, boolean enabled, boolean selected, View.OnClickListener click) {
        TextView cell = new TextView(mTitle.getContext());
        cell.setText(text);
        cell.setTag(tag);
        cell.setGravity(Gravity.CENTER);
        // 6 dp converted to pixels for the current screen density.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        cell.setLayoutParams(lp);
        cell.setEnabled(enabled);
        cell.setTextColor(selected ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
        if (selected) cell.setBackgroundColor(0xFF3F51B5);
        if (click != null) cell.setOnClickListener(click);
        return cell;
    }

    @Override
    public void setYear(int year) {
        // There is no range check here; clamp() pulls the year and the day into range.
        mYear = year;
        clamp();
        refresh();
    }

    @Override
    public void setMonth(int month) {
        // Rejects months whose first day is past the limit. The current day is kept, and clamp()
        // then trims it to the new month's length.
        if (month < 1 || month > 12 || key(mYear, month, 1) > key(maxDate())) return;
        mMonth = month;
        clamp();
        refresh();
    }

    @Override
    public void setDay(int day) {
        // The bounds are checked here, so no clamp() is needed; a rejected day leaves the date and
        // the views unchanged.
        if (day < 1 || day > JDF.getMonthDays(mYear, mMonth) || key(mYear, mMonth, day) > key(maxDate())) return;
        mDay = day;
        refresh();
    }

    @Override
    public void setDay(int day, int month) {
        // Keeps the current year and goes through setDate, so the pair is clamped together.
        setDate(mYear, month, day);
    }

    @Override
    public void setDate(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        clamp();
        refresh();
    }

    @Override
    public int getYear() { return mYear; }

    @Override
    public int getMonth() { return mMonth; }

    @Override
    public int getDay() { return mDay; }

    /**
     * Returns copies so callers cannot change the shared static arrays.
     */
    @Override
    public String[] getMonths() { return MONTHS.clone(); }

    @Override
    public String[] getWeekDays() { return WEEK_DAYS.clone(); }
}
