/*
 * Click handler for a language row's radio button. It passes its fixed language to the owning
 * MainViewHolder's delegate, cast to LanguageListener, so the holder must come from the language
 * constructor.
 */
package app.viewholder;

import android.view.View;

import com.ralneza.honesthour.models.LanguageVO;

import app.listeners.LanguageListener;

public final class LanguageRadioClickListener implements View.OnClickListener {
    public final MainViewHolder holder;
    public final LanguageVO language;

    // The position argument is accepted but not used.
    public LanguageRadioClickListener(MainViewHolder holder, LanguageVO languageVO, int position) {
        this.holder = holder;
        this.language = languageVO;
    }

    @Override
    public final void onClick(View view) {
        ((LanguageListener) this.holder.delegate).onLanguageClick(this.language);
    }
}
