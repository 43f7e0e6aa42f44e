/*
 * Builds the holder for one remaining-session row. It inflates item_remaining and looks up four
 * child views in a fixed order. The views and the presenter go into a HomeViewHolder, the same
 * holder type the appointment rows use. If a view is missing, creation stops with an exception
 * naming it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;

import app.adapters.BaseRecyclerAdapter;
import app.listeners.AppointmentPresenter;
import app.viewbinding.ItemRemainingBinding;
import app.viewholder.HomeViewHolder;

/**
 * Remaining-session cards; the card's button books the next session.
 */
public final class RemainingAdapter extends BaseRecyclerAdapter<HomeViewHolder, AppointmentVO> {

    /**
     * Passed into each holder as it is created. Reassigning it reaches only holders created
     * afterwards.
     */
    public AppointmentPresenter delegate;

    public RemainingAdapter(AppointmentPresenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remaining, parent, false);
        // missingId always holds the id of the lookup in progress. For example, if btnAction is
        // absent, missingId was last set to R.id.btnAction and the exception names it.
        int missingId = R.id.ivDoctor;
        AppCompatImageView ivDoctor = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivDoctor);
        if (ivDoctor != null) {
            missingId = R.id.tvDoctorName;
            AppCompatTextView tvDoctorName = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvDoctorName);
            if (tvDoctorName != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
                if (tvTitle != null) {
                    missingId = R.id.btnAction;
                    MaterialButton btnAction = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.btnAction);
                    if (btnAction != null) {
                        // The cast assumes item_remaining's root element is a MaterialCardView;
                        // any other root throws ClassCastException.
                        MaterialCardView root = (MaterialCardView) layoutView;
                        // Unlike the appointment row, this binding has no date view.
                        return new HomeViewHolder(new ItemRemainingBinding(root, ivDoctor, tvDoctorName, tvTitle, btnAction), delegate);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the id into its readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
