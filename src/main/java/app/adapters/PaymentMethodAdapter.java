package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralneza.honesthour.models.BankVO;
import com.ralneza.honesthour.models.PaymentMethodVO;

import java.util.List;

/**
 * Spinner rows for payment methods (mode 1, shown by description) or banks (mode 0, shown by
 * name).
 */
public final class PaymentMethodAdapter extends ArrayAdapter<Object> {
    public final List<?> items;
    private final int mode;

    @SuppressWarnings("unchecked")
    public PaymentMethodAdapter(Context context, List<?> items, int mode) {
        super(context, android.R.layout.simple_spinner_dropdown_item, (List<Object>) items);
        this.items = items;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(items.get(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(label(items.get(position)));
        return view;
    }

    private String label(Object item) {
        return mode == 1 ? ((PaymentMethodVO) item).getDesc() : ((BankVO) item).getName();
    }
}
