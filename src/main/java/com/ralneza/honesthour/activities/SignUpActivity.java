/*
 * Registers a new user by one of two routes that meet in register. In the form route, signUp reads
 * the name, email and password fields; in the Google route, onActivityResult takes the signed-in
 * account. register shows the loading dialog and enqueues the request with a callback that holds
 * the view model, whose registerListener is this activity. A success lands in onRegistered, which
 * saves the user and moves on. A network error lands in onNetworkError, and a Google sign-in
 * failure goes straight to onServerError.
 */
package com.ralneza.honesthour.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.network.requests.RegisterRequest;
import com.ralneza.honesthour.network.responses.RegisterResponse;

import api.ApiClient;
import app.databinding.ActivitySignUpBinding;
import app.network.callback.RegisterCallback;
import app.ui.BaseLoadingActivity;
import app.ui.DispatchClickListener;
import app.ui.SignUpClickListener;
import app.ui.GoogleSignUpClickListener;
import app.ui.SignUpLinkListener;
import app.viewmodel.RegisterViewModel;
import util.JsonUtils;

/**
 * Sign up with name, email and password (signUpType 1) or with Google (signUpType 2 and the Google
 * id); on success the user is saved and the user-information screen opens.
 */
public final class SignUpActivity extends BaseLoadingActivity implements RegisterCallback {
    public ActivitySignUpBinding binding;
    public boolean isPasswordHidden = true;
    public GoogleSignInClient googleSignInClient;
    /**
     * onActivityResult handles only results whose request code equals this value, so the Google
     * sign-in intent has to be started with it.
     */
    public int requestCode = 1;
    public RegisterViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        viewModel.registerListener = this;
        // Default sign-in plus requestEmail, so the returned account can carry the email that the
        // Google route registers with.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // Each clickable view gets a listener object that holds this activity and a code; the eye
        // icon's listener also gets the binding.
        binding.btnSignUp.setOnClickListener(new SignUpClickListener(this, 0));
        binding.tvTerms.setOnClickListener(new SignUpClickListener(this, 1));
        binding.tvPolicy.setOnClickListener(new SignUpLinkListener(this, 1));
        binding.tvLogin.setOnClickListener(new SignUpLinkListener(this, 0));
        binding.btnGoogle.setOnClickListener(new GoogleSignUpClickListener(this, 1));
        binding.ivEye.setOnClickListener(new DispatchClickListener(this, 2, binding));
    }

    public final void signUp() {
        // Form route: signUpType 1 and an empty Google id. The field texts are passed as typed,
        // with no checks here.
        register(new RegisterRequest(String.valueOf(binding.etName.getText()), String.valueOf(binding.etEmail.getText()),
                String.valueOf(binding.etPassword.getText()), 1, ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes get only the superclass call above.
        if (requestCode == this.requestCode) {
            try {
                // getResult throws ApiException when sign-in did not succeed, so account is only
                // used after a successful sign-in.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // Google route: signUpType 2, an empty password, and the Google account id in the
                // last slot.
                register(new RegisterRequest(account.getDisplayName(), account.getEmail(), "", 2, account.getId()));
            } catch (ApiException e) {
                // The status code is passed as a string, the same shape as the errorCode that
                // onNetworkError receives.
                onServerError(e.getMessage(), String.valueOf(e.getStatusCode()));
            }
        }
    }

    private void register(RegisterRequest request) {
        // Shown before the request is enqueued; onRegistered dismisses it on success.
        loadingDialog.show();
        ApiClient.getService().register(request).enqueue(new app.viewmodel.RegisterResponseCallback(viewModel));
    }

    @Override
    public void onRegistered(RegisterResponse response) {
        loadingDialog.dismiss();
        // The user is saved as JSON in preferences file honest_hour under honest_hour_user, the
        // same file and key AppUtils.getUser reads. apply writes to disk in the background.
        getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", JsonUtils.toJson(response.getData())).apply();
        startActivity(new Intent(this, UserInformationActivity.class));
        // finish takes sign-up off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }

    @Override
    public void onNetworkError(String message, String errorCode) {
        // Network errors take the same path as Google sign-in failures.
        onServerError(message, errorCode);
    }
}
