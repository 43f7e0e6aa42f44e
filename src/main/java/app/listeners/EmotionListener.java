/*
 * Single-method callback that is handed the emotion item that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.EmotionVO;

public interface EmotionListener {
    void onEmotionSelected(EmotionVO emotionVO);
}
