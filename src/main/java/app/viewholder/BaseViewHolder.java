/*
 * Base row holder that sends root-view clicks to the subclass onClick; subclasses store the bound
 * data in item for that handler.
 */
package app.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<W> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public W item;

    public BaseViewHolder(ViewGroup root) {
        super(root);
        root.setOnClickListener(this);
    }

    public abstract void bind(int position, Object data);
}
