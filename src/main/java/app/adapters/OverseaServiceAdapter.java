/*
 * Builds OptionViewHolder rows for OverseaServiceVO items from item_customer_service_view_holder,
 * whose MaterialCardView root must contain a header ConstraintLayout, a service image and a name
 * text. These become an ItemCustomerServiceViewHolderBinding, which is passed with the
 * CustomerServiceListener from the constructor to each holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.OverseaServiceVO;

import app.cardbinding.ItemCustomerServiceViewHolderBinding;
import app.listeners.CustomerServiceListener;
import app.viewholder.OptionViewHolder;

public final class OverseaServiceAdapter extends BaseRecyclerAdapter<OptionViewHolder, OverseaServiceVO> {


    public CustomerServiceListener delegate;

    /**
     * Takes the listener interface directly, so any CustomerServiceListener implementation can
     * drive these rows.
     */
    public OverseaServiceAdapter(CustomerServiceListener delegate) {
        this.delegate = delegate;
    }

    public ItemCustomerServiceViewHolderBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_service_view_holder, parent, false);
        // The view with id ivHeader is cast to ConstraintLayout, so the layout must declare it as
        // one, or the cast throws ClassCastException.
        int missingId = R.id.ivHeader;
        ConstraintLayout ivHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivHeader);
        if (ivHeader != null) {
            missingId = R.id.iv_service;
            AppCompatImageView ivService = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_service);
            if (ivService != null) {
                missingId = R.id.tvName;
                AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvName);
                if (tvName != null) {
                    // The root cast comes last, after the three children are confirmed present.
                    MaterialCardView cardView = (MaterialCardView) layoutView;
                    binding = new ItemCustomerServiceViewHolderBinding(cardView, ivHeader, ivService, tvName);

                    return new OptionViewHolder(binding, delegate);
                }
            }
        }
        // The message carries the full resource name of the first absent child.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }

}
