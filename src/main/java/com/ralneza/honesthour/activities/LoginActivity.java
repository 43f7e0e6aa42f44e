/*
 * Signs the user in. login shows the loading dialog, builds a LoginRequest from the email and
 * password fields and enqueues it with a callback holding the view model; this activity, set as
 * the view model's loginView, receives the outcome. Success saves the returned user as JSON in
 * preferences and replaces this screen with MainActivity; a network error goes to the inherited
 * onServerError.
 */
package com.ralneza.honesthour.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.network.requests.LoginRequest;
import com.ralneza.honesthour.network.responses.LoginResponse;

import api.ApiClient;
import app.clicks.ViewActionListener;
import app.databinding.ActivityLoginBinding;
import app.network.callback.LoginCallback;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;
import app.ui.ProfileClickListener;
import app.viewmodel.LoginResponseCallback;
import app.viewmodel.LoginViewModel;
import util.JsonUtils;

/** Log in with email and password; on success the user is saved and the main screen opens. */
public final class LoginActivity extends BaseLoadingActivity implements LoginCallback {
    public ActivityLoginBinding binding;
    /** true while the password is hidden. */
    public boolean passwordHidden = true;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent so the binding can be built from the root before setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        binding = new ActivityLoginBinding((ConstraintLayout) root, root.findViewById(R.id.btn_login), root.findViewById(R.id.btn_forgot_password),
                root.findViewById(R.id.btn_sign_up), root.findViewById(R.id.et_email), root.findViewById(R.id.et_password),
                root.findViewById(R.id.iv_eye), root.findViewById(R.id.tv_title));
        setContentView(root);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.loginView = this;
        binding.primaryButton.setOnClickListener(new NavigationClickListener(8, this));
        binding.secondaryButton.setOnClickListener(new ViewActionListener(10, this));
        // Sign up replaces this screen rather than stacking on top of it.
        binding.thirdButton.setOnClickListener(v -> {
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        });
        binding.ivEye.setOnClickListener(new ProfileClickListener(this, 2, binding));
    }

    public final void login() {
        loadingDialog.show();
        // The fields are read when login is called; the last three request arguments are the same
        // for every login.
        LoginRequest request = new LoginRequest(String.valueOf(binding.etEmail.getText()), String.valueOf(binding.etPassword.getText()), "", 1, "");
        ApiClient.getService().login(request).enqueue(new LoginResponseCallback(viewModel));
    }

    @Override
    public void onLoginSucceeded(LoginResponse response) {
        loadingDialog.dismiss();
        // Stored under the "honest_hour_user" key of the "honest_hour" preferences, the same key
        // name EditProfileActivity writes after a profile update.
        getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", JsonUtils.toJson(response.getData())).apply();
        startActivity(new Intent(this, MainActivity.class));
        // finish keeps back from returning to the login screen.
        finish();
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        onServerError(message, errorCode);
    }
}
