package com.ralneza.honesthour.activities;

import app.network.callback.DeleteResponseCallback;
import app.viewmodel.CancelViewModel;

import databinding.ContentBinding;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class ForgotPasswordActivity extends BaseLoadingActivity {
    public ContentBinding binding;
    public CancelViewModel mViewModel;
}
