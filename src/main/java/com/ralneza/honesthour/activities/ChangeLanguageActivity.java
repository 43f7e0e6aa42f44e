package com.ralneza.honesthour.activities;

import com.ralneza.honesthour.models.LanguageVO;

import app.listeners.LanguageListener;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class ChangeLanguageActivity extends BaseLoadingActivity implements LanguageListener {
    @Override
    public final void onLanguageClick(LanguageVO languageVO) {
    }
}
