/*
 * Drives the doctor profile screen under Robolectric against the test server. A logged-in user
 * opens the profile of doctor 1, and the test checks the details shown, the toasts that guard the
 * Schedule button, the switch from MMK to USD prices and the DoctorVO handed on to the schedule
 * screen. The tests share static state with the activities: setUp seeds
 * DoctorProfileActivity.doctorVO before any activity is built, and tearDown puts
 * ApiClient.currencyType back to 1. The second test edits the stored user record in shared
 * preferences to show that an organisation customer gets no currency choice.
 */
package com.ralneza.honesthour.booking;

import static com.ralneza.honesthour.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.DoctorVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;
import app.adapters.ServiceSessionAdapter;
import app.viewholder.MainViewHolder;

/** Doctor profile (doctor/doctor-detail): details, MMK/USD, choosing a service and a package, then Schedule. */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // The login has to come before any activity is built, because the profile screen sends its
        // requests with this session and reads the stored user while it sets up.
        TestServer.logIn(server, "profile@example.com");
        // As the services tab hands on a tapped doctor
        DoctorProfileActivity.doctorVO = new DoctorVO();
        // Only the id is set here. The name, languages, about text and specialties checked later
        // come from the server's answer for id 1.
        DoctorProfileActivity.doctorVO.setId(1);
    }

    @After
    public void tearDown() {
        // ApiClient.currencyType is static, so the USD choice made in the first test would
        // otherwise carry into tests that run later in the same process.
        ApiClient.currencyType = 1;
    }

    @Test
    public void choosingServiceAndPackageOpensSchedule() {
        // setup() runs create, start and resume, but the detail answer arrives asynchronously. The
        // text checks therefore wait on the service list first.
        DoctorProfileActivity a = Robolectric.buildActivity(DoctorProfileActivity.class).setup().get();
        RecyclerView services = a.findViewById(R.id.rv_doctor_service);
        // Two service rows are the sign that the detail answer has been bound to the screen.
        TestServer.await(() -> services.getAdapter().getItemCount() == 2);
        assertEquals("Daw Aye Thandar", text(a, R.id.tvName));
        assertEquals("Myanmar, English", text(a, R.id.tv_lang));
        assertEquals("Counsellor with ten years of experience in stress, anxiety and life transitions.", text(a, R.id.tv_about));
        // Three specialty chips are expected for this doctor in the server's seed data.
        assertEquals(3, ((ChipGroup) a.findViewById(R.id.chipGroupSpecial)).getChildCount());

        // With nothing chosen, Schedule shows the service-type toast instead of starting the next
        // screen.
        a.findViewById(R.id.btn_schedule).performClick();
        assertEquals(a.getString(R.string.lbl_choose_the_service_type), ShadowToast.getTextOfLatestToast());

        // Choosing a service alone does not pass the check: the second guard asks for a session
        // package.
        TestServer.row(services, 0).performClick();
        a.findViewById(R.id.btn_schedule).performClick();
        assertEquals(a.getString(R.string.lbl_choose_the_session), ShadowToast.getTextOfLatestToast());

        // The package list is nested inside each service row, so it is always looked up through
        // the row rather than kept across a rebind.
        RecyclerView packages = TestServer.row(services, 0).findViewById(R.id.rv_service);
        assertEquals("50,000 MMK", ((TextView) TestServer.row(packages, 0).findViewById(R.id.tv_price)).getText().toString());
        // After the switch to USD the nested list is fetched again through the row. The same first
        // package now reads $ 25 instead of 50,000 MMK.
        a.findViewById(R.id.rbUSD).performClick();
        packages = TestServer.row(services, 0).findViewById(R.id.rv_service);
        assertEquals("$ 25", ((TextView) TestServer.row(packages, 0).findViewById(R.id.tv_price)).getText().toString());

        // Package row 1 of service row 0 gives the ids checked below: service type 101 and session
        // package 1012, with currency type 2 for the USD choice.
        TestServer.row(packages, 1).performClick();
        a.findViewById(R.id.btn_schedule).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScheduleAppointmentActivity.class.getName(), next.getComponent().getClassName());
        // The choice is passed through the static ScheduleAppointmentActivity.doctorVO, not
        // through intent extras.
        DoctorVO chosen = ScheduleAppointmentActivity.doctorVO;
        assertEquals(101, chosen.getDoctorServiceTypeId());
        assertEquals(1012, chosen.getDoctorSessionPackageId());
        assertEquals(2, chosen.getCurrencyType());
        // A new booking started from the profile leaves forceRefresh false. ScheduleTest sets it
        // to true when rebooking a remaining session.
        assertFalse(ScheduleAppointmentActivity.forceRefresh);

        // The chosen service's row bound again to a chosen service without packages lists none
        MainViewHolder row = (MainViewHolder) services.getChildViewHolder(TestServer.row(services, 0));
        ServiceSessionAdapter adapter = (ServiceSessionAdapter) services.getAdapter();
        // Clearing the chosen service's session list in place and binding row 0 again runs the
        // adapter's empty case, which hides the nested package list.
        adapter.data.get(0).getDoctorSessionList().clear();
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rv_service).getVisibility());
    }

    @Test
    public void organisationCustomerGetsNoCurrencyChoice() {
        Context context = ApplicationProvider.getApplicationContext();
        // The stored user is a JSON string in the honest_hour preferences. Setting orgCustomer and
        // committing synchronously means the next activity reads the flag while it is created.
        JsonObject user = new Gson().fromJson(context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                .getString("honest_hour_user", ""), JsonObject.class);
        user.addProperty("orgCustomer", true);
        context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", user.toString()).commit();

        DoctorProfileActivity a = Robolectric.buildActivity(DoctorProfileActivity.class).setup().get();
        // An organisation customer sees no currency radio group at all.
        assertEquals(View.GONE, a.findViewById(R.id.rgCurrencyType).getVisibility());

        // with no stored user the choice shows
        context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", "").commit();
        // A new activity is built because the group's visibility is decided during setup. An empty
        // stored user string stands for no stored user.
        a = Robolectric.buildActivity(DoctorProfileActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rgCurrencyType).getVisibility());
    }
}
