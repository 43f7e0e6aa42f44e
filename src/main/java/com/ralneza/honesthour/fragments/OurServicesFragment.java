/*
 * Shows a list of medical specialties and the doctors for the chosen one, plus an app bar with the
 * user's name, photo and a notification badge. onViewCreated points the ServicesViewModel's
 * listener at this fragment and requests the specialties. The request callbacks get the view
 * model, and the results come back here through the ServicesCallback methods. onSpecialtiesLoaded
 * picks a specialty, preferring the id in ApiClient.selectedSpecialtyId, and loadDoctors fetches
 * its doctors. A user tap goes through onCategorySelected to the same fetch. A loading dialog is
 * shown before each request and dismissed in the result and error handlers.
 */
package com.ralneza.honesthour.fragments;

import app.adapters.DoctorAdapter;
import app.adapters.JobAdapter;

import alerts.AlertDialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import api.ApiClient;

import app.ui2.EventSubscribingFragment;

import bindings.LayoutTabAppbarBinding;

import app.network.callback.ServicesCallback;

import app.clicks.ViewActionListener;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.models.CategoryVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.NotificationStoreVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.requests.DoctorListRequest;
import com.ralneza.honesthour.network.responses.OurServicesDoctorListResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;

import core.AppUtils;

import app.databinding.FragmentOurServiceBinding;

import app.dialogs.VersionUpdateDialog;

import events.UpdateNotiEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import util.JsonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.JobListener;
import app.listeners.OurServicesListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.viewmodel.DoctorListCallback;
import app.viewmodel.ServicesViewModel;
import app.viewmodel.SpecialtyCallback;

public final class OurServicesFragment extends EventSubscribingFragment implements JobListener, OurServicesListener, ServicesCallback {
    /**
     * Position used when no preselected specialty matches; the size check against it also means
     * the list is non-empty.
     */
    public static final int defaultIndex = 0;
    public FragmentOurServiceBinding binding;
    /**
     * The specialty whose doctors are shown. loadDoctors reads its id, so it must be set first, by
     * onSpecialtiesLoaded or onCategorySelected.
     */
    public CategoryVO categoryVO;

    public MainActivity mContext;
    public ServicesViewModel mViewModel;
    /**
     * Stays false until the user taps a category. The first doctor load runs while the dialog
     * opened in onViewCreated is still up, so only later loads show it again.
     */
    public boolean hasSelectedCategory;
    public List<CategoryVO> specialtyList = new ArrayList<>();
    /**
     * Built on the first getValue and held by the fragment, so the same adapter outlives each view
     * and is reattached in onViewCreated.
     */
    public final Lazy<JobAdapter> specialtyAdapter = LazyKt.lazy(() -> new JobAdapter(this));
    public List<DoctorVO> doctorList = new ArrayList<>();
    public final Lazy<DoctorAdapter> doctorAdapter = LazyKt.lazy(() -> new DoctorAdapter(this));

