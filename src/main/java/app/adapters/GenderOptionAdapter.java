package app.adapters;

import android.content.Context;

import com.ralneza.honesthour.models.CountryVO;
import com.ralneza.honesthour.models.GenderVO;

import java.util.List;

/**
 * Spinner rows for genders or countries, each shown by its description. Listeners read the chosen
 * row back from items by position.
 */
public final class GenderOptionAdapter extends OptionAdapter {
    public GenderOptionAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected String label(Object item) {
        return item instanceof CountryVO ? ((CountryVO) item).getDesc() : ((GenderVO) item).getDesc();
    }
}
