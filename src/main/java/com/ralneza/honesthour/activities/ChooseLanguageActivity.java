package com.ralneza.honesthour.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralneza.honesthour.R;

import api.ApiClient;
import app.clicks.ViewActionListener;
import app.listeners.ClickRouter;
import core.AppUtils;
import locale.LocalizeManager;

/**
 * The launcher. Once a language is saved it goes straight on: to the main screen when a user is
 * saved, else to the welcome pages.
 */
public final class ChooseLanguageActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String saved = getSharedPreferences(LocalizeManager.PREFS, Context.MODE_PRIVATE).getString(LocalizeManager.KEY, null);
        if (saved != null) {
            ApiClient.currentLanguage = saved;
            goOn(AppUtils.getUser() == null ? WelcomeActivity.class : MainActivity.class);
            return;
        }
        setContentView(R.layout.activity_choose_language);
        findViewById(R.id.btn_english).setOnClickListener(new ClickRouter(7, this));
        findViewById(R.id.btn_myanmar).setOnClickListener(new ViewActionListener(6, this));
    }

    /** 1 English, 2 Myanmar: saves the language, applies it and moves on to the welcome pages. */
    public final void selectLanguage(int index) {
        String language = index == 2 ? "my" : "en";
        ApiClient.currentLanguage = language;
        getSharedPreferences(LocalizeManager.PREFS, Context.MODE_PRIVATE).edit().putString(LocalizeManager.KEY, language).commit();
        LocalizeManager.setLocale(this, language);
        goOn(WelcomeActivity.class);
    }

    private void goOn(Class<?> activity) {
        startActivity(new Intent(this, activity));
        finish();
    }
}
