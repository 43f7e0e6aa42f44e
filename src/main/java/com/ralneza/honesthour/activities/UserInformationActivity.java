/*
 * Collects the new user's profile in server steps. onCreate enqueues the preload,
 * onCustomerPreloaded fills the gender, country and education spinners and the birth-date limit,
 * and onCityListLoaded fills the city spinner. The photo arrives through intentLauncher and is
 * kept as Base64 in photo. onProfileUpdated opens MainActivity when the update reply arrives. The
 * loading dialog is shown before the preload and dismissed in each reply handler.
 */
package com.ralneza.honesthour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.CustomerPreloadVO;
import com.ralneza.honesthour.network.responses.CityListResponse;
import com.ralneza.honesthour.network.responses.CustomerPreloadResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.ApiClient;
import app.adapters.GenderOptionAdapter;
import app.adapters.OptionAdapter;
import app.databinding.ActivityUserInformationBinding;
import app.delegates.ImagePickerDelegate;
import app.listeners.ClickRouter;
import app.network.callback.ProfileUpdateCallback;
import app.ui.BaseLoadingActivity;
import app.ui.DispatchClickListener;
import app.ui.NavigationClickListener;
import app.ui.UserCitySelectedListener;
import app.ui.UserCountrySelectedListener;
import app.ui.UserEducationSelectedListener;
import app.ui.UserGenderSelectedListener;
import app.ui.UserGalleryLauncher;
import app.ui.UserCameraLauncher;
import app.viewmodel.CustomerPreloadViewModelCallback;
import app.viewmodel.CustomerViewModel;
import imagepicker.ImagePickerBuilder;
import imagesource.ImageSource;

/**
 * After sign-up: photo, name, phone, gender, birth date, country (with its cities for 408) and
 * education, filled from customer/preload and saved through customer/update-profile.
 */
public final class UserInformationActivity extends BaseLoadingActivity implements ImagePickerDelegate, ProfileUpdateCallback {
    public ActivityUserInformationBinding binding;
    public CustomerViewModel viewModel;
    /**
     * All four codes start at -1, before any choice has been made.
     */
    public int genderCode = -1;
    public int countryCode = -1;
    public int cityCode = -1;
    public int educationCode = -1;
    /** The chosen photo, Base64. */
    public String photo = "";
    /** The latest birth date allowed (dd/MM/yyyy); the date picker opens there. */
    public String maxBirthDate;
    /**
     * The English locale keeps the digits and pattern independent of the device language; it also
     * formats the default maxBirthDate.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    public final ActivityResultLauncher<Intent> intentLauncher;
    public GenderOptionAdapter countryAdapter;
    public GenderOptionAdapter genderAdapter;
    public OptionAdapter educationAdapter;
    public OptionAdapter cityAdapter;

    public UserInformationActivity() {
        // Registered in the constructor because androidx requires registerForActivityResult to be
        // called before the activity is started.
        intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // All three checks are needed. A cancelled pick or a result without a uri leaves photo
            // and the image unchanged, so photo stays empty if nothing is picked.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                // The same uri is encoded into photo and then shown in ivProfile.
                photo = encodeImageToBase64(this, result.getData().getData());
                binding.ivProfile.setImageURI(result.getData().getData());
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityUserInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Today's date is the default limit, and it is kept when the preload sends no maxDobLimit.
        maxBirthDate = dateFormat.format(new Date());
        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        // Set before the preload is enqueued, so the handler is already in place when the reply is
        // processed.
        viewModel.successHandler = this;
        binding.ivProfile.setOnClickListener(new NavigationClickListener(11, this));
        binding.lyDate.setOnClickListener(new DispatchClickListener(binding, 3, this));
        binding.btnSave.setOnClickListener(new ClickRouter(15, this));
        loadingDialog.show();
        ApiClient.getService().getCustomerPreload().enqueue(new CustomerPreloadViewModelCallback(viewModel));
    }

    @Override
    public void onCustomerPreloaded(CustomerPreloadResponse response) {
        loadingDialog.dismiss();
        CustomerPreloadVO data = response.getData();
        // A null limit keeps today's date from onCreate.
        if (data.getMaxDobLimit() != null) {
            maxBirthDate = data.getMaxDobLimit();
        }
        genderAdapter = new GenderOptionAdapter(this, data.getGenderList());
        binding.spnGender.setAdapter(genderAdapter);
        binding.spnGender.setOnItemSelectedListener(new UserGenderSelectedListener(this));
        // Countries use the same adapter class as genders, and the country listener also receives
        // the binding.
        countryAdapter = new GenderOptionAdapter(this, data.getCountryList());
        binding.spnCountry.setAdapter(countryAdapter);
        binding.spnCountry.setOnItemSelectedListener(new UserCountrySelectedListener(this, binding));
        educationAdapter = new OptionAdapter(this, data.getEduList());
        binding.spnEducation.setAdapter(educationAdapter);
        binding.spnEducation.setOnItemSelectedListener(new UserEducationSelectedListener(this));
    }

    @Override
    public void onCityListLoaded(CityListResponse response) {
        loadingDialog.dismiss();
        // Each city reply builds a new adapter that replaces the previous one on spnCity; until
        // the first reply, this class sets no city adapter.
        cityAdapter = new OptionAdapter(this, response.getData());
        binding.spnCity.setAdapter(cityAdapter);
        binding.spnCity.setOnItemSelectedListener(new UserCitySelectedListener(this));
    }

    @Override
    public void onProfileUpdated(UpdateProfileResponse response) {
        loadingDialog.dismiss();
        startActivity(new Intent(this, MainActivity.class));
        // finish keeps the profile form off the back stack.
        finish();
    }

    @Override
    public void openImagePicker(int source) {
        // 1 picks from the gallery, anything else uses the camera.
        ImagePickerBuilder builder = new ImagePickerBuilder(this);
        // Cropping is turned on and the result is bounded to 1080 by 1080; all of these fields are
        // set before build() and start().
        builder.crop = true;
        builder.imageSource = source == 1 ? ImageSource.GALLERY : ImageSource.CAMERA;
        builder.maxWidth = 1080;
        builder.maxHeight = 1080;
        builder.build();
        // The launcher passed to start matches the image source chosen above.
        if (source == 1) {
            builder.start(new UserGalleryLauncher(this));
        } else {
            builder.start(new UserCameraLauncher(this));
        }
    }
}
