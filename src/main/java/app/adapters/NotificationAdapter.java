/*
 * Builds MainViewHolder rows for NotificationListVO items from item_notification, a
 * ConstraintLayout holding a title and a nested RecyclerView. The nested list is only located and
 * bound here, and the activity passed in serves as the NotificationListener of every holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.models.NotificationListVO;

import app.listeners.NotificationListener;
import app.viewholder.MainViewHolder;
import app.viewbinding.ItemNotificationBinding;

public final class NotificationAdapter extends BaseRecyclerAdapter<MainViewHolder, NotificationListVO> {


    public NotificationListener delegate;

    /**
     * Accepts only a NotificationListActivity, which must implement NotificationListener for this
     * assignment to compile.
     */
    public NotificationAdapter(NotificationListActivity delegate) {
        this.delegate = delegate;
    }

    public ItemNotificationBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        // The nested RecyclerView is checked first, so a layout missing both views reports
        // rvNotificationItem.
        int missingId = R.id.rvNotificationItem;
        RecyclerView rvNotificationItem = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.rvNotificationItem);
        if (rvNotificationItem != null) {
            missingId = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
            if (tvTitle != null) {
                ConstraintLayout root = (ConstraintLayout) layoutView;
                // The binding takes the root, then the nested list, then the title; the binding
                // field is replaced on every creation.
                binding = new ItemNotificationBinding(root, rvNotificationItem, tvTitle);

                return new MainViewHolder(binding, delegate);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
