/*
 * Edits the signed-in user's profile through a chained load. onCreate shows the loading dialog and
 * requests the profile; onProfilePreloaded fills the text fields and photo, then requests the
 * preload lists; onCustomerPreloaded closes the dialog and fills the gender, country and education
 * spinners, each set to the profile's code. The city list arrives separately through
 * onCityListLoaded. Spinner listeners write the chosen codes into the shared code fields, a picked
 * image becomes the base64 photo, and a successful update copies the new name and photo into the
 * saved user.
 */
package com.ralneza.honesthour.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.CityVO;
import com.ralneza.honesthour.models.CountryVO;
import com.ralneza.honesthour.models.CustomerPreloadVO;
import com.ralneza.honesthour.models.EducationVO;
import com.ralneza.honesthour.models.GenderVO;
import com.ralneza.honesthour.models.ProfileVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.responses.CityListResponse;
import com.ralneza.honesthour.network.responses.CustomerPreloadResponse;
import com.ralneza.honesthour.network.responses.ProfilePreloadResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;

import actions.DelayedActionRunnable;
import api.ApiClient;
import app.adapters.GenderOptionAdapter;
import app.adapters.OptionAdapter;
import app.databinding.ActivityEditProfileBinding;
import app.delegates.DeleteAccountDelegate;
import app.delegates.ImagePickerDelegate;
import app.dialogs.UpdateProfileDialog;
import app.network.callback.ProfileCallback;
import app.ui.BaseLoadingActivity;
import app.ui.EditCitySelectedListener;
import app.ui.EditCountrySelectedListener;
import app.ui.EditEducationSelectedListener;
import app.ui.EditGenderSelectedListener;
import app.ui.EditProfileClickListener;
import app.ui.EditProfileLogoutListener;
import app.ui.NavigationClickListener;
import app.ui.ProfileClickListener;
import app.viewmodel.CustomerPreloadCallback;
import app.viewmodel.EditProfileViewModel;
import app.viewmodel.ProfilePreloadCallback;
import core.AppUtils;
import imagepicker.ImagePickerBuilder;
import imagesource.ImageSource;
import kotlin.Unit;

/**
 * Loads customer/profile-info, then customer/preload for the spinners; save (NavigationClickListener
 * 6) posts customer/update-profile.
 */
public final class EditProfileActivity extends BaseLoadingActivity implements ImagePickerDelegate, DeleteAccountDelegate, ProfileCallback {
    public ActivityEditProfileBinding binding;
    /**
     * Its successHandler is this activity, set in onCreate before the first request is enqueued.
     */
    public EditProfileViewModel mViewModel;
    /** gender, country, region (city) and education codes, written by the spinner listeners. */
    public int genderCode = -1;
    public int countryCode = -1;
    public int cityCode = -1;
    public int educationCode = -1;
    /** The new photo as base64, "" while unchanged. */
    public String photo = "";
    /** The latest birth date allowed (dd/MM/yyyy); the date picker ends there. */
    public String maxBirthDate = "";
    /**
     * Fixed to English so the day, month and year text does not follow the device locale.
     */
    public SimpleDateFormat dateFormat;
    public GenderOptionAdapter countryAdapter;
    public GenderOptionAdapter genderAdapter;
    public OptionAdapter educationAdapter;
    public OptionAdapter cityAdapter;
    /**
     * Set by onProfilePreloaded; onCustomerPreloaded and onCityListLoaded read its codes, so both
     * rely on the profile response having arrived first.
     */
    public ProfileVO profile;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity starts. A cancelled pick or a result without a URI leaves photo and the
     * shown image unchanged.
     */
    public final ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
            photo = encodeImageToBase64(this, uri);
            Glide.with(this).load(uri).circleCrop().into(binding.secondIcon);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = new ActivityEditProfileBinding((ConstraintLayout) findViewById(R.id.root),
                (MaterialButton) findViewById(R.id.btn_save),
                (MaterialButton) findViewById(R.id.btn_delete_account),
                (TextInputEditText) findViewById(R.id.et_name),
                (TextInputEditText) findViewById(R.id.et_phone),
                (AppCompatImageView) findViewById(R.id.ivBack),
                (AppCompatImageView) findViewById(R.id.iv_profile),
                (AppCompatImageView) findViewById(R.id.iv_camera),
                (AppCompatTextView) findViewById(R.id.lbl_city),
                (AppCompatSpinner) findViewById(R.id.spn_city),
                (AppCompatSpinner) findViewById(R.id.spn_gender),
                (AppCompatSpinner) findViewById(R.id.spn_country),
                (AppCompatSpinner) findViewById(R.id.spn_education),
                (MaterialTextView) findViewById(R.id.tv_birth_date),
                (AppCompatTextView) findViewById(R.id.tv_email),
                (AppCompatTextView) findViewById(R.id.tv_time_zone),
                (AppCompatTextView) findViewById(R.id.tvTitle));
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        mViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        mViewModel.successHandler = this;

