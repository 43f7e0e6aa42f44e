/*
 * Shows one notification. onCreate sets up the title bar, shows the loading dialog and asks the
 * server for the detail of the static notification's id. The reply comes back through
 * onNotificationDetailLoaded, which fills the text views and the image. The view model links the
 * two steps: its listener is set to this activity before the request goes out, and the request
 * callback is given that view model.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.NotificationListItemVO;
import com.ralneza.honesthour.network.requests.NotificationDetailRequest;
import com.ralneza.honesthour.network.responses.NotificationDetailResponse;
import com.ralneza.honesthour.network.responses.NotificationListResponse;

import api.ApiClient;
import app.listeners.ClickRouter;
import app.network.callback.NotificationCallback;
import app.ui.BaseLoadingActivity;
import app.viewmodel.NotificationDetailCallback;
import app.viewmodel.NotificationViewModel;
import databinding.LayoutTitleBarBinding;

/** One notification (static notification, set by the list): its title, time, image and text from the server. */
public final class NotificationDetailActivity extends BaseLoadingActivity implements NotificationCallback {
    /**
     * Must be set before this activity is created, because onCreate reads its id directly and a
     * null value throws there.
     */
    public static NotificationListItemVO notification;
    public NotificationViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_detail);
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        // Set before the request is enqueued, so the listener is already in place when a reply is
        // handled through this view model.
        viewModel.listener = this;

        LayoutTitleBarBinding appbar = LayoutTitleBarBinding.bind(findViewById(R.id.appbar));
        appbar.lblTitle.setText(R.string.lbl_notification);
        appbar.imgAction.setVisibility(View.GONE);
        // The back icon goes to a ClickRouter built with code 12 and this activity, and the action
        // icon is hidden.
        appbar.imgBack.setOnClickListener(new ClickRouter(12, this));

        // Shown before the request; onNotificationDetailLoaded dismisses it.
        loadingDialog.show();
        ApiClient.getService().getNotificationDetail(new NotificationDetailRequest(notification.getId()))
                .enqueue(new NotificationDetailCallback(viewModel));
    }

    @Override
    public void onNotificationDetailLoaded(NotificationDetailResponse response) {
        loadingDialog.dismiss();
        // The screen shows the server's copy of title, time, text and image, not the list item
        // held in notification.
        NotificationListItemVO detail = response.getData();
        ((TextView) findViewById(R.id.tvTitle)).setText(detail.getTitle());
        ((TextView) findViewById(R.id.tvTime)).setText(detail.getCreatedTime());
        ((TextView) findViewById(R.id.tvDescription)).setText(detail.getDescription());
        // Glide loads the image string asynchronously into ivImage and ties the load to this
        // activity's lifecycle.
        Glide.with(this).load(detail.getImage()).into((ImageView) findViewById(R.id.ivImage));
    }

    /**
     * Required by NotificationCallback; a list reply needs no handling on this screen.
     */
    @Override
    public void onNotificationsLoaded(NotificationListResponse response) {
    }
}
