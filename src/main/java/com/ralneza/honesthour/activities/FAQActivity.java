/*
 * Shows the FAQ layout; its only behaviour is the back button.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;

import com.ralneza.honesthour.R;

import app.listeners.ClickRouter;
import app.ui.BaseLoadingActivity;

/** FAQ screen with its back button. */
public final class FAQActivity extends BaseLoadingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // The back button is the only view given a listener here.
        findViewById(R.id.ivBack).setOnClickListener(new ClickRouter(10, this));
    }
}
