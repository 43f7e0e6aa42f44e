/*
 * Feeds a DoctorListCallback canned Retrofit replies and one failure, and records which
 * ServicesCallback method each reaches, with its message and code. Each check builds a fresh view
 * model and listener, clears the record, hands over one reply or exception, and expects exactly
 * one entry.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ralneza.honesthour.network.requests.DoctorListRequest;
import com.ralneza.honesthour.network.responses.OurServicesDoctorListResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.network.callback.ServicesCallback;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** The response-code branches every callback shares, through the doctor-list one. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListCallbackTest {
    /**
     * This is the shared record the listener writes to. Each entry is a kind, a message, a bar and
     * a code, for example server No doctor|-1.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void eachReplyReachesTheListenerMethodItsCodeNames() {
        assertHeard("loaded", reply("{'responseCode':'1','data':[]}"));
        assertHeard("server No doctor|-1", reply("{'responseCode':'-1','responseMessage':'No doctor'}"));
        // Code 1000 with an error list reports the entry's errorMessage and uses its fieldCode as
        // the code.
        assertHeard("server Bad id|specialtyId",
                reply("{'responseCode':'1000','error':[{'errorMessage':'Bad id','fieldCode':'specialtyId'}]}"));
        // Code 1000 without an error list falls back to responseMessage, with the code 500.
        assertHeard("server Check the form|500", reply("{'responseCode':'1000','responseMessage':'Check the form'}"));
        assertHeard("network Expired|1001", reply("{'responseCode':'1001','responseMessage':'Expired'}"));
        // Code 9999 is a validation error, and its code slot carries the reply's playStoreUrl
        // instead of a number.
        assertHeard("validation Update|https://play.example/app",
                reply("{'responseCode':'9999','responseMessage':'Update','error':[],'playStoreUrl':'https://play.example/app'}"));
    }

    @Test
    public void errorBodiesAndFailuresBecomeServerErrors() {
        MediaType json = MediaType.parse("application/json");
        // The 503 error body is parsed for its error list, yet the reported code is 500, not the
        // HTTP status and not its responseCode.
        assertHeard("server Down for repair|500", Response.error(503,
                ResponseBody.create(json, "{\"responseCode\":\"-1\",\"error\":[{\"errorMessage\":\"Down for repair\"}]}")));

        // assertHeard leaves its entry in the list, so the list is cleared before the failure is
        // recorded.
        heard.clear();
        callback().onFailure(call(), new IOException("refused"));
        assertEquals(List.of("server Please Check You Internet Connection|500"), heard);
    }

    private Response<OurServicesDoctorListResponse> reply(String json) {
        // Single quotes keep the JSON readable inside Java strings. They become double quotes
        // before Gson parses the body into the response type.
        return Response.success(new Gson().fromJson(json.replace('\'', '"'), OurServicesDoctorListResponse.class));
    }

    private void assertHeard(String expected, Response<OurServicesDoctorListResponse> response) {
        heard.clear();
        callback().onResponse(call(), response);
        assertEquals(List.of(expected), heard);
    }

    private Call<OurServicesDoctorListResponse> call() {
        // This is a real Retrofit call from ApiClient's service, but the test itself only passes
        // it to the callback.
        return ApiClient.getService().getDoctorList(new DoctorListRequest());
    }

    private DoctorListCallback callback() {
        ServicesViewModel viewModel = new ServicesViewModel();
        viewModel.listener = new ServicesCallback() {
            @Override
            public void onSpecialtiesLoaded(OurServicesSpecialtyResponse response) {
                heard.add("specialties");
            }

            @Override
            public void onDoctorListLoaded(OurServicesDoctorListResponse response) {
                heard.add("loaded");
            }

            @Override
            public void onServerError(String message, String errorCode) {
                heard.add("server " + message + "|" + errorCode);
            }

            @Override
            public void onNetworkError(String message, String errorCode) {
                heard.add("network " + message + "|" + errorCode);
            }

            @Override
            public void onValidationError(String message, String errorCode) {
                heard.add("validation " + message + "|" + errorCode);
            }
        };
        return new DoctorListCallback(viewModel);
    }
}
