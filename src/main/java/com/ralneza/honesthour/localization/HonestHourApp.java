/*
 * Sets up the application process. attachBaseContext builds one LocalizeManager, keeps it in a
 * static field and installs the context it returns as the base context. onConfigurationChanged
 * hands the application to that same manager again, and onCreate publishes the static instance
 * fields and starts Firebase. The manager must exist before any configuration change arrives, and
 * Android calls attachBaseContext before the other callbacks.
 */
package com.ralneza.honesthour.localization;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.google.firebase.FirebaseApp;

import core.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import locale.LocalizeManager;

public final class HonestHourApp extends Application {
    public static HonestHourApp instance;
    public static LocalizeManager localizeManager;

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNull(base);
        LocalizeManager localizeManager = new LocalizeManager(base);
        HonestHourApp.localizeManager = localizeManager;
        // The returned context replaces base, so everything the application later resolves goes
        // through whatever updateContext produced.
        super.attachBaseContext(localizeManager.updateContext(base));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // The manager is null here only if attachBaseContext never ran; the uninitialized-property
        // exception then names the field.
        if (localizeManager != null) {
            localizeManager.updateContext(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance and AppUtils.mAppContext stay null until onCreate, which runs after
        // attachBaseContext.
        HonestHourApp.instance = this;
        AppUtils.mAppContext = this;
        // Firebase starts from the settings in res/values/firebase.xml (a no-op when its provider already did).
        FirebaseApp.initializeApp(this);
    }
}
