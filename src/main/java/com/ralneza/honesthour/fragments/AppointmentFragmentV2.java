/*
 * Shows the signed-in user's appointments in three tabs (upcoming, completed, cancelled) above a
 * list of remaining sessions, with an app bar holding the user's name, photo and a notification
 * badge. onAttach keeps the host activity, and onCreateView builds the binding. onViewCreated then
 * gets the fragment-scoped view model, registers this fragment as its result callback, attaches
 * both adapters and adds the tabs. Each onResume refreshes the app bar from shared preferences and
 * queues two requests: the remaining list and the selected tab's list. Results arrive through
 * onAppointmentsLoaded and onAppointmentUpdated, and failures arrive through three error callbacks
 * that first dismiss the loading dialog.
 */
package com.ralneza.honesthour.fragments;

import prefs.SharedPrefsHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.NotificationStoreVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.requests.AppointmentRequest;
import com.ralneza.honesthour.network.responses.AppointmentResponse;

import adapters.AppointmentAdapter;
import adapters.RemainingAdapter;
import alerts.AlertDialogBuilder;
import api.ApiClient;
import app.network.callback.AppointmentListCallback;
import app.databinding.FragmentAppointmentv2Binding;
import app.dialogs.VersionUpdateDialog;
import events.UpdateNotiEvent;
import util.JsonUtils;
import bindings.LayoutTabAppbarBinding;
import app.ui.NavigationClickListener;
import app.listeners.AppointmentPresenter;
import app.ui2.AppointmentTabListener;
import app.ui2.EventSubscribingFragment;
import app.viewmodel.AppointmentResponseCallback;
import app.viewmodel.RemainingAppointmentsCallback;
import app.viewmodel.AppointmentViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapters' click presenter and as the list callback; loadingDialog,
 * showLoadingDialog and showInvalidSessionDialog are inherited rather than declared here.
 */
public final class AppointmentFragmentV2 extends EventSubscribingFragment implements AppointmentPresenter, AppointmentListCallback {
    public static final int DEFAULT_TAB = 0; // 0 Upcoming, 1 completed, 2 cancelled

    public FragmentAppointmentv2Binding binding;
    public MainActivity mainActivity;
    public AppointmentViewModel viewModel;


    /**
     * Created on the first getValue and owned by the fragment rather than its view, so after the
     * view is recreated the same adapter, with its old items, is reattached until new data
     * arrives.
     */
    public final Lazy<AppointmentAdapter> appointmentAdapter = LazyKt.lazy(() -> new AppointmentAdapter(this));


    public final Lazy<RemainingAdapter> remainingAdapter = LazyKt.lazy(() -> new RemainingAdapter(this));


    /**
     * fetchAppointments reads this at call time, so it must hold the wanted tab before each fetch.
     */
    public int selectedTab = DEFAULT_TAB;




