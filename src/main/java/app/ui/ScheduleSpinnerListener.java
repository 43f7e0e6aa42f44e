package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;

public final class ScheduleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ScheduleAppointmentActivity activity;


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes timeZoneVOList directly, so the spinner items must stay in the same order
        // as that list. Every selection refetches session times.
        activity.selectedTimeZone = activity.timeZoneVOList.get(position);
        this.activity.fetchSessionTimes();
    }

    /**
     * Keeps the previous selectedTimeZone unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public ScheduleSpinnerListener(ScheduleAppointmentActivity activity) {
        this.activity = activity;
    }
}
