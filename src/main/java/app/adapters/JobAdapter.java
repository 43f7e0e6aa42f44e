/*
 * Makes MainViewHolder rows for CategoryVO items from item_job_view_holder, which needs a circular
 * job image and a name text under a ConstraintLayout root; the JobListener from the constructor is
 * handed to every holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.CategoryVO;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.JobListener;
import app.viewholder.MainViewHolder;
import app.viewbinding.ItemJobViewHolderBinding;

public final class JobAdapter extends BaseRecyclerAdapter<MainViewHolder, CategoryVO> {


    public JobListener delegate;

    public JobAdapter(JobListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Holds only the binding of the most recently created row, since each creation overwrites it.
     */
    public ItemJobViewHolderBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_job_view_holder, parent, false);
        // Only two views are required here; if iv_job is absent, tvName is never looked up and the
        // message names iv_job.
        int missingId = R.id.iv_job;
        CircleImageView ivJob = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_job);
        if (ivJob != null) {
            missingId = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvName);
            if (tvName != null) {
                ConstraintLayout root = (ConstraintLayout) layoutView;
                binding = new ItemJobViewHolderBinding(root, ivJob, tvName);

                return new MainViewHolder(binding, delegate);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
