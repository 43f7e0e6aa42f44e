package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.SessionTimeVO;

import app.databinding.TimezoneSpinnerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Time Zone Spinner Adapter Class {@link ArrayAdapter}
 */
public final class TimeZoneSpinnerAdapter extends ArrayAdapter<SessionTimeVO> {
    public List<SessionTimeVO> timeZones;
    public Context context;
    public TimezoneSpinnerBinding binding;

    /**
     * Constructor of the class
     */
    public TimeZoneSpinnerAdapter(Context context, List<SessionTimeVO> typeList) {
        // super() must come first in Java, so the null checks run after the list has already been
        // handed to ArrayAdapter.
        super(context, R.layout.timezone_spinner, typeList);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(typeList, "typeList");
        timeZones = new ArrayList<>();
        this.context = context;
        // The same list is shared with the superclass, so changes to it show in both getCount()
        // and the rows here.
        this.timeZones = typeList;
    }

    /**
     * This function is a built-in function which is
     * triggered with refresh of spinner UI
     *
     * @param position    int- Position
     * @param convertView View - Row View
     * @param parent      ViewGroup - Parent view
     * @return View - Row view
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call and convertView is never reused; the binding field
        // holds only the last row.
        binding = TimezoneSpinnerBinding.inflate(inflater, parent);
        TextView view = (TextView) binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        ((TextView) binding.tvTimeZone).setText(timeZones.get(position).getTimeZone());

        // The first entry gets a white background and every later entry the spinner colour, so the
        // first row stands apart in the dropdown.
        if (position != 0) {
            ((TextView) binding.tvTimeZone).setBackgroundColor(context.getResources().getColor(R.color.colorSpinnerGb));
        } else {
            ((TextView) binding.tvTimeZone).setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        return view;
    }

    /**
     * This function is a built-in function which is
     * triggered with refresh of spinner UI
     *
     * @param position    int- Position
     * @param convertView View - Row View
     * @param parent      ViewGroup - Parent view
     * @return View - Row view
     */
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed spinner row shows only the time zone text, with no position-based
        // background.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = TimezoneSpinnerBinding.inflate(inflater, parent);
        TextView view = (TextView) binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        ((TextView) binding.tvTimeZone).setText(timeZones.get(position).getTimeZone());
        return view;
    }
}