    /**
     * Needs categoryVO to be non-null, or getSpecialtyId throws. The dialog shown here is closed
     * by onDoctorListLoaded or one of the error handlers.
     */
    public final void loadDoctors() {
        if (hasSelectedCategory) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } catch (Exception ignored) {
            }
        }
        DoctorListRequest request = new DoctorListRequest();
        request.setSpecialtyId(categoryVO.getSpecialtyId());
        ApiClient.getApiService().getDoctorList(request).enqueue(new DoctorListCallback(mViewModel));
    }

    /**
     * Reads the stored notifications as a JSON array. A missing key gives an empty list and hides
     * the icon, while any stored entry, even one, shows it. Throws if called after onDestroyView
     * has cleared binding.
     */
    public final void updateNotificationBadge() {
        String notificationsJson = AppUtils.mAppContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                .getString("honest_hour_noti_list", null);
        List<NotificationStoreVO> list = new ArrayList<>();
        if (notificationsJson != null) {
            Gson gson = new Gson();
            list = new ArrayList<>(Arrays.asList(gson.fromJson(notificationsJson, NotificationStoreVO[].class)));
        }

        LayoutTabAppbarBinding appBar = Objects.requireNonNull(binding).appbar;
        if (list.size() > 0) {
            appBar.imgNotifications.setVisibility(View.VISIBLE);
        } else {
            appBar.imgNotifications.setVisibility(View.GONE);
        }

    }

    public OurServicesFragment() {
    }

    @Override
    public void onSpecialtiesLoaded(OurServicesSpecialtyResponse response) {
        // A null list leaves the old specialties and the chosen one unchanged.
        List<CategoryVO> list = response.getSpecialtyList();
        if (list != null) {
            specialtyList = list;
            JobAdapter jobAdapter = specialtyAdapter.getValue();
            jobAdapter.setItems(specialtyList);

            if (specialtyList.size() > defaultIndex) {
                // An id above -1 means a specialty was preselected. The first item with that id
                // wins. For example, ids [3, 7, 9] with 7 selected pick index 1, while 5 selected
                // finds nothing and falls back to index 0.
                if (ApiClient.selectedSpecialtyId > -1) {

                    int indexOfSelectedSpecialtyId = -1;
                    int index = 0;
                    for (CategoryVO categoryObj : specialtyList) {
                        Integer specialtyId = categoryObj.getSpecialtyId();
                        // Items with a null id are skipped rather than compared.
                        if (specialtyId != null && specialtyId == ApiClient.selectedSpecialtyId) {
                            indexOfSelectedSpecialtyId = index;
                            break;
                        }
                        index++;
                    }

                    if (indexOfSelectedSpecialtyId > -1) {
                        categoryVO = specialtyList.get(indexOfSelectedSpecialtyId);
                    } else {
                        categoryVO = specialtyList.get(defaultIndex);
                    }

                } else {
                    categoryVO = specialtyList.get(defaultIndex);
                }
                // Marks the chosen item in the same list objects the adapter was given, then
                // fetches its doctors.
                categoryVO.setSelected(true);
                loadDoctors();
            } else if (loadingDialog != null) {
                // No specialty means no doctor request, so nothing else would close the dialog.
                loadingDialog.dismiss();
            }

        } else if (loadingDialog != null) {
            // Nor does a missing list.
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onServerError(@NonNull String message, String errorCode) {

        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        try {
            AlertDialogBuilder alert = new AlertDialogBuilder(mContext);
            alert.show(getString(R.string.errorTitle), message);
        } catch (Exception e) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        showInvalidSessionDialog(mContext, message);
    }

    @Override
    public void onCategorySelected(CategoryVO category) {
        hasSelectedCategory = true;
        categoryVO = category;
        for (CategoryVO item : specialtyList) {
            Integer specialityId = item.getSpecialtyId();
            item.setSelected(Objects.equals(specialityId, categoryVO.getSpecialtyId()));
        }
        specialtyAdapter.getValue().notifyDataSetChanged();
        loadDoctors();
    }

    @Override
    public void onDoctorListLoaded(OurServicesDoctorListResponse response) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        List<DoctorVO> list = response.getDoctorist();
        if (list != null) {
            doctorList = list;
            DoctorAdapter docAdapter = doctorAdapter.getValue();
            docAdapter.setItems(doctorList);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws ClassCastException.
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the layout by hand. Each required child is looked up in order, and missingId
        // tracks the one being checked.
        View view = inflater.inflate(R.layout.fragment_our_service, container, false);
        // Each required child view is looked up in turn; the id of a missing one is reported below.
        int missingId = R.id.appbar;
        View appBarView = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarView != null) {
            LayoutTabAppbarBinding appBar = LayoutTabAppbarBinding.bind(appBarView);
            missingId = R.id.lbl_do;
            AppCompatTextView lblDo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_do);
            if (lblDo != null) {
                missingId = R.id.rv_appointment;
                RecyclerView rvAppointment = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_appointment);
                if (rvAppointment != null) {
                    missingId = R.id.rv_job;
                    RecyclerView rvJob = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_job);
                    if (rvJob != null) {
                        // All four children exist, so the binding is kept for later use and its
                        // root is returned.
                        binding = new FragmentOurServiceBinding((ConstraintLayout) view, appBar, lblDo, rvAppointment, rvJob);
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached on the first absent child, and the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters outlive the view, so they let go of its lists. Clearing binding means any
        // later badge or resume update throws instead of touching a destroyed view.
        binding.rvJob.setAdapter(null);
        binding.rvAppointment.setAdapter(null);
        binding = null;
        // Reset so the next view picks defaultIndex unless another screen sets an id again.
        ApiClient.selectedSpecialtyId = -1;
    }

    /**
     * Runs on the main thread because it changes views. The sticky copy is removed after the badge
     * refresh, so the same event is not handed over again when the fragment next registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNotificationCountEvent(@NonNull UpdateNotiEvent updateNotiData) {
        updateNotificationBadge();
        UpdateNotiEvent stickyEvent = EventBus.getDefault().getStickyEvent(UpdateNotiEvent.class);

        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNotificationBadge();
        final String userJson = AppUtils.mAppContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                .getString("honest_hour_user", "");
        UserVO user = null;
        if (!"".equals(userJson)) {
            user = JsonUtils.fromJson(userJson, UserVO.class);
        }
        LayoutTabAppbarBinding appBar = Objects.requireNonNull(binding).appbar;
        appBar.txtUserName.setText(user != null ? user.getUserName() : null);
        Glide.with(Objects.requireNonNull(binding).getRoot())
                .load(user != null ? user.getProfileUrl() : null)
                .placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile)
                .circleCrop()
                .into(appBar.imgProfile);

        // The listener is set again on each resume; the action code is passed to
        // ViewActionListener as it stands.
        appBar.imgMyBookings.setOnClickListener(new ViewActionListener(19, this));
    }

    @Override
    public void onValidationError(String message, String playStoreUrl) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        VersionUpdateDialog newFragment = new VersionUpdateDialog(message, playStoreUrl);
        newFragment.show(getParentFragmentManager(), "version_update");
    }

    @Override
    public void onDoctorSelected(DoctorVO doctor) {
        // The doctor is handed over through a static field on DoctorProfileActivity, so it must be
        // assigned before startActivity.
        DoctorProfileActivity.doctorVO = doctor;
        Intent intent = new Intent(mContext, DoctorProfileActivity.class);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // showLoadingDialog prepares the dialog, and the guarded show below then displays it.
        showLoadingDialog();
        mViewModel = new ViewModelProvider(this).get(ServicesViewModel.class);
        mViewModel.listener = this;
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
        ApiClient.getApiService().getSpecialtyList().enqueue(new SpecialtyCallback(mViewModel));
        binding.rvJob.setAdapter(specialtyAdapter.getValue());
        binding.rvAppointment.setAdapter(doctorAdapter.getValue());

    }
}
