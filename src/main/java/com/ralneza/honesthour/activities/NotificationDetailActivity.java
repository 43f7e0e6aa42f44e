package com.ralneza.honesthour.activities;

import com.ralneza.honesthour.models.NotificationListItemVO;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class NotificationDetailActivity extends BaseLoadingActivity {
    public static NotificationListItemVO notification;
}
