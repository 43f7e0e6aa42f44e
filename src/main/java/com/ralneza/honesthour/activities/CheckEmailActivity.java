package com.ralneza.honesthour.activities;

import android.os.Bundle;

import com.ralneza.honesthour.R;

import app.clicks.ViewActionListener;
import app.listeners.ClickRouter;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;

/** After a reset request: open the mail app, go to log in, or try again. */
public final class CheckEmailActivity extends BaseLoadingActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_email);
        findViewById(R.id.btn_open_mail).setOnClickListener(new NavigationClickListener(3, this));
        findViewById(R.id.btn_login).setOnClickListener(new ViewActionListener(5, this));
        findViewById(R.id.tv_retry).setOnClickListener(new ClickRouter(6, this));
    }
}