        // Back and title use different modes of the same listener class, while the photo and the
        // camera icon share mode 1.
        binding.firstIcon.setOnClickListener(new EditProfileClickListener(this, 0));
        binding.tvTitle.setOnClickListener(new EditProfileClickListener(this, 2));
        binding.secondIcon.setOnClickListener(new EditProfileClickListener(this, 1));
        binding.thirdIcon.setOnClickListener(new EditProfileClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new EditProfileLogoutListener(this, 0));
        binding.tvBirthDate.setOnClickListener(new ProfileClickListener(binding, 1, this));
        binding.primaryButton.setOnClickListener(new NavigationClickListener(6, this));
        binding.spnCity.setOnItemSelectedListener(new EditCitySelectedListener(this));
        binding.spnGender.setOnItemSelectedListener(new EditGenderSelectedListener(this));
        // Of the four spinner listeners, only the country listener is also given the binding.
        binding.spnCountry.setOnItemSelectedListener(new EditCountrySelectedListener(this, binding));
        binding.spnEducation.setOnItemSelectedListener(new EditEducationSelectedListener(this));

        // Shown here and dismissed only after the second response, so the dialog stays up across
        // both profile requests.
        loadingDialog.show();
        ApiClient.getService().getProfilePreload().enqueue(new ProfilePreloadCallback(mViewModel));
    }

    @Override
    public void onProfilePreloaded(ProfilePreloadResponse response) {
        profile = response.getData();
        binding.firstInput.setText(profile.getName());
        binding.secondInput.setText(profile.getPhoneNo());
        binding.tvEmail.setText(profile.getEmail());
        binding.tvBirthDate.setText(profile.getDateOfBirth());
        Glide.with(this).load(profile.getProfilePhoto()).placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile).circleCrop().into(binding.secondIcon);
        // Requested only after the profile is stored, since onCustomerPreloaded selects rows from
        // its codes.
        ApiClient.getService().getCustomerPreload().enqueue(new CustomerPreloadCallback(mViewModel));
    }

    @Override
    public void onCustomerPreloaded(CustomerPreloadResponse response) {
        loadingDialog.dismiss();
        CustomerPreloadVO preload = response.getData();
        maxBirthDate = preload.getMaxDobLimit();
        List<GenderVO> genders = preload.getGenderList();
        // Gender and country both use GenderOptionAdapter, while education and city use
        // OptionAdapter.
        genderAdapter = new GenderOptionAdapter(this, genders);
        binding.spnGender.setAdapter(genderAdapter);
        // The adapter is set before selecting, since setSelection indexes into the adapter's rows.
        select(binding.spnGender, genders, GenderVO::getCode, profile.getGender());
        List<CountryVO> countries = preload.getCountryList();
        countryAdapter = new GenderOptionAdapter(this, countries);
        binding.spnCountry.setAdapter(countryAdapter);
        select(binding.spnCountry, countries, CountryVO::getCode, profile.getCountryId());
        List<EducationVO> educations = preload.getEduList();
        educationAdapter = new OptionAdapter(this, educations);
        binding.spnEducation.setAdapter(educationAdapter);
        select(binding.spnEducation, educations, EducationVO::getCode, profile.getEducation());
    }

    /** Selects the spinner row whose code is the profile's. */
    private static <T> void select(AppCompatSpinner spinner, List<T> items, Function<T, Integer> code, Integer profileCode) {
        // Checks every item, so with duplicate codes the last match wins. With no match the
        // spinner keeps its current row, and a null profile code matches only an item whose code
        // is also null. Example: codes 1, 2, 3 with profile code 2 select position 1.
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(code.apply(items.get(i)), profileCode)) spinner.setSelection(i);
        }
    }

    /**
     * Dismisses the loading dialog and fills the city spinner; no method in this class enqueues
     * the city request.
     */
    @Override
    public void onCityListLoaded(CityListResponse response) {
        loadingDialog.dismiss();
        List<CityVO> cities = response.getData();
        cityAdapter = new OptionAdapter(this, cities);
        binding.spnCity.setAdapter(cityAdapter);
        // The profile's region id picks the city row, matched the same way as the other spinners.
        select(binding.spnCity, cities, CityVO::getCode, profile.getRegionId());
    }

    @Override
    public void onProfileUpdated(UpdateProfileResponse response) {
        loadingDialog.dismiss();
        // The me tab reads the saved user, so the new name and photo go into it.
        ProfileVO updated = response.getData();
        UserVO user = AppUtils.getUser();
        user.setUserName(updated.getName());
        user.setProfileUrl(updated.getProfilePhoto());
        // The whole user is serialised again with Gson and replaces the stored JSON under the same
        // key, so every other field is written back as it was read.
        AppUtils.getPreferences().edit().putString("honest_hour_user", new Gson().toJson(user)).apply();
        // Shows the server's message in a dialog; the screen itself stays open.
        new UpdateProfileDialog(response.getResponseMessage()).show(getSupportFragmentManager(), "update_profile");
    }

    @Override
    public final void openImagePicker(int source) {
        // 1 picks from the gallery, anything else uses the camera.
        ImagePickerBuilder builder = new ImagePickerBuilder(this);
        // Cropping is on for both the gallery and the camera.
        builder.crop = true;
        builder.imageSource = source == 1 ? ImageSource.GALLERY : ImageSource.CAMERA;
        builder.build();
        builder.maxWidth = 1080;
        builder.maxHeight = 1080;
        // start hands back an Intent through a Kotlin function type, and launching it with
        // imageLauncher sends the result to that launcher's callback; Unit.INSTANCE is the Kotlin
        // no-value return.
        builder.start(intent -> {
            imageLauncher.launch(intent);
            return Unit.INSTANCE;
        });
    }

    /** No server call deletes an account; confirming signs the user out. */
    @Override
    public final void onDeleteConfirmed() {
        // run is called directly, so the action executes immediately on the calling thread rather
        // than being posted.
        new DelayedActionRunnable(null, 2, this).run();
    }
}
