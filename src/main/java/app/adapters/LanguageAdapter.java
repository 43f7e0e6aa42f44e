/*
 * Produces MainViewHolder rows for LanguageVO items from item_language_view_holder, whose
 * MaterialCardView root must contain a language image, a ConstraintLayout container, a RadioButton
 * and a name text. Those four views and the root form a CardItemBinding, and each holder receives
 * it together with the activity passed at construction as its LanguageListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.models.LanguageVO;

import app.databinding.CardItemBinding;
import app.listeners.LanguageListener;
import app.viewholder.MainViewHolder;

public final class LanguageAdapter extends BaseRecyclerAdapter<MainViewHolder, LanguageVO> {


    public LanguageListener delegate;

    /**
     * The ChangeLanguageActivity is stored as a LanguageListener, so that activity must implement
     * the interface; no other screen type can be passed to this constructor.
     */
    public LanguageAdapter(ChangeLanguageActivity delegate) {
        this.delegate = delegate;
    }

    public CardItemBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language_view_holder, parent, false);
        // Checked in the order iv_language, layLanguage, rb_name, tv_name; the first null ends the
        // chain, and its id is the one reported.
        int missingId = R.id.iv_language;
        ImageView ivLanguage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_language);
        if (ivLanguage != null) {
            missingId = R.id.layLanguage;
            ConstraintLayout layLanguage = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.layLanguage);
            if (layLanguage != null) {
                missingId = R.id.rb_name;
                RadioButton rbName = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.rb_name);
                if (rbName != null) {
                    missingId = R.id.tv_name;
                    AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tv_name);
                    if (tvName != null) {
                        // The cast happens only after all four children are found, so a wrong root
                        // type surfaces as ClassCastException only on otherwise complete layouts.
                        MaterialCardView cardView = (MaterialCardView) layoutView;
                        binding = new CardItemBinding(cardView, ivLanguage, layLanguage, rbName, tvName);

                        return new MainViewHolder(binding, delegate);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
