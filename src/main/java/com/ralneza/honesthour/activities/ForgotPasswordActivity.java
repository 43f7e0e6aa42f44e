/*
 * Asks for password-reset steps for the entered email, with this activity registered as the
 * ForgotPasswordViewModel's listener. A success dismisses the loading dialog and replaces this
 * screen with CheckEmailActivity; a network error goes to the inherited onServerError handler.
 */
package com.ralneza.honesthour.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.network.base.BaseResponse;

import app.clicks.ViewActionListener;
import app.listeners.ClickRouter;
import app.network.callback.ForgotPasswordCallback;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;
import app.viewmodel.ForgotPasswordViewModel;
import databinding.ActivityForgotPasswordBinding;

/** Asks the server to send reset steps to the email; on success the check-email screen opens. */
public final class ForgotPasswordActivity extends BaseLoadingActivity implements ForgotPasswordCallback {
    public ActivityForgotPasswordBinding binding;
    public ForgotPasswordViewModel mViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        mViewModel.listener = this;
        binding.ivBack.setOnClickListener(new NavigationClickListener(7, this));
        binding.btnSend.setOnClickListener(new ViewActionListener(9, this));
        binding.tvBackToLogin.setOnClickListener(new ClickRouter(11, this));
    }

    @Override
    public void onResetEmailSent(BaseResponse response) {
        loadingDialog.dismiss();
        // finish removes this screen, so back from the check-email screen skips it.
        startActivity(new Intent(this, CheckEmailActivity.class));
        finish();
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        // Passes the message and code unchanged to the inherited handler.
        onServerError(message, errorCode);
    }
}
