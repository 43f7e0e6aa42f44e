package com.ralneza.honesthour.activities;

import app.databinding.EditBinding;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class LoginActivity extends BaseLoadingActivity {
    public EditBinding binding;
    public boolean passwordVisible = true;

    public final void login() {
    }
}
