/*
 * Creates row holders for EmotionVO items: it inflates item_emotion_view_holder, requires the
 * cvEmotion card, the emotion image and the name text, bundles them with the ConstraintLayout root
 * into an ItemEmotionViewHolderBinding, and returns an OptionViewHolder wired to the listener
 * given at construction.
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
import com.ralneza.honesthour.fragments.HomeFragment;
import com.ralneza.honesthour.models.EmotionVO;

import app.itembinding.ItemEmotionViewHolderBinding;
import app.listeners.EmotionListener;
import app.viewholder.OptionViewHolder;

public final class EmotionAdapter extends BaseRecyclerAdapter<OptionViewHolder, EmotionVO> {

    /**
     * Taken from the HomeFragment constructor argument, so that fragment must be an
     * EmotionListener; all holders share this one reference.
     */
    public EmotionListener delegate;

    public EmotionAdapter(HomeFragment delegate) {
        this.delegate = delegate;
    }

    public ItemEmotionViewHolderBinding binding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_emotion_view_holder, parent, false);
        // Lookups run in a fixed order and stop at the first null, so only the first absent view
        // is reported even when several are missing.
        int missingId = R.id.cvEmotion;
        MaterialCardView cvEmotion = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.cvEmotion);
        if (cvEmotion != null) {
            missingId = R.id.iv_emotion;
            AppCompatImageView ivEmotion = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_emotion);
            if (ivEmotion != null) {
                missingId = R.id.tvName;
                AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvName);
                if (tvName != null) {
                    // Here the root is a ConstraintLayout and the card is a child found by id,
                    // unlike layouts whose root is the card itself.
                    ConstraintLayout root = (ConstraintLayout) layoutView;
                    binding = new ItemEmotionViewHolderBinding(root, cvEmotion, ivEmotion, tvName);

                    return new OptionViewHolder(binding, delegate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }

}
