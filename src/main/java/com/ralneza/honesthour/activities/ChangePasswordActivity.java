package com.ralneza.honesthour.activities;

import app.databinding.ProfileFormBinding;
import app.viewmodel.GenericResponseViewModel;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class ChangePasswordActivity extends BaseLoadingActivity {
    public ProfileFormBinding binding;
    public boolean passwordVisible = true;
    public boolean confirmPasswordVisible = true;
    public boolean isPasswordHidden = true;
    public GenericResponseViewModel viewModel;
}
