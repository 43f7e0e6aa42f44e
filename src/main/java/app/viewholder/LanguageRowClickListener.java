/*
 * Click handler for a language row's root layout. Like the radio handler, it passes its fixed
 * language to the holder's delegate, which must be a LanguageListener.
 */
package app.viewholder;

import android.view.View;

import com.ralneza.honesthour.models.LanguageVO;

import app.listeners.LanguageListener;

public final class LanguageRowClickListener implements View.OnClickListener {
    public final MainViewHolder holder;
    public final LanguageVO language;

    // The position argument is accepted but not used.
    public LanguageRowClickListener(MainViewHolder holder, LanguageVO languageVO, int position) {
        this.holder = holder;
        this.language = languageVO;
    }

    @Override
    public final void onClick(View view) {
        ((LanguageListener) this.holder.delegate).onLanguageClick(this.language);
    }
}
