package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralneza.honesthour.models.CityVO;
import com.ralneza.honesthour.models.EducationVO;

import java.util.List;

/**
 * Spinner rows for education levels or cities, each shown by its description (the other spinner
 * adapters change only the label). Listeners read the chosen row back from items by position.
 */
public class OptionAdapter extends ArrayAdapter<Object> {
    public final List<?> items;

    @SuppressWarnings("unchecked")
    public OptionAdapter(Context context, List<?> items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, (List<Object>) items);
        this.items = items;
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

    protected String label(Object item) {
        return item instanceof CityVO ? ((CityVO) item).getDesc() : ((EducationVO) item).getDesc();
    }
}
