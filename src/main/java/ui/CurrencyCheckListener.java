package ui;

import android.widget.RadioGroup;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.DoctorProfileActivity;

import api.ApiClient;

/** The MMK/USD choice on the doctor's profile: sets the currency prices are shown and booked in. */
public final class CurrencyCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DoctorProfileActivity activity;

    public CurrencyCheckListener(DoctorProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ApiClient.currencyType = checkedId == R.id.rbUSD ? 2 : 1;
        activity.getAdapter().notifyDataSetChanged();
    }
}
