/*
 * Fills one notification row from its item and forwards taps. bind stores the item and writes the
 * title, time, image and unread badge. onClick later passes that same stored item to the listener
 * given at construction.
 */
package app.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.models.NotificationListItemVO;

import java.util.List;

import app.listeners.NotificationListener;
import app.viewbinding.ItemNotificationListBinding;

/**
 * One notification row: title, time, image and the unread dot. A tap hands the row to the
 * listener.
 */
public final class NotificationListViewHolder extends BaseViewHolder<NotificationListItemVO> {
    public final ItemNotificationListBinding binding;
    public final NotificationListener delegate;

    public NotificationListViewHolder(ItemNotificationListBinding binding, NotificationListener delegate,
                                      List<NotificationListItemVO> items) {
        // The binding's root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public final void bind(int position, Object data) {
        NotificationListItemVO notification = (NotificationListItemVO) data;
        // The item is kept so that onClick reports whichever row was bound most recently.
        this.item = notification;
        binding.tvTitle.setText(notification.getTitle());
        binding.tvTime.setText(notification.getShowTime());
        // Glide.with(view) ties the load to the screen that holds the row, and into() replaces any
        // earlier request on ivLogo, so a recycled row does not keep a stale image.
        Glide.with(binding.root).load(notification.getImage()).into(binding.ivLogo);
        // GONE removes the dot and its space, so a read row lays out as though the dot were
        // absent.
        binding.ivEllipse.setVisibility(notification.getShowNotiBadge() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        // A tap before the first bind finds item null and is ignored.
        if (this.item != null) {
            this.delegate.onNotificationClick(this.item);
        }
    }
}
