/*
 * Creates NotificationListViewHolder rows for NotificationListItemVO items from
 * item_notification_list, demanding six child views: an image container, two images, time and
 * title texts, and a divider view. Each holder gets the binding, the NotificationListener from the
 * constructor, and the data field inherited from BaseRecyclerAdapter, which no other holder built
 * in these adapters receives.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.NotificationListItemVO;

import app.listeners.NotificationListener;
import app.viewholder.NotificationListViewHolder;
import app.viewbinding.ItemNotificationListBinding;

public final class NotificationListAdapter extends BaseRecyclerAdapter<NotificationListViewHolder, NotificationListItemVO> {


    public NotificationListener delegate;

    public NotificationListAdapter(NotificationListener delegate) {
        this.delegate = delegate;
    }

    public ItemNotificationListBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_list, parent, false);
        // There are six lookups in a row, so a layout lacking only the divider still runs all five
        // earlier lookups before failing with R.id.view in the message.
        int missingId = R.id.clImg;
        ConstraintLayout clImg = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.clImg);
        if (clImg != null) {
            missingId = R.id.ivEllipse;
            AppCompatImageView ivEllipse = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivEllipse);
            if (ivEllipse != null) {
                missingId = R.id.ivLogo;
                AppCompatImageView ivLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivLogo);
                if (ivLogo != null) {
                    missingId = R.id.tvTime;
                    AppCompatTextView tvTime = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTime);
                    if (tvTime != null) {
                        missingId = R.id.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
                        if (tvTitle != null) {
                            missingId = R.id.view;
                            // Looked up as a plain View, so any view type with id view satisfies
                            // the check and no cast can fail here.
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.view);
                            if (divider != null) {
                                ConstraintLayout root = (ConstraintLayout) layoutView;
                                binding = new ItemNotificationListBinding(root, clImg, ivEllipse, ivLogo, tvTime, tvTitle, divider);

                                // data is read at creation time, so the holder gets whatever
                                // object the inherited field references at that moment; a later
                                // reassignment of the field is not seen by rows already created.
                                return new NotificationListViewHolder(binding, delegate, data);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
