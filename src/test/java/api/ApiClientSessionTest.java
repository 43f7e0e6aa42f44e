/*
 * Runs the API client against a stub server to show that per-user calls depend on a stored user.
 * Before sign-up, the profile preload answers "1001". After the registered user is written to
 * shared preferences, the same call answers "1".
 */
package api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ralneza.honesthour.network.requests.RegisterRequest;
import com.ralneza.honesthour.network.responses.RegisterResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import util.JsonUtils;

/** Once the user from sign-up is saved, calls carry its session, so per-user endpoints answer. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientSessionTest {
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSavedUserMakesPerUserCallsSucceed() throws Exception {
        server = StubServer.start(0);
        // The client is pointed at the stub's base URL before any service call, so every request
        // in this test goes to the stub.
        ApiClient.setBaseUrl(server.baseUrl());
        assertEquals("1001", ApiClient.getService().getProfilePreload().execute().body().getResponseCode());

        RegisterRequest request = new RegisterRequest("Aye Aye", "aye@example.com", "secret12", 1, "");
        RegisterResponse registered = ApiClient.getService().register(request).execute().body();
        assertEquals("1", registered.getResponseCode());
        // The user is saved with commit, which writes synchronously, so the next call already sees
        // it. The later "1" answer depends on this exact preference file and key.
        ApplicationProvider.getApplicationContext().getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                .edit().putString("honest_hour_user", JsonUtils.toJson(registered.getData())).commit();

        assertEquals("1", ApiClient.getService().getProfilePreload().execute().body().getResponseCode());
    }
}
