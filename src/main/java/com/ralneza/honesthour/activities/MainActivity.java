package com.ralneza.honesthour.activities;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class MainActivity extends BaseLoadingActivity {
    public static int selectedTab;
}
