/*
 * Inflates the reset-password layout and gives each of its three clickable views (back icon,
 * submit button and back-to-login text) its own listener object. Each listener is built with this
 * activity and a numeric code, and the activity holds no other logic.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;

import app.clicks.ViewActionListener;
import app.databinding.ActivityResetPasswordBinding;
import app.listeners.ClickRouter;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;

/** A new password entered twice; when both match, log in again. */
public final class ResetPasswordActivity extends BaseLoadingActivity {
    public ActivityResetPasswordBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new NavigationClickListener(9, this));
        binding.btnSubmit.setOnClickListener(new ClickRouter(13, this));
        binding.tvBackToLogin.setOnClickListener(new ViewActionListener(12, this));
    }
}
