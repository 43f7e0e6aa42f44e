/*
 * Builds MainViewHolder rows for ServiceSessionVO items from item_parent_service_session: a
 * ConstraintLayout root with an image, a nested RecyclerView and a title. The three children and
 * the root make an ItemParentServiceSessionBinding, and each holder receives it with the
 * DoctorProfileActivity as its DoctorListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.models.ServiceSessionVO;

import app.databinding.ItemParentServiceSessionBinding;
import app.listeners.DoctorListener;
import app.viewholder.MainViewHolder;

public final class ServiceSessionAdapter extends BaseRecyclerAdapter<MainViewHolder, ServiceSessionVO> {


    public DoctorListener delegate;

    /**
     * The activity is held as its DoctorListener interface, so it must implement it; the same
     * reference goes to every holder.
     */
    public ServiceSessionAdapter(DoctorProfileActivity delegate) {
        this.delegate = delegate;
    }

    public ItemParentServiceSessionBinding binding;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parent_service_session, parent, false);
        // The checks run image, nested list, then title; the first null stops the chain and its id
        // is named in the exception.
        int missingId = R.id.iv_individual;
        AppCompatImageView ivIndividual = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_individual);
        if (ivIndividual != null) {
            missingId = R.id.rv_service;
            RecyclerView rvService = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.rv_service);
            if (rvService != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
                if (tvTitle != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // all children have been found.
                    ConstraintLayout root = (ConstraintLayout) layoutView;
                    binding = new ItemParentServiceSessionBinding(root, ivIndividual, rvService, tvTitle);

                    return new MainViewHolder(binding, delegate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(layoutView.getResources().getResourceName(missingId)));
    }
}
