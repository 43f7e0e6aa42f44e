/*
 * Changes the signed-in user's password from three fields. onCreate builds the binding from the
 * layout's views, gets the ChangePasswordViewModel and registers this activity as its listener. It
 * then wires the back, title, save and three eye-icon clicks to shared listener classes. When a
 * success is reported, onSuccess closes the loading dialog and finishes, returning to the previous
 * screen.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.network.base.BaseResponse;

import app.clicks.ViewActionListener;
import app.databinding.ActivityChangePasswordBinding;
import app.listeners.ClickRouter;
import app.network.callback.SimpleResponseCallback;
import app.ui.ActionClickListener;
import app.ui.BaseLoadingActivity;
import app.ui.DispatchClickListener;
import app.ui.NavigationClickListener;
import app.ui.ProfileClickListener;
import app.viewmodel.ChangePasswordViewModel;

/**
 * Current, new and confirmed password, each with an eye toggle; save posts customer/change-password.
 */
public final class ChangePasswordActivity extends BaseLoadingActivity implements SimpleResponseCallback {
    public ActivityChangePasswordBinding binding;
    /**
     * All three flags start true, so every password field begins hidden; they are public fields of
     * the activity the eye-icon listeners receive.
     */
    public boolean currentPasswordHidden = true;
    public boolean confirmPasswordHidden = true;
    public boolean newPasswordHidden = true;
    public ChangePasswordViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // The binding takes the views by position, so the argument order must match its
        // constructor.
        binding = new ActivityChangePasswordBinding((ConstraintLayout) findViewById(R.id.root),
                (MaterialButton) findViewById(R.id.btn_save),
                (TextInputEditText) findViewById(R.id.et_confirm_password),
                (TextInputEditText) findViewById(R.id.et_current_password),
                (TextInputEditText) findViewById(R.id.et_new_password),
                (AppCompatImageView) findViewById(R.id.ivBack),
                (AppCompatImageView) findViewById(R.id.iv_eye_confirm),
                (AppCompatImageView) findViewById(R.id.iv_eye_current),
                (AppCompatImageView) findViewById(R.id.iv_eye_new),
                (AppCompatTextView) findViewById(R.id.tvTitle));
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        // Set right after the view model is obtained, before any click can start a save.
        viewModel.listener = this;

        binding.firstIcon.setOnClickListener(new NavigationClickListener(2, this));
        binding.title.setOnClickListener(new ViewActionListener(4, this));
        binding.button.setOnClickListener(new ClickRouter(5, this));
        // The three eye icons use three different listener classes, each given both this activity
        // and the binding.
        binding.secondIcon.setOnClickListener(new ProfileClickListener(this, 0, binding));
        binding.thirdIcon.setOnClickListener(new ActionClickListener(this, 0, binding));
        binding.fourthIcon.setOnClickListener(new DispatchClickListener(this, 1, binding));
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The dialog is dismissed before finish so it is not left attached to a closing window.
        loadingDialog.dismiss();
        finish();
    }
}
