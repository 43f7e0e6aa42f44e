/*
 * Renders one week as a row of seven centered day-of-month numbers. newInstance stores a date in
 * the arguments. onCreateView reads it back, moves to the Monday of that week and lays out Monday
 * to Sunday in equal-width cells.
 */
package app.weekpager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * One page of the week pager: the day numbers of one week, Monday first.
 */
public final class WeekFragment extends Fragment {
    public static final String DATE_KEY = "date";

    public static WeekFragment newInstance(LocalDate date) {
        WeekFragment fragment = new WeekFragment();
        Bundle arguments = new Bundle();
        // Build the fragment through newInstance, because onCreateView reads this argument back
        // with no null check.
        arguments.putSerializable(DATE_KEY, date);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // with(MONDAY) stays inside the same Monday-to-Sunday week: a Wednesday goes back two days
        // and a Sunday goes back six. plusDays crosses month ends, so a row can read 29, 30, 31,
        // 1.
        LocalDate monday = ((LocalDate) requireArguments().getSerializable(DATE_KEY)).with(DayOfWeek.MONDAY);
        LinearLayout week = new LinearLayout(requireContext());
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(requireContext());
            day.setGravity(Gravity.CENTER);
            day.setText(String.valueOf(monday.plusDays(i).getDayOfMonth()));
            // Each cell has zero width and weight 1, so the seven cells get equal shares of the
            // row.
            week.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return week;
    }
}
