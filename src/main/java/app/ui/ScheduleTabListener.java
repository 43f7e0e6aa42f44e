/*
 * Reacts to tab changes on the schedule-appointment screen by choosing the time zone used for
 * session times and then refetching them. Tab position 1 hides the spinner and fixes the zone to
 * myanmarTimeZoneVO. Every other position shows the spinner and resets to the first zone in
 * timeZoneVOList. onTabSelected is the only callback that changes state; reselecting or leaving a
 * tab does nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.SessionTimeVO;

import app.databinding.ActivityScheduleAppointmentBinding;

public final class ScheduleTabListener implements TabLayout.OnTabSelectedListener {
    public final ScheduleAppointmentActivity activity;


    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        // The index is stored before the empty-list check, so it stays current even when no fetch
        // happens.
        activity.selectedTabIndex = tab.getPosition();
        // With no open date or no time zone the empty card stays and no session times are asked for
        if (activity.dateVOList.isEmpty() || activity.timeZoneVOList.isEmpty()) {
            return;
        }
        ActivityScheduleAppointmentBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (activity.selectedTabIndex == 1) {
            // INVISIBLE keeps the layout space of the spinner and icon. The other branch hides
            // tvInPersonTime with GONE, which frees its space.
            binding.secondIcon.setVisibility(View.INVISIBLE);
            binding.spinner.setVisibility(View.INVISIBLE);
            binding.tvInPersonTime.setVisibility(View.VISIBLE);
            ScheduleAppointmentActivity scheduleAppointmentActivity = this.activity;
            // myanmarTimeZoneVO must already be set before this tab can be chosen.
            SessionTimeVO myanmarTimeZone = scheduleAppointmentActivity.myanmarTimeZoneVO;
            if (myanmarTimeZone == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myanmarTimeZoneVO");
                throw null;
            }
            scheduleAppointmentActivity.selectedTimeZone = myanmarTimeZone;
            // The label shows the fixed zone's getTimeZone text in place of the spinner.
            binding.tvInPersonTime.setText(myanmarTimeZone.getTimeZone());
            // The fetch runs only after selectedTimeZone has been set, so it uses the fixed zone.
            this.activity.fetchSessionTimes();
            return;
        }
        // Reached for position 0 and for any position other than 1.
        binding.tvInPersonTime.setVisibility(View.GONE);
        binding.secondIcon.setVisibility(View.VISIBLE);
        binding.spinner.setVisibility(View.VISIBLE);
        ScheduleAppointmentActivity scheduleAppointmentActivity2 = this.activity;
        // Resets to the first time zone and spinner position 0, so timeZoneVOList must not be empty
        // when switching back.
        scheduleAppointmentActivity2.selectedTimeZone = scheduleAppointmentActivity2.timeZoneVOList.get(0);
        binding.spinner.setSelection(0);
        this.activity.fetchSessionTimes();
    }

    public ScheduleTabListener(ScheduleAppointmentActivity scheduleAppointmentActivity) {
        this.activity = scheduleAppointmentActivity;
    }
}
