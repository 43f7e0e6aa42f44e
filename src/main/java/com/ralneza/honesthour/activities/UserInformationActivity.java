package com.ralneza.honesthour.activities;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.text.SimpleDateFormat;

import app.adapters.GenderOptionAdapter;
import app.adapters.OptionAdapter;
import app.databinding.UserInformationBinding;
import app.delegates.ThemeDelegate;
import app.viewmodel.CustomerViewModel;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class UserInformationActivity extends BaseLoadingActivity implements ThemeDelegate {
    public UserInformationBinding binding;
    public CustomerViewModel viewModel;
    public int genderId = -1;
    public int countryId = -1;
    public int cityId = -1;
    public int stateId = -1;
    public String location = "";
    public String selectedDate = "";
    public SimpleDateFormat dateFormat;
    public ActivityResultLauncher<Intent> intentLauncher;
    public GenderOptionAdapter countryAdapter;
    public GenderOptionAdapter genderAdapter;
    public OptionAdapter educationAdapter;
    public OptionAdapter cityAdapter;

    @Override
    public final void openImagePicker(int option) {
    }
}
