/*
 * Builds RecyclerView row holders for DoctorVO items. Each onCreateViewHolder call inflates
 * item_our_service_view_holder, requires six child views, wraps them with the MaterialCardView
 * root in an ItemOurServiceViewHolderBinding, and returns a HomeViewHolder that carries that
 * binding and the shared listener.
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
import com.ralneza.honesthour.fragments.OurServicesFragment;
import com.ralneza.honesthour.models.DoctorVO;

import app.listeners.OurServicesListener;
import app.viewholder.HomeViewHolder;
import app.viewbinding.ItemOurServiceViewHolderBinding;

public final class DoctorAdapter extends BaseRecyclerAdapter<HomeViewHolder, DoctorVO> {

    /**
     * Assigned from the OurServicesFragment in the constructor, so that fragment must implement
     * OurServicesListener; every holder gets this same reference.
     */
    public OurServicesListener delegate;

    public DoctorAdapter(OurServicesFragment delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaced on every onCreateViewHolder call, so it holds only the binding of the last row
     * created.
     */
    public ItemOurServiceViewHolderBinding binding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_our_service_view_holder, parent, false);
        // missingId is advanced just before each lookup, so when a lookup returns null it already
        // names that view; for example, if ivHeader and iv_profile exist but tvDesc does not, the
        // message reports tvDesc's resource name and tvName is never looked up.
        int missingId = R.id.ivHeader;
        ConstraintLayout ivHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivHeader);
        if (ivHeader != null) {
            missingId = R.id.iv_profile;
            AppCompatImageView ivProfile = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_profile);
            if (ivProfile != null) {
                missingId = R.id.tvDesc;
                AppCompatTextView tvDesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvDesc);
                if (tvDesc != null) {
                    missingId = R.id.tvName;
                    AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvName);
                    if (tvName != null) {
                        missingId = R.id.tvOnline;
                        AppCompatTextView tvOnline = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvOnline);
                        if (tvOnline != null) {
                            missingId = R.id.tvStar;
                            AppCompatTextView tvStar = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvStar);
                            if (tvStar != null) {
                                // The root must itself be a MaterialCardView; otherwise this cast
                                // throws ClassCastException instead of the missing-view error.
                                MaterialCardView cardView = (MaterialCardView) layoutView;
                                binding = new ItemOurServiceViewHolderBinding(cardView, ivHeader, ivProfile, tvDesc, tvName, tvOnline, tvStar);

                                return new HomeViewHolder(binding, delegate);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }

}
