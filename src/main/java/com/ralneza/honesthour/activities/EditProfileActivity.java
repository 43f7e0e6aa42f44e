package com.ralneza.honesthour.activities;

import java.text.SimpleDateFormat;

import app.adapters.GenderOptionAdapter;
import app.adapters.OptionAdapter;
import app.databinding.FilterBinding;
import app.delegates.DeleteAccountDelegate;
import app.delegates.ThemeDelegate;
import app.viewmodel.NetworkViewModel;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class EditProfileActivity extends BaseLoadingActivity implements ThemeDelegate, DeleteAccountDelegate {
    public FilterBinding binding;
    public NetworkViewModel mViewModel;
    public int firstOptionId = -1;
    public int secondOptionId = -1;
    public int thirdOptionId = -1;
    public int fourthOptionId = -1;
    public String extraValue = "";
    public String dateTime = "";
    public SimpleDateFormat dateFormat;
    public GenderOptionAdapter countryAdapter;
    public GenderOptionAdapter genderAdapter;
    public OptionAdapter educationAdapter;

    @Override
    public final void openImagePicker(int option) {
    }

    @Override
    public final void onDeleteConfirmed() {
    }
}
