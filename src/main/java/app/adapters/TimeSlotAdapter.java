/*
 * Builds the rows of a recycler list of appointment time slots. onCreateViewHolder inflates the
 * row layout and finds its background image, background layout and type label by ID. It wraps them
 * in a binding and hands that, with the delegate, to a new OptionViewHolder. The public binding
 * field is overwritten on every inflation. If any required child view is absent, it throws, naming
 * that view's resource.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.SessionTimeVO;

import app.viewbinding.ItemAppointmentTimeViewHolderBinding;
import app.listeners.ScheduleAppointmentDelegate;
import app.viewholder.OptionViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Time SlotAdapter Class {@link BaseRecyclerAdapter}
 */
public final class TimeSlotAdapter extends BaseRecyclerAdapter<OptionViewHolder, SessionTimeVO> {
    /**
     * Holds only the binding of the most recently created row; earlier rows' bindings are not kept
     * here.
     */
    public ItemAppointmentTimeViewHolderBinding binding;
    public ScheduleAppointmentDelegate delegate;

    /**
     * Constructor of the class
     */
    public TimeSlotAdapter(ScheduleAppointmentActivity delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * @param parent - RecyclerView parent
     * @return OptionViewHolder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_appointment_time_view_holder, parent, false);
        MaterialCardView root = (MaterialCardView) view;
        // id is reassigned before each lookup so that, on failure, it names the first missing
        // view. For example, if iv_bg is found but layBg is not, id is R.id.layBg when the
        // exception is thrown.
        int id = R.id.iv_bg;
        ImageView ivBg = ViewBindings.findChildViewById(view, id);
        if (ivBg != null) {
            id = R.id.layBg;
            ConstraintLayout layBg = ViewBindings.findChildViewById(view, id);
            if (layBg != null) {
                id = R.id.tv_type;
                AppCompatTextView tvType = ViewBindings.findChildViewById(view, id);
                if (tvType != null) {
                    binding = new ItemAppointmentTimeViewHolderBinding(root, root, ivBg, layBg, tvType);
                    return new OptionViewHolder(binding, delegate);
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        // Reports the missing view by resource name rather than by its numeric ID.
        throw new NullPointerException(prefix + resourceName);
    }
}
