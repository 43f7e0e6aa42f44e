/*
 * Builds the holder for one contact row. It inflates item_contact_us and looks up four child views
 * in a fixed order. The views and the listener go into a MainViewHolder. If a view is missing,
 * creation stops with an exception naming it.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.ContactUsVO;

import app.listeners.ContactUsListener;
import app.viewbinding.ItemContactUsBinding;
import app.viewholder.MainViewHolder;

/**
 * Contact channels (icon, title, text or address); a tap goes to the listener.
 */
public final class ContactUsAdapter extends BaseRecyclerAdapter<MainViewHolder, ContactUsVO> {

    /**
     * Passed into each holder as it is created; reassigning it reaches only holders created
     * afterwards.
     */
    public ContactUsListener delegate;

    public ContactUsAdapter(ContactUsListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_us, parent, false);
        // missingId follows the lookup in progress. For example, if tvAddress is absent, missingId
        // was last set to R.id.tvAddress and the exception names it.
        int missingId = R.id.iv_icon;
        AppCompatImageView ivIcon = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_icon);
        if (ivIcon != null) {
            missingId = R.id.tvTitle;
            AppCompatTextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
            if (tvTitle != null) {
                missingId = R.id.tvDesc;
                AppCompatTextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvDesc);
                if (tvDesc != null) {
                    missingId = R.id.tvAddress;
                    AppCompatTextView tvAddress = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvAddress);
                    if (tvAddress != null) {
                        // The cast assumes item_contact_us's root is a ConstraintLayout rather
                        // than a card.
                        ConstraintLayout root = (ConstraintLayout) layoutView;
                        // tvTitle, tvDesc and tvAddress share a type, so this argument order
                        // decides which text lands where.
                        return new MainViewHolder(new ItemContactUsBinding(root, ivIcon, tvTitle, tvDesc, tvAddress), delegate);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName gives the id's readable name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
