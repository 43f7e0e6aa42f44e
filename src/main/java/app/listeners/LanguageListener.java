/*
 * Single-method callback that is handed the language item that was clicked.
 */
package app.listeners;

import com.ralneza.honesthour.models.LanguageVO;

public interface LanguageListener {
    void onLanguageClick(LanguageVO languageVO);
}
