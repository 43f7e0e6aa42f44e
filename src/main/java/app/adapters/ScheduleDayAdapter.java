/*
 * Creates OptionViewHolder rows for InfoDateVO items from item_schedule_day_view_holder: a
 * MaterialCardView holding a background ConstraintLayout and the tvDayName, tvDayNumber and
 * tvMonthName texts. They are bundled into an ItemScheduleDayViewHolderBinding and handed, with
 * the activity as ScheduleDayListener, to each holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.InfoDateVO;

import app.databinding.ItemScheduleDayViewHolderBinding;
import app.listeners.ScheduleDayListener;
import app.viewholder.OptionViewHolder;

public final class ScheduleDayAdapter extends BaseRecyclerAdapter<OptionViewHolder, InfoDateVO> {

    public ScheduleDayListener delegate;

    /**
     * Only a ScheduleAppointmentActivity can be supplied; it is kept as its ScheduleDayListener
     * interface.
     */
    public ScheduleDayAdapter(ScheduleAppointmentActivity delegate) {
        this.delegate = delegate;
    }

    public ItemScheduleDayViewHolderBinding binding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_day_view_holder, parent, false);
        // The root is cast before any lookup, so a non-card root fails with ClassCastException
        // even when every child exists.
        MaterialCardView cardView = (MaterialCardView) layoutView;
        int missingId = R.id.layBg;
        ConstraintLayout layBg = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.layBg);
        if (layBg != null) {
            missingId = R.id.tvDayName;
            AppCompatTextView tvDayName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvDayName);
            if (tvDayName != null) {
                missingId = R.id.tvDayNumber;
                AppCompatTextView tvDayNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvDayNumber);
                if (tvDayNumber != null) {
                    missingId = R.id.tvMonthName;
                    AppCompatTextView tvMonthName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvMonthName);
                    if (tvMonthName != null) {
                        // The card is passed twice, once as the binding's root and once as a
                        // separate card field; both are the same object.
                        binding = new ItemScheduleDayViewHolderBinding(cardView, cardView, layBg, tvDayName, tvDayNumber,
                                tvMonthName);

                        return new OptionViewHolder(binding, delegate);
                    }
                }
            }
        }
        // The checks run layBg, tvDayName, tvDayNumber, tvMonthName, and the first missing one is
        // named.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }

}