    @Override
    public void onAppointmentClicked(final AppointmentVO item) {
        // A missing activity raises Kotlin's uninitialized-property exception rather than failing
        // quietly.
        MainActivity context = mainActivity;
        if (context != null) {
            Integer id = item.getId();
            // A null id throws here, before anything is passed to the detail screen.
            Intrinsics.checkNotNull(id);
            // The id reaches the detail screen through a static field, not an intent extra, so it
            // must be set before startActivity.
            AppointmentDetailActivity.appointmentId = id;
            Intent intent = new Intent(context, AppointmentDetailActivity.class);
            startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
    }

    @Override
    public void onBookAppointmentClicked(final AppointmentVO item) {
        boolean forceRefresh = true;
        Integer doctorId = item.getDoctorId();
        // A null service type or package id throws before the doctor object is built.
        Intrinsics.checkNotNull(item.getServiceTypeId());
        int serviceTypeId = item.getServiceTypeId().intValue();
        String profileImage = item.getDoctorProfileImage();
        String doctorName = item.getDoctorName();
        String speciality = item.getSpecialtyName();
        Intrinsics.checkNotNull(item.getBookingPackageId());
        int packageId = item.getBookingPackageId().intValue();
        // Only the id, image, name, speciality, service type and package come from the
        // appointment; every other argument is a fixed zero, -1, null, empty string or empty list.
        DoctorVO doctorData = new DoctorVO(doctorId, profileImage, doctorName, null, speciality, 0, null, new ArrayList<>(), new ArrayList<>(), "", "", serviceTypeId, -1, -1, -1, -1, "", "", "", "", packageId, 0, -1);
        MainActivity context = mainActivity;
        if (context != null) {
            // Like the detail screen, the scheduling screen gets its inputs through static fields
            // set just before it starts.
            ScheduleAppointmentActivity.doctorVO = doctorData;
            ScheduleAppointmentActivity.forceRefresh = forceRefresh;
            Intent intent = new Intent(context, ScheduleAppointmentActivity.class);
            startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
    }

    /**
     * Shows the bell icon when the stored notification list has at least one entry; for example, a
     * stored "[]" or no stored value leaves notiList empty and hides the icon. It throws if
     * binding is null, as after onDestroyView.
     */
    public void updateNotificationBadge() {

        String notificationsJson = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE, "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",  "honest_hour_noti_list", null);

        List<NotificationStoreVO> notiList = new ArrayList<>();
        if (notificationsJson != null) {
            Gson gson = new Gson();
            NotificationStoreVO[] notificationArray = gson.fromJson(notificationsJson, NotificationStoreVO[].class);
            Intrinsics.checkNotNullExpressionValue(notificationArray, "gson.fromJson(s, Array<N\u2026tionStoreVO>::class.java)");
            // The array is copied into a mutable list only so its size can be checked below.
            notiList = CollectionsKt.toMutableList(ArraysKt.asList(notificationArray));
        }
        FragmentAppointmentv2Binding appointmentBinding = binding;
        Intrinsics.checkNotNull(appointmentBinding);
        LayoutTabAppbarBinding appbarBinding = appointmentBinding.appbar;
        if (notiList.size() > 0) {
            appbarBinding.imgNotifications.setVisibility(View.VISIBLE);
        } else {
            appbarBinding.imgNotifications.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAppointmentsLoaded(final AppointmentResponse response) {
        List<AppointmentVO> list = response.getAppointmentList();
        FragmentAppointmentv2Binding appointmentBinding = binding;
        // An answer that arrives after the view is gone has nothing to show.
        if (appointmentBinding == null) {
            return;
        }
        // An empty or missing list hides the title and the list of an earlier load and empties it.
        if (list == null || list.size() <= 0) {
            appointmentBinding.lblRemainingTitle.setVisibility(View.GONE);
            appointmentBinding.rvAppointment.setVisibility(View.GONE);
            remainingAdapter.getValue().setItems(new ArrayList<>());
            return;
        }
        // rvAppointment holds the remaining adapter, so this list is the one whose visibility
        // follows the remaining-sessions result.
        appointmentBinding.lblRemainingTitle.setVisibility(View.VISIBLE);
        appointmentBinding.rvAppointment.setVisibility(View.VISIBLE);
        remainingAdapter.getValue().setItems(list);
    }

    @Override
    public void onAppointmentUpdated(final AppointmentResponse response) {
        
        // Any error while dismissing is swallowed so the list update below still runs.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {}
        List<AppointmentVO> list = response.getAppointmentList();
        // A null list leaves the booking adapter unchanged, while an empty list replaces its
        // items.
        if (list != null) {
            // appointmentAdapter is attached to rvRemaining, so this refills the tab list shown
            // there.
            appointmentAdapter.getValue().setItems(list);
        }
    }

    @Override
    public void onValidationError(String message, String playStoreUrl) {
        
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {}
        // Shown through the parent fragment manager under a fixed tag; the loading dialog is
        // closed first so it does not sit over the update prompt.
        new VersionUpdateDialog(message, playStoreUrl).show(getParentFragmentManager(), "version_update");
    }

    @Override
    public void onServerError(String message, String errorCode) {
        // A null message throws here, before the loading dialog is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {}
        // Any failure while building or showing the alert is caught, including the
        // uninitialized-activity exception thrown below, and only a second dismiss attempt is
        // made.
        try {
            MainActivity context = mainActivity;
            if (context != null) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                String title = getString(R.string.errorTitle);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.errorTitle)");
                alertDialogBuilder.show(title, message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }
        } catch (Exception ex) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception innerEx) {}
        }
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {}
        // Unlike onServerError, nothing here is caught, so a missing activity propagates the
        // exception to the caller.
        MainActivity context = mainActivity;
        if (context != null) {
            showInvalidSessionDialog(context, message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that is not a MainActivity fails with ClassCastException at attach time.
        mainActivity = (MainActivity)context;
    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_appointmentv2, container, false);
        // Looks up every required child view; the id of the first missing one is reported
        int missingId = R.id.appbar;
        View appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            LayoutTabAppbarBinding appbarBinding = LayoutTabAppbarBinding.bind(appbar);
            missingId = R.id.lbl_remaining_title;
            AppCompatTextView lblRemainingTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_remaining_title);
            if (lblRemainingTitle != null) {
                missingId = R.id.lbl_title;
                AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_title);
                if (lblTitle != null) {
                    missingId = R.id.rv_appointment;
                    RecyclerView rvAppointment = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_appointment);
                    if (rvAppointment != null) {
                        missingId = R.id.rv_remaining;
                        RecyclerView rvRemaining = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_remaining);
                        if (rvRemaining != null) {
                            missingId = R.id.tabAppointment;
                            TabLayout tabAppointment = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabAppointment);
                            if (tabAppointment != null) {
                                missingId = R.id.vParent;
                                // vParent is only required to exist; it is not stored in the
                                // binding.
                                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.vParent) != null) {
                                    FragmentAppointmentv2Binding itemBinding = new FragmentAppointmentv2Binding((ConstraintLayout) view, appbarBinding, lblRemainingTitle, lblTitle, rvAppointment, rvRemaining, tabAppointment);
                                    binding = itemBinding;
                                    android.view.View root = itemBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if lbl_title is absent the chain stops with missingId set to
        // R.id.lbl_title, and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once cleared, every method that reads binding fails its not-null check until
        // onCreateView runs again; the remaining-sessions answer skips the view instead.
        binding = null;
    }

    

