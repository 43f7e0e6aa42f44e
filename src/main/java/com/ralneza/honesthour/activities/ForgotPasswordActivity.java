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
import databinding.ContentBinding;

/** Asks the server to send reset steps to the email; on success the check-email screen opens. */
public final class ForgotPasswordActivity extends BaseLoadingActivity implements ForgotPasswordCallback {
    public ContentBinding binding;
    public ForgotPasswordViewModel mViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        mViewModel.listener = this;
        binding.backButton.setOnClickListener(new NavigationClickListener(7, this));
        binding.sendButton.setOnClickListener(new ViewActionListener(9, this));
        binding.loginLink.setOnClickListener(new ClickRouter(11, this));
    }

    @Override
    public void onResetEmailSent(BaseResponse response) {
        loadingDialog.dismiss();
        startActivity(new Intent(this, CheckEmailActivity.class));
        finish();
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        onServerError(message, errorCode);
    }
}
