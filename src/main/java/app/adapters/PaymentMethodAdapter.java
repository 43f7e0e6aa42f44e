package app.adapters;

import android.content.Context;

import com.ralneza.honesthour.models.BankVO;
import com.ralneza.honesthour.models.PaymentMethodVO;

import java.util.List;

/**
 * Spinner rows for payment methods (mode 1, shown by description) or banks (mode 0, shown by
 * name).
 */
public final class PaymentMethodAdapter extends OptionAdapter {
    private final int mode;

    public PaymentMethodAdapter(Context context, List<?> items, int mode) {
        super(context, items);
        this.mode = mode;
    }

    @Override
    protected String label(Object item) {
        return mode == 1 ? ((PaymentMethodVO) item).getDesc() : ((BankVO) item).getName();
    }
}