    @Override
    public void onResume() {
        super.onResume();
        // Rerun on every resume so the badge reflects notifications stored while the screen was
        // hidden.
        updateNotificationBadge();
        UserVO userVO = null;
        /**
         * Binding user appbar details
         */
        String userJson = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE, "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)","honest_hour_user", "");
        // The empty default marks "no stored user"; userVO then stays null, the name is cleared
        // and Glide's null model falls back to the default profile drawable, which is set as both
        // placeholder and error image.
        if (!Intrinsics.areEqual(userJson, "")) {
            userVO = JsonUtils.fromJson(userJson, UserVO.class);
        }
        Intrinsics.checkNotNull(binding);
        LayoutTabAppbarBinding appBar = binding.appbar;
        String userName = userVO == null ? null : userVO.getUserName();
        appBar.txtUserName.setText(userName);

        
        // Glide is tied to the root view, so the load follows that view's lifecycle.
        RequestBuilder<?> requestBuilder = Glide.with(binding.getRoot()).load(userVO == null ? null : userVO.getProfileUrl()).placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile);
        requestBuilder.circleCrop().into(appBar.imgProfile);

        // A new listener replaces the previous one on each resume.
        appBar.imgMyBookings.setOnClickListener(new NavigationClickListener(18, this));

        //To get remaining appointments
        // onViewCreated assigns viewModel before onResume runs, so this branch is expected on
        // every resume. Both the remaining list and the current tab's list are refetched each
        // time.
        if (viewModel != null) {
            // The remaining-sessions result goes through the view model and comes back in
            // onAppointmentsLoaded.
            ApiClient.getService().getRemainingAppointmentList().enqueue(new RemainingAppointmentsCallback(viewModel));
            //To fetch appointment for tab position this.selectedTab
            fetchAppointments();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
    }

    public void fetchAppointments() {

        try {
            if (loadingDialog != null) {
                // This dialog is dismissed in onAppointmentUpdated and the error callbacks, not in
                // onAppointmentsLoaded.
                loadingDialog.show();
            }
        } catch (Exception ignored) {}
        // Maps tab index to the request status: tab 0 sends 1, tab 1 sends 3, and tab 2 or any
        // other index sends 2; for example, the Completed tab requests status 3. The tabs must
        // keep the order added in onViewCreated for this to hold.
        int status = selectedTab == 0 ? 1 : selectedTab == 1 ? 3 : 2;
        AppointmentRequest request = new AppointmentRequest(null, null, 3, null);
        // Only the first page is ever requested; no later page is fetched here.
        request.setPageNo(1);
        request.setStatus(status);

        if (viewModel != null) {
            ApiClient.getService().getAppointmentList(request).enqueue(new AppointmentResponseCallback(viewModel));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
    }

    @Override
    public void onViewCreated(final android.view.View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before onResume, whose fetch shows loadingDialog only if it is already set.
        showLoadingDialog();
        // A provider scoped to this fragment returns the same view model across view recreation,
        // so the callback registration below is simply renewed each time.
        AppointmentViewModel appointmentViewModel = (new ViewModelProvider(this)).get(AppointmentViewModel.class);
        
        this.viewModel = appointmentViewModel;
        if (this.viewModel != null) {
            // Registering this fragment as the list callback routes the view model's results to the
            // callbacks above.
            this.viewModel.appointmentView = this;
            FragmentAppointmentv2Binding appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            RecyclerView recyclerView = appointmentBinding.rvAppointment;
            Object adapter = remainingAdapter.getValue();
            // The remaining adapter goes into rvAppointment and the tab adapter into rvRemaining;
            // the callbacks above rely on exactly this pairing.
            recyclerView.setAdapter((RecyclerView.Adapter) adapter);
            
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            recyclerView = appointmentBinding.rvRemaining;
            adapter = appointmentAdapter.getValue();
            recyclerView.setAdapter((RecyclerView.Adapter) adapter);
            
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            TabLayout tabLayout = appointmentBinding.tabAppointment;
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            TabLayout.Tab tab = appointmentBinding.tabAppointment.newTab();
            String tabTitle = this.getString(R.string.title_tab_upcoming);
            tab.setText(tabTitle);
            // Adding the first tab to an empty TabLayout selects it, which matches selectedTab's
            // default of 0.
            tabLayout.addTab(tab);
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            tabLayout = appointmentBinding.tabAppointment;
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            tab = appointmentBinding.tabAppointment.newTab();
            tabTitle = this.getString(R.string.title_tab_completed);
            tab.setText(tabTitle);
            tabLayout.addTab(tab);
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            tabLayout = appointmentBinding.tabAppointment;
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            tab = appointmentBinding.tabAppointment.newTab();
            tabTitle = this.getString(R.string.title_tab_canceled);
            tab.setText(tabTitle);
            // Tabs are added in the order Upcoming, Completed, Cancelled, giving indexes 0, 1 and
            // 2 for the status mapping in fetchAppointments.
            tabLayout.addTab(tab);
            appointmentBinding = binding;
            Intrinsics.checkNotNull(appointmentBinding);
            // Added after the tabs, so the automatic selection of the first tab does not reach the
            // listener and trigger an extra fetch.
            appointmentBinding.tabAppointment.addOnTabSelectedListener(new AppointmentTabListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @Override
    public void onNotificationCountEvent(UpdateNotiEvent updateNotiData) {
        Intrinsics.checkNotNullParameter(updateNotiData, "updateNotiData");
        // The badge is recomputed from stored preferences; the event's own data is not read.
        updateNotificationBadge();
        UpdateNotiEvent event = EventBus.getDefault().getStickyEvent(UpdateNotiEvent.class);

        if (event != null) {
            // Removing the sticky copy stops EventBus from delivering this event again when a
            // subscriber next registers.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
