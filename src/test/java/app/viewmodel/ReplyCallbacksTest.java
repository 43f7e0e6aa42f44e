/*
 * Drives several response callbacks with three kinds of reply: a null error list, a missing
 * message, or an error body that is not a JSON object. Each test checks which listener method each
 * reply ends in. Listeners and the Call are dynamic proxies that write every on-prefixed call into
 * one shared list, so each test asserts the whole sequence of calls its callbacks made.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ralneza.honesthour.network.responses.AppointmentResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.HomeResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.callback.AppointmentListCallback;
import app.network.callback.BookingCallback;
import app.network.callback.HomeCallback;
import app.network.callback.ProfileCallback;
import app.network.callback.ServicesCallback;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** Replies with a null error list, no message, or an error body that is no JSON object still reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReplyCallbacksTest {
    /**
     * In this reply template, %s takes the responseCode and error is explicitly null. reply()
     * swaps the single quotes for double ones.
     */
    private static final String REPLY = "{'responseCode':'%s','responseMessage':'Check','error':null,'playStoreUrl':'https://play.example/app'}";
    private final List<String> heard = new ArrayList<>();

    @Test
    public void code1000WithANullErrorListReportsTheMessage() {
        new SpecialtyCallback(services()).onResponse(call(), reply("1000", OurServicesSpecialtyResponse.class));
        new UpdateProfileCallback(profile()).onResponse(call(), reply("1000", UpdateProfileResponse.class));
        // Each of the two callbacks adds one entry, in call order: code 1000 with no error list
        // reports responseMessage with the code 500.
        assertEquals(List.of("onServerError [Check, 500]", "onServerError [Check, 500]"), heard);
    }

    @Test
    public void code9999WithANullErrorListAsksForTheUpdate() {
        new UpdateProfileCallback(profile()).onResponse(call(), reply("9999", UpdateProfileResponse.class));
        PromoCodeViewModel booking = new PromoCodeViewModel();
        booking.listener = listener(BookingCallback.class);
        new BookingResponseCallback(booking).onResponse(call(), reply("9999", BookingResponse.class));
        HomeViewModel home = new HomeViewModel();
        home.homeView = listener(HomeCallback.class);
        new HomeResponseCallback(home).onResponse(call(), reply("9999", HomeResponse.class));
        // Three callbacks give three entries, so none reports anything else. Each passes the
        // message and the playStoreUrl to onValidationError.
        assertEquals(3, heard.size());
        heard.forEach(h -> assertEquals("onValidationError [Check, https://play.example/app]", h));
    }

    @Test
    public void codeMinus1WithoutAMessageIsReported() {
        AppointmentViewModel appointments = new AppointmentViewModel();
        appointments.appointmentView = listener(AppointmentListCallback.class);
        new AppointmentResponseCallback(appointments).onResponse(call(),
                Response.success(new Gson().fromJson("{\"responseCode\":\"-1\"}", AppointmentResponse.class)));
        // A missing responseMessage arrives as null, and the code is the reply's own -1.
        assertEquals(List.of("onServerError [null, -1]"), heard);
    }

    @Test
    public void errorBodiesThatAreNoJsonObjectBecomeServerErrors() {
        // The bodies are an empty string, JSON null, an array and a number. The message is left
        // unchecked; only the server-error kind and the code 500 are asserted.
        for (String body : new String[]{"", "null", "[]", "5"}) {
            new SpecialtyCallback(services()).onResponse(call(),
                    Response.error(500, ResponseBody.create(MediaType.parse("application/json"), body)));
        }
        assertEquals(4, heard.size());
        heard.forEach(h -> assertTrue(h, h.startsWith("onServerError [") && h.endsWith(", 500]")));
    }

    private <T> Response<T> reply(String code, Class<T> type) {
        return Response.success(new Gson().fromJson(String.format(REPLY, code).replace('\'', '"'), type));
    }

    private ServicesViewModel services() {
        ServicesViewModel services = new ServicesViewModel();
        services.listener = listener(ServicesCallback.class);
        return services;
    }

    private EditProfileViewModel profile() {
        EditProfileViewModel profile = new EditProfileViewModel();
        profile.successHandler = listener(ProfileCallback.class);
        return profile;
    }

    /**
     * Call.class is the raw type, so the proxy is cast to Call<T> unchecked. Call has no method
     * whose name starts with on, so it never writes to heard.
     */
    @SuppressWarnings("unchecked")
    private <T> Call<T> call() {
        return listener(Call.class);
    }

    /** Records every on... call it hears, with its arguments. */
    private <T> T listener(Class<T> type) {
        // The proxy implements only the given interface and answers every method with null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Arrays.toString formats the arguments, so onServerError("Check", "500") is stored as
            // onServerError [Check, 500].
            if (method.getName().startsWith("on")) heard.add(method.getName() + " " + Arrays.toString(args));
            return null;
        }));
    }
}
