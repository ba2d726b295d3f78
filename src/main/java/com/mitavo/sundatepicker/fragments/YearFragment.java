/*
 * Shows a scrolling list of the years from minYear to maxYear and reports the chosen year through
 * a DateInterface. newInstance stores the callback and the range directly on the instance.
 * onViewCreated then builds the year array, passes it with the callback to YearAdapter, and
 * scrolls to the adapter's selected position.
 */
package com.mitavo.sundatepicker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavo.sundatepicker.R;
import com.mitavo.sundatepicker.adapters.YearAdapter;
import com.mitavo.sundatepicker.interfaces.DateInterface;

public class YearFragment extends Fragment {

    private DateInterface mCallback;
    private int mMinYear, mMaxYear;

    public static YearFragment newInstance(DateInterface callback, int minYear, int maxYear) {
        YearFragment fragment = new YearFragment();
        fragment.mCallback = callback;
        fragment.mMinYear = minYear;
        fragment.mMaxYear = maxYear;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context and no parent, so the layout params on the
        // layout's root are not applied.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.layout_recycler_view, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerYear = view.findViewById(R.id.recycler_view);
        YearAdapter adapterYear = new YearAdapter(mCallback, getYears());
        recyclerYear.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerYear.setHasFixedSize(true);
        recyclerYear.setAdapter(adapterYear);
        // Scrolling after setAdapter brings the adapter's selected year into view when the list
        // first appears.
        recyclerYear.scrollToPosition(adapterYear.getSelectedYearPosition());
    }

    private int[] getYears() {
        // The range is inclusive, so 1390 to 1399 gives 10 entries. The code expects minYear to be
        // no greater than maxYear.
        int yearsLength = mMaxYear - mMinYear + 1;

        int[] years = new int[yearsLength];
        for (int i = mMinYear, j = 0; i <= mMaxYear; i++, j++) {
            years[j] = i;
        }
        return years;
    }
}
