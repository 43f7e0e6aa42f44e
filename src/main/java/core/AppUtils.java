package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralneza.honesthour.models.UserVO;

/** The application context, set by HonestHourApp.onCreate and read wherever no other context is at hand. */
public final class AppUtils {
    public static Context mAppContext;

    private AppUtils() {
    }

    /** The app's preferences file "honest_hour". */
    public static SharedPreferences getPreferences() {
        return mAppContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE);
    }

    /** The saved user ("honest_hour_user"), or null when none is saved or after logout ("null"). */
    public static UserVO getUser() {
        return new Gson().fromJson(getPreferences().getString("honest_hour_user", ""), UserVO.class);
    }
}
