/*
 * Lets the user pick a date, an online or in-person session, a time zone and a time slot for the
 * doctor held in the static doctorVO, then passes booking results on to the next screens. onCreate
 * binds the views, fills in user and doctor details, builds the tabs and list adapters, sets
 * itself as the view model's listener and requests schedule dates and time zones. Responses come
 * back through the DoctorBookingCallback methods. onScheduleLoaded picks a default date and zone
 * and calls fetchSessionTimes, whose slots arrive in onSessionTimeLoaded. onDateSelected updates
 * the date and day and fetches the slots again. The loading dialog opened in onCreate stays up
 * across the first two requests, and isLoaded makes later fetches reopen it.
 */
package com.ralneza.honesthour.activities;

import app.listeners.ClickRouter;
import app.adapters.ScheduleDayAdapter;
import app.adapters.TimeSlotAdapter;
import app.adapters.TimeZoneSpinnerAdapter;
import alerts.AlertDialogBuilder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiClient;
import bindings.LayoutAppbarBinding;
import app.network.callback.DoctorBookingCallback;
import app.clicks.ViewActionListener;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.BookingInfoVO;
import com.ralneza.honesthour.models.DayNumberVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.InfoDateVO;
import com.ralneza.honesthour.models.SessionTimeVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.requests.AppointmentSessionTimeRequest;
import com.ralneza.honesthour.network.requests.EmptyRequest;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.DoctorProfileResponse;
import com.ralneza.honesthour.network.responses.ScheduleDateAndTimeZoneResponse;
import com.ralneza.honesthour.network.responses.SessionTimeResponse;
import app.databinding.ActivityScheduleAppointmentBinding;
import app.dialogs.VersionUpdateDialog;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import util.JsonUtils;
import app.listeners.ScheduleAppointmentDelegate;
import app.listeners.ScheduleDayListener;
import prefs.SharedPrefsHelper;
import kotlin.text.StringsKt;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;
import app.ui.ScheduleSpinnerListener;
import app.ui.ScheduleTabListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.viewmodel.DoctorProfileViewModel;
import app.viewmodel.ScheduleCallback;
import app.viewmodel.SessionTimeCallback;

public final class ScheduleAppointmentActivity extends BaseLoadingActivity implements ScheduleAppointmentDelegate, DoctorBookingCallback, ScheduleDayListener {
    /**
     * Both adapters are built on the first getValue call, which onCreate makes when it attaches
     * them to the RecyclerViews. They receive this activity, which implements the delegate and day
     * listener interfaces.
     */
    public final Lazy timeAdapter;
    public final Lazy dateAdapter;
    public DoctorProfileViewModel mViewModel;
    public ActivityScheduleAppointmentBinding binding;
    /**
     * Stays false until the first onSessionTimeLoaded. Until then fetchSessionTimes relies on the
     * dialog that onCreate already opened.
     */
    public boolean isLoaded;

    /**
     * The dayNumbers entry whose description contains the chosen date's day name. It is null until
     * a date first matches, and fetchSessionTimes needs it to be set.
     */
    public DayNumberVO selectedDayNumberVO;
    public SessionTimeVO selectedTimeZone, selectedTimeVO;
    public SessionTimeVO myanmarTimeZoneVO;
    /**
     * The chosen date's formatted string, sent unchanged as the request date.
     */
    public String selectedDate = "";
    public static Boolean forceRefresh = false;

    public List<SessionTimeVO> timeZoneVOList = new ArrayList<>();
    public List<SessionTimeVO> timeVOList = new ArrayList<>();
    /**
     * fetchSessionTimes sends 1 for index 0 (the online tab added first) and 2 for any other
     * index.
     */
    public int selectedTabIndex;
    public List<InfoDateVO> dateVOList = new ArrayList<>();
    /**
     * Must be set before this activity starts, because onCreate and fetchSessionTimes dereference
     * it directly.
     */
    public static DoctorVO doctorVO;

