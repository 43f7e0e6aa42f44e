/*
 * Builds real session-package cards from ServiceAdapter view type 0 inside a Robolectric activity
 * and checks what bind shows: the session count label, a price formatted by
 * ApiClient.currencyType, and no price for organisation customers. The stored user decides the
 * last case, so each card first writes a user of the chosen kind to shared preferences. The
 * listener records tapped sessions in selected.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralneza.honesthour.models.DoctorSessionVO;
import com.ralneza.honesthour.models.ServiceSessionVO;
import com.ralneza.honesthour.models.UserVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.listeners.DoctorListener;
import app.viewholder.DoctorSessionViewHolder;

/** Session-package cards (ServiceAdapter type 0): the price by currency and customer kind. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterTest {
    private final List<DoctorSessionVO> selected = new ArrayList<>();

    @After
    public void resetCurrency() {
        // currencyType is static shared state, so it is put back to 1 after each test; otherwise a
        // test that left it at 2 would change prices in later tests.
        ApiClient.currencyType = 1;
    }

    /** A card for a stored user of that kind; null stores no user. */
    private DoctorSessionViewHolder packageCard(Boolean orgCustomer) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserVO user = new UserVO();
        user.setOrgCustomer(orgCustomer);
        activity.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit()
                .putString("honest_hour_user", orgCustomer == null ? "" : new Gson().toJson(user)).commit();
        ServiceAdapter adapter = new ServiceAdapter(new DoctorListener() {
            @Override
            public void onServiceSelected(ServiceSessionVO service) {
            }

            @Override
            public void onSessionSelected(DoctorSessionVO session) {
                selected.add(session);
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // onCreateViewHolder is called directly with type 0, and the cast holds because that type
        // yields a DoctorSessionViewHolder.
        return (DoctorSessionViewHolder) adapter.onCreateViewHolder(list, 0);
    }

    @Test
    public void priceFollowsTheChosenCurrencyAndATapSelectsThePackage() {
        DoctorSessionViewHolder card = packageCard(false);
        // As the assertions below show, the second argument gives the session count in the label,
        // "20" the dollar price and 1500000 the MMK amount.
        DoctorSessionVO threeSessions = new DoctorSessionVO(1, 3, "20", 1500000, false);

        ApiClient.currencyType = 2;
        card.bind(0, threeSessions);
        assertEquals("3 Sessions", card.binding.tvType.getText().toString());
        assertEquals("$ 20", card.binding.tvPrice.getText().toString());

        ApiClient.currencyType = 1;
        card.bind(0, threeSessions);
        // Currency 2 shows the string price after "$ ". Currency 1 shows the number with thousands
        // separators and " MMK", so 1500000 becomes "1,500,000 MMK".
        assertEquals("1,500,000 MMK", card.binding.tvPrice.getText().toString());

        card.itemView.performClick();
        // A tap on the whole card passes the bound session to onSessionSelected.
        assertEquals(List.of(threeSessions), selected);
    }

    @Test
    public void organisationCustomersSeeNoPrice() {
        DoctorSessionViewHolder card = packageCard(true);
        card.bind(0, new DoctorSessionVO(2, 1, "20", 1500000, false));
        assertEquals("1 Session", card.binding.tvType.getText().toString());
        assertEquals(View.GONE, card.binding.tvPrice.getVisibility());
    }

    @Test
    public void withNoStoredUserTheCardShowsThePrice() {
        DoctorSessionViewHolder card = packageCard(null);
        card.bind(0, new DoctorSessionVO(2, 1, "20", 1500000, false));
        assertEquals("1,500,000 MMK", card.binding.tvPrice.getText().toString());
    }
}
