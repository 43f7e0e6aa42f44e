/*
 * Generic RecyclerView adapter over a list that can be replaced. RecyclerView's create call is
 * routed to each subclass's one-argument onCreateViewHolder. Binding hands the position and row to
 * the holder, and the count comes from the list's size.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows and binds each through its holder's bind(position, item). Subclasses only build
 * the holder.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter<VH> {
    public List<T> data = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast to VH is unchecked, so a subclass returning another holder type fails only
        // where the holder is used as VH. The parent is cast to RecyclerView.
        return (VH) onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The row and its position are passed together, so the holder gets both without reading
        // data itself.
        holder.bind(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setItems(List<T> items) {
        // The caller's list is kept by reference, not copied, so changes made to it later need
        // refresh().
        data = items;
        notifyDataSetChanged();
    }

    public void refresh() {
        // Redraws every row; nothing tracks which rows changed.
        notifyDataSetChanged();
    }
}
