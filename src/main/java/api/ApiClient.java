package api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.ApiServices;

import core.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit holder, and the state its callers share. Every call carries the app's version
 * code as "App-Version" and, once a user is saved (prefs "honest_hour"/"honest_hour_user"),
 * "Authorization: Bearer &lt;sessionId&gt;".
 */
public final class ApiClient {
    /** The app language, "en" or "my". */
    public static String currentLanguage = "en";
    /** The currency prices are shown and booked in: 1 MMK, 2 USD. */
    public static int currencyType = 1;
    public static int selectedSpecialtyId = -1;

    /** The server every call goes to; setBaseUrl changes it. */
    private static String baseUrl = "http://127.0.0.1:8080/";
    private static ApiServices service;

    private ApiClient() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        service = null;
    }

    public static synchronized ApiServices getService() {
        if (service == null) {
            String appVersion = appVersionCode();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder().header("App-Version", appVersion);
                String sessionId = savedSessionId();
                if (sessionId != null && !sessionId.isEmpty()) {
                    request.header("Authorization", "Bearer " + sessionId);
                }
                return chain.proceed(request.build());
            }).build();
            // Callbacks run on the main thread.
            service = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices.class);
        }
        return service;
    }

    public static ApiServices getApiService() {
        return getService();
    }

    public static ApiServices getInstance() {
        return getService();
    }

    /** The app's version code from its package info; the server asks older apps to update. */
    private static String appVersionCode() {
        Context context = AppUtils.mAppContext;
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved user's sessionId, read per request; null when nobody is logged in. */
    private static String savedSessionId() {
        UserVO user = AppUtils.getUser();
        return user == null ? null : user.getSessionId();
    }
}