    public ScheduleAppointmentActivity() {
        timeAdapter = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new TimeSlotAdapter(ScheduleAppointmentActivity.this);
            }
        });
        dateAdapter = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ScheduleDayAdapter(ScheduleAppointmentActivity.this);
            }
        });
    }

    /**
     * Filled once per instance in onCreate with codes 1 to 7 for Sunday to Saturday. Matched by
     * substring against the day names the server sends.
     */
    public final ArrayList dayNumbers = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_schedule_appointment, null, false);

        // Looks up every view of the layout; id keeps the one that is missing
        int id = R.id.appbar;
        // A labelled block so that any missing view can break out with binding still null. Views
        // checked only for presence, such as iv_empty, the labels and the scroll view, are not
        // passed to the binding.
        bindViews:
        {
            View appbarView = ViewBindings.findChildViewById(view, id);
            if (appbarView == null) {
                break bindViews;
            }
            LayoutAppbarBinding appbar = LayoutAppbarBinding.bind(appbarView);
            id = R.id.btn_schedule;
            MaterialButton scheduleButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (scheduleButton == null) {
                break bindViews;
            }
            id = R.id.cvEmpty;
            MaterialCardView emptyCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (emptyCard == null) {
                break bindViews;
            }
            id = R.id.et_case_brief;
            AppCompatEditText caseBriefInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (caseBriefInput == null) {
                break bindViews;
            }
            id = R.id.et_confirm_phone;
            AppCompatEditText confirmPhoneInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (confirmPhoneInput == null) {
                break bindViews;
            }
            id = R.id.iv_doctor_profile;
            AppCompatImageView doctorProfileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (doctorProfileImage == null) {
                break bindViews;
            }
            id = R.id.iv_empty;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.iv_time;
            AppCompatImageView timeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (timeIcon == null) {
                break bindViews;
            }
            id = R.id.lbl_appointment;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.lbl_brief;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.lbl_confirm_phone;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.lbl_empty;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.lyEmpty;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.lySession;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.rv_appointment_time;
            RecyclerView timeList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (timeList == null) {
                break bindViews;
            }
            id = R.id.rv_date;
            RecyclerView dateList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (dateList == null) {
                break bindViews;
            }
            id = R.id.spnTime;
            AppCompatSpinner timeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
            if (timeSpinner == null) {
                break bindViews;
            }
            id = R.id.tabAppointmentTime;
            TabLayout appointmentTimeTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (appointmentTimeTabs == null) {
                break bindViews;
            }
            id = R.id.tv_in_person_time;
            AppCompatTextView inPersonTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (inPersonTimeText == null) {
                break bindViews;
            }
            id = R.id.tv_lang;
            AppCompatTextView languageText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (languageText == null) {
                break bindViews;
            }
            id = R.id.tvName;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break bindViews;
            }
            id = R.id.tvOnline;
            AppCompatTextView onlineText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (onlineText == null) {
                break bindViews;
            }
            id = R.id.tvStar;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.v_date;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = R.id.vParent;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            // Reached only when every lookup above succeeded, so the root cast to ConstraintLayout
            // comes after all checks.
            binding = new ActivityScheduleAppointmentBinding((ConstraintLayout) view, appbar, scheduleButton, emptyCard,
                    caseBriefInput, confirmPhoneInput, doctorProfileImage, timeIcon, timeList, dateList, timeSpinner,
                    appointmentTimeTabs, inPersonTimeText, languageText, nameText, onlineText);
        }
        // A null binding here means the block was left early, and getResourceName(id) names the
        // view whose lookup failed.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(view);

        binding.content.ivBack.setOnClickListener(new ViewActionListener(13, this));
        binding.content.ivHelp.setOnClickListener(new NavigationClickListener(10, this));

        // With no stored user the default empty string gives a null UserVO. The name text and
        // avatar are then given null values, and the avatar relies on the default drawable set as
        // placeholder and error.
        String userJson = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE,
                "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)", "honest_hour_user", "");
        UserVO user = Objects.equals(userJson, "") ? null : JsonUtils.fromJson(userJson, UserVO.class);

        binding.content.tvUserName.setText(user != null ? user.getUserName() : null);

        Glide.with(binding.root)
                .load(user != null ? user.getProfileUrl() : null)
                .placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile)
                .circleCrop()
                .into(binding.content.ivAvatar);

        // doctorVO is used without a null check, so launching this screen without setting it
        // throws here.
        Glide.with(this)
                .load(doctorVO.getProfilePhoto())
                .placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile)
                .circleCrop()
                .into(binding.firstIcon);

        binding.tvName.setText(doctorVO.getName());
        binding.tvOnline.setText(doctorVO.getSpecialtyName());
        String language = doctorVO.getLanguage();
        // The language text is set only for a non-empty value. Otherwise the layout's own text
        // stays.
        if (language != null && language.length() != 0) {
            binding.tvLang.setText(doctorVO.getLanguage() + "");
        }

        // Codes run Sunday = 1 to Saturday = 7. The code of the matched entry becomes the
        // request's day number, so Monday sends 2.
        dayNumbers.add(new DayNumberVO(1, "Sunday"));
        dayNumbers.add(new DayNumberVO(2, "Monday"));
        dayNumbers.add(new DayNumberVO(3, "Tuesday"));
        dayNumbers.add(new DayNumberVO(4, "Wednesday"));
        dayNumbers.add(new DayNumberVO(5, "Thursday"));
        dayNumbers.add(new DayNumberVO(6, "Friday"));
        dayNumbers.add(new DayNumberVO(7, "Saturday"));


        // The view model gets this activity as its doctorListener. The callbacks given to both
        // network calls are built from this same view model.
        DoctorProfileViewModel viewModel = new ViewModelProvider(this).get(DoctorProfileViewModel.class);
        mViewModel = viewModel;
        viewModel.doctorListener = this;

        binding.searchButton.setOnClickListener(new ClickRouter(14, this));

        binding.rvAppointmentTime.setAdapter((TimeSlotAdapter) timeAdapter.getValue());
        binding.rvDate.setAdapter((ScheduleDayAdapter) dateAdapter.getValue());

        // The tabs are added online first and in-person second. fetchSessionTimes relies on this
        // index order through selectedTabIndex.
        TabLayout.Tab onlineTab = binding.tabs.newTab();
        onlineTab.setText(getString(R.string.lbl_online));
        binding.tabs.addTab(onlineTab);

        TabLayout.Tab inPersonTab = binding.tabs.newTab();
        inPersonTab.setText(getString(R.string.lbl_in_person));
        binding.tabs.addTab(inPersonTab);

        binding.tabs.addOnTabSelectedListener(new ScheduleTabListener(this));

        // The stored user is read again for the phone field. requireNonNull then throws if no user
        // is stored, so a saved user is a precondition of this screen.
        String userJsonForPhone = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE,
                "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)", "honest_hour_user", "");
        UserVO phoneUser = Objects.equals(userJsonForPhone, "") ? null : JsonUtils.fromJson(userJsonForPhone, UserVO.class);


        Objects.requireNonNull(phoneUser);
        if (phoneUser.getPhoneNo() != null) {
            // Both a null phone number and the literal text "null" leave the confirm-phone field
            // unfilled.
            if (!Objects.equals(phoneUser.getPhoneNo(), "null")) {
                binding.etConfirmPhone.setText(phoneUser.getPhoneNo());
            }
        }

        // Shown before the schedule request and left open through onScheduleLoaded. The
        // session-time response or an error callback dismisses it. Exceptions from show are
        // swallowed.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
        }

        DoctorProfileViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            // throw null raises NullPointerException. mViewModel was assigned a few lines above,
            // so this check passes here.
            throw null;
        }
        // The schedule request carries no parameters. Its result is expected in onScheduleLoaded
        // or an error callback through the view model registered above.
        ApiClient.getService().getScheduleDateAndTimeZone(new EmptyRequest()).enqueue(new ScheduleCallback(mViewModel));
    }

    @Override
    public final void onBookingCreated(@NonNull BookingResponse result) {
        // Every result callback closes the dialog first, whether or not it goes on to navigate.
        dismissProgress();
        AppointmentVO appointmentVO = result.getAppointmentVO();
        // A response without an appointment throws here, after the dialog has already been
        // dismissed.
        Objects.requireNonNull(appointmentVO);
        // The appointment is handed to the next screen through its static field before that screen
        // is started.
        BookingSubmittedActivity.appointmentVO = appointmentVO;

        startActivity(new Intent(this, BookingSubmittedActivity.class));
    }

    @Override
    public final void onBookingInfoLoaded(@NonNull BookingInfoResponse result) {
        dismissProgress();
        BookingInfoVO bookingInfoVO = result.getBookingInfoVO();
        // With no booking info the dialog closes and the screen stays as it is.
        if (bookingInfoVO != null) {
            BookingConfirmationActivity.doctorVO = doctorVO;
            BookingConfirmationActivity.bookingInfoVO = bookingInfoVO;
            startActivity(new Intent(this, BookingConfirmationActivity.class));
        }
    }

    @Override
    public final void onDoctorProfileLoaded(@NonNull DoctorProfileResponse result) {
        // Not used
    }

    /**
     * Dates and time zones from the response replace the current lists only when present. A null
     * list keeps the earlier one, which starts empty; with no date or no time zone the empty card
     * shows and no session times are asked for. The first date and first time zone become the
     * defaults. The loading dialog is left open here because fetchSessionTimes follows and its
     * callback dismisses it.
     */
    @Override
    public final void onScheduleLoaded(@NonNull ScheduleDateAndTimeZoneResponse result) {
        List<SessionTimeVO> sessionTimeZoneList = result.getTimeZoneList();
        if (sessionTimeZoneList != null) {
            timeZoneVOList = sessionTimeZoneList;
        }

        SessionTimeVO myanmarTimeZone = result.getMyanmarTimeZoneVO();
        if (myanmarTimeZone != null) {
            myanmarTimeZoneVO = myanmarTimeZone;
        }

        List<InfoDateVO> sessionDateList = result.getDateList();
        if (sessionDateList != null) {
            dateVOList = sessionDateList;
            // The first date is marked selected on the server's own list objects before they go to
            // the adapter, so it is highlighted by default.
            if (!dateVOList.isEmpty()) {
                dateVOList.get(0).setSelected(true);
            }
            ((ScheduleDayAdapter) dateAdapter.getValue()).setItems(dateVOList);
        }
        // An empty list on either side shows the empty card and ends the flow. A previous
        // non-empty list kept by a null field still counts here.
        if (dateVOList.isEmpty() || timeZoneVOList.isEmpty()) {
            dismissProgress();
            binding.rvAppointmentTime.setVisibility(View.GONE);
            binding.card.setVisibility(View.VISIBLE);
            return;
        }

        InfoDateVO firstDateVO = dateVOList.get(0);
        selectedDate = String.valueOf(firstDateVO.getDateFormatted());
        selectedTimeZone = timeZoneVOList.get(0);
        // The loop never breaks, so the last matching entry wins, and the match is case-sensitive.
        // For example, "Mon" matches "Monday" (code 2). With no match the day keeps its earlier
        // value, and fetchSessionTimes then throws if that value is null.
        Iterator<DayNumberVO> dayIterator = dayNumbers.iterator();
        while (dayIterator.hasNext()) {
            DayNumberVO dayNumberVO = dayIterator.next();
            Objects.requireNonNull(dayNumberVO.getDesc());
            Objects.requireNonNull(firstDateVO.getShowDayName());
            if (StringsKt.contains(dayNumberVO.getDesc(), firstDateVO.getShowDayName(), false)) {
                selectedDayNumberVO = dayNumberVO;
            }
        }

        // The spinner starts on the first time zone, matching the default chosen above. The
        // listener is attached after the adapter.
        TimeZoneSpinnerAdapter timeZoneSpinnerAdapter = new TimeZoneSpinnerAdapter(this, timeZoneVOList);
        binding.spinner.setAdapter(timeZoneSpinnerAdapter);
        binding.spinner.setOnItemSelectedListener(new ScheduleSpinnerListener(this));

        fetchSessionTimes();
    }

    @Override
    public final void onSessionTimeLoaded(@NonNull SessionTimeResponse result) {
        dismissProgress();
        List<SessionTimeVO> sessionTimeVOList = result.getSessionTimeList();
        if (sessionTimeVOList != null) {
            // Slots flagged as disabled are dropped. For example, three slots with the middle one
            // disabled leave two in the list.
            List<SessionTimeVO> filteredTimeVOList = new ArrayList<>();

            Iterator<SessionTimeVO> timeIterator = sessionTimeVOList.iterator();
            while (timeIterator.hasNext()) {
                SessionTimeVO next = timeIterator.next();
                if (!next.isDisableTime()) {
                    filteredTimeVOList.add(next);
                }
            }

            // The filtered list replaces timeVOList, which onTimeSelected walks to mark the
            // selection.
            timeVOList = filteredTimeVOList;

            // With no enabled slots, the empty card replaces the time list. A null session list
            // leaves the previous slots and visibility as they were.
            if (timeVOList.size() > 0) {
                binding.card.setVisibility(View.GONE);
                binding.rvAppointmentTime.setVisibility(View.VISIBLE);
                ((TimeSlotAdapter) timeAdapter.getValue()).setItems(timeVOList);
            } else {
                binding.rvAppointmentTime.setVisibility(View.GONE);
                binding.card.setVisibility(View.VISIBLE);
            }
        }

        isLoaded = true;// later session time requests show the loading dialog themselves
    }

    @Override
    public final void onValidationError(@NonNull String message, @NonNull String playStoreUrl) {
        dismissProgress();
        // Validation errors from the server are shown with their own message in a dialog fragment
        // rather than the generic error alert.
        new VersionUpdateDialog(message, playStoreUrl).show(getSupportFragmentManager(), "version_update");
    }

    @Override
    public final void onServerError(@NonNull String message, @Nullable String errorCode) {
        dismissProgress();
        String title = getString(R.string.errorTitle);
        // The alert uses the errorTitle string as its title and the server message as its body.
        new AlertDialogBuilder(this).show(title, message);
    }

    @Override
    public final void onNetworkError(@NonNull String message, @Nullable String errorCode) {
        dismissProgress();
        // Network errors go to showInvalidSessionDialog with the message, not to the error alert.
        showInvalidSessionDialog(this, message);
    }

    /**
     * A null dialog is skipped, and any exception from dismiss is ignored. That makes it safe to
     * call from every callback, even when nothing is showing.
     */
    public final void dismissProgress() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDateSelected(@NonNull InfoDateVO dateVO) {
        // The day matching is the same as in onScheduleLoaded: case-sensitive, last match wins,
        // and with no match the previous day is kept.
        Iterator<DayNumberVO> dayIterator = dayNumbers.iterator();
        while (dayIterator.hasNext()) {
            DayNumberVO dayNumberVO = dayIterator.next();
            Objects.requireNonNull(dayNumberVO.getDesc());
            Objects.requireNonNull(dateVO.getShowDayName());
            if (StringsKt.contains(dayNumberVO.getDesc(), dateVO.getShowDayName(), false)) {
                selectedDayNumberVO = dayNumberVO;
            }
        }

        String dateFormatted = dateVO.getDateFormatted();
        // A null formatted date throws here, after selectedDayNumberVO has already been updated.
        Objects.requireNonNull(dateFormatted);
        selectedDate = dateFormatted;

        // Each date is marked selected exactly when its formatted string equals the chosen one, so
        // the previous selection is cleared in the same pass.
        Iterator<InfoDateVO> dateIterator = dateVOList.iterator();
        while (dateIterator.hasNext()) {
            InfoDateVO infoDateVO = dateIterator.next();
            infoDateVO.setSelected(Objects.equals(infoDateVO.getDateFormatted(), dateVO.getDateFormatted()));
        }

        ((ScheduleDayAdapter) dateAdapter.getValue()).refresh();
        // Slots depend on the date, so they are fetched again. fetchSessionTimes also clears
        // selectedTimeVO.
        fetchSessionTimes();
    }

    @Override
    public final void onTimeSelected(@NonNull SessionTimeVO selectedTimeVO) {
        // The chosen slot is kept for later use, and the list below is only marked for display.
        this.selectedTimeVO = selectedTimeVO;

        Iterator<SessionTimeVO> timeIterator = timeVOList.iterator();
        while (timeIterator.hasNext()) {
            SessionTimeVO timeVO = timeIterator.next();
            // Slots are compared by time value, so every slot sharing that time is marked selected
            // and all others are cleared.
            timeVO.setSelected(Objects.equals(timeVO.getTime(), selectedTimeVO.getTime()));
        }
        ((TimeSlotAdapter) timeAdapter.getValue()).refresh();
    }

    /**
     * Builds and sends the session-time request for the current doctor, day, date, tab and time
     * zone. doctorVO, selectedDayNumberVO, selectedTimeZone and mViewModel must all be set
     * first, or this throws NullPointerException. The response reaches onSessionTimeLoaded or one
     * of the error callbacks.
     */
    public final void fetchSessionTimes() {
        // On the first call isLoaded is false and the dialog from onCreate is still open. Later
        // calls reopen it, since onSessionTimeLoaded dismisses it.
        if (isLoaded) {
            try {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception e) {
            }
        }

        // The earlier time choice is dropped because the slot list is about to be replaced.
        selectedTimeVO = null;
        // For example, selectedTabIndex 0 sends 1, and 1 sends 2.
        int onlineOrInPerson = 1;
        if (selectedTabIndex != 0) {
            onlineOrInPerson = 2;
        }

        AppointmentSessionTimeRequest request = new AppointmentSessionTimeRequest();
        DoctorVO doctor = doctorVO;
        if (doctor == null) {
            // Each throw null raises NullPointerException before the request is sent if the field
            // it guards is unset.
            throw null;
        }
        request.setDoctorId(doctor.getId());

        DayNumberVO dayNumber = selectedDayNumberVO;
        if (dayNumber == null) {
            throw null;
        }
        request.setDayNumber(dayNumber.getCode());

        // selectedDate is sent as is, and it is still empty if no date has been chosen.
        request.setDate(selectedDate);

        DoctorVO sameDoctor = doctorVO;
        if (sameDoctor == null) {
            throw null;
        }
        request.setServiceTypeId(sameDoctor.getServiceTypeId());

        request.setOnlineOrInPerson(onlineOrInPerson);

        SessionTimeVO timeZone = selectedTimeZone;
        if (timeZone == null) {
            throw null;
        }
        // The time zone id comes from selectedTimeZone, which defaults to the first zone in
        // onScheduleLoaded.
        request.setTimezoneId(timeZone.getId());

        DoctorProfileViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            throw null;
        }
        // Sent asynchronously. The SessionTimeCallback wraps the same view model whose listener is
        // this activity.
        ApiClient.getService().getAppointmentSessionTime(request).enqueue(new SessionTimeCallback(mViewModel));
    }
}
