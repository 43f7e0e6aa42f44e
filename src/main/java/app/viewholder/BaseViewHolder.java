package app.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<W> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public W item;

    public BaseViewHolder(ViewGroup binding) {
        super(binding);
        // Every row root sends its taps to the subclass onClick.
        binding.setOnClickListener(this);
    }

    public abstract void bind(int position, Object data);
}
