/*
 * Lists a fixed array of years and reads the highlighted year from the DateInterface on every
 * bind, so it keeps no selection of its own. A tap hands the year to the callback and then rebinds
 * all rows, because both the old and the new highlighted rows change. The rows are plain TextViews
 * built in code, centred and padded 8 dp.
 */
package com.mitavo.sundatepicker.adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavo.sundatepicker.interfaces.DateInterface;

/**
 * The year list: one row per year, the callback's year highlighted; tapping a row sets that year.
 */
public class YearAdapter extends RecyclerView.Adapter<YearAdapter.Holder> {

    private final DateInterface mCallback;
    private final int[] mYears;

    public YearAdapter(DateInterface callback, int[] years) {
        mCallback = callback;
        mYears = years;
    }

    /** Position of the callback's current year in the list (0 when it is not listed). */
    public int getSelectedYearPosition() {
        // A linear search; a year that is not listed gives 0, the top of the list.
        for (int i = 0; i < mYears.length; i++)
            if (mYears[i] == mCallback.getYear()) return i;
        return 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final int year = mYears[position];
        holder.text.setText(String.valueOf(year));
        // The highlight compares against the callback's year, not the tapped one, so if the picker
        // clamps the year, the highlight follows the clamped value.
        boolean selected = year == mCallback.getYear();
        holder.text.setTextColor(selected ? Color.WHITE : Color.BLACK);
        holder.text.setBackgroundColor(selected ? 0xFF3F51B5 : Color.TRANSPARENT);
        holder.text.setOnClickListener(v -> {
            mCallback.setYear(year);
            // Rebinds every row, because the callback's year decides the highlight and there is no
            // stored previous position to update alone.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mYears.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
