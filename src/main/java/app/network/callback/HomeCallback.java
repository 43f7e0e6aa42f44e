/*
 * Separate hooks for home data and emotion data, with server, network and validation errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.EmotionResponse;
import com.ralneza.honesthour.network.responses.HomeResponse;

public interface HomeCallback extends ApiErrorCallback {
    void onHomeLoaded(HomeResponse response);
    void onEmotionLoaded(EmotionResponse response);
}
