package com.ralneza.honesthour.activities;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.databinding.SignUpBinding;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class SignUpActivity extends BaseLoadingActivity {
    public SignUpBinding binding;
    public boolean isPasswordHidden = true;
    public GoogleSignInClient googleSignInClient;
    public int requestCode = 1;

    public final void signUp() {
    }
}
