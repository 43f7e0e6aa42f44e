package util;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/** The response check the Retrofit callbacks share, and the Gson helpers the screens call. */
public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    /** A 2xx reply with a body; the names are those of the callback's parameters. */
    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful() && response.body() != null;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
