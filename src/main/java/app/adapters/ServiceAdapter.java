/*
 * Serves two kinds of rows from one class, fixed at construction: the DoctorListener constructor
 * selects service-session cards and the MeItemListener constructor selects menu rows.
 * inflateHolder switches on type to inflate the matching layout, verify its children, build the
 * binding, and create a DoctorSessionViewHolder or a HomeViewHolder. Session rows also read the
 * stored user from shared preferences on each creation. Because binding and delegate are typed
 * Object, the casts rely on each constructor pairing the type with its listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.UserVO;

import app.databinding.ItemMeBinding;
import app.databinding.ItemServiceSessionViewHolderBinding;
import app.listeners.DoctorListener;
import app.listeners.MeItemListener;
import prefs.SharedPrefsHelper;
import util.JsonUtils;
import app.viewholder.BaseViewHolder;
import app.viewholder.DoctorSessionViewHolder;
import app.viewholder.HomeViewHolder;

/**
 * Extends the raw BaseRecyclerAdapter, so the compiler checks no holder or item type here.
 */
public final class ServiceAdapter extends BaseRecyclerAdapter {

    // ItemServiceSessionViewHolderBinding for type 0, ItemMeBinding otherwise
    public Object binding;

    // 0: service session items, 1: "me" menu items
    public final int type;

    // DoctorListener for type 0, MeItemListener otherwise
    public Object delegate;

    public ServiceAdapter(DoctorListener delegate) {
        this.type = 0;
        this.delegate = delegate;
    }

    /**
     * Sets type 1. Any non-zero type takes the default branch, which casts delegate to
     * MeItemListener.
     */
    public ServiceAdapter(MeItemListener delegate) {
        this.type = 1;
        this.delegate = delegate;
    }

    /**
     * Each call inflates a fresh view and replaces binding, so the field reflects only the latest
     * row.
     */
    public BaseViewHolder inflateHolder(ViewGroup parent) {
        switch (type) {
            case 0: {
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_service_session_view_holder, parent, false);
                // The cast comes before the lookups, so a root that is not a MaterialCardView
                // fails with ClassCastException before any missing-view check.
                MaterialCardView cardView = (MaterialCardView) layoutView;
                int missingId = R.id.iv_bg;
                ImageView ivBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.iv_bg);
                if (ivBg != null) {
                    missingId = R.id.layBg;
                    // layBg must exist, but the found view is not kept; the binding receives only
                    // the card, the background image and the two texts.
                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.layBg) != null) {
                        missingId = R.id.tv_price;
                        AppCompatTextView tvPrice = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tv_price);
                        if (tvPrice != null) {
                            missingId = R.id.tv_type;
                            AppCompatTextView tvType = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tv_type);
                            if (tvType != null) {
                                binding = new ItemServiceSessionViewHolderBinding(cardView, cardView, ivBg, tvPrice, tvType);
                                // Looks up the stored user JSON by key honest_hour_user in the
                                // honest_hour preferences, using the context held in
                                // core.AppUtils.mAppContext; an empty result is treated below as
                                // no stored user.
                                String userJson = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE,
                                        "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",
                                        "honest_hour_user", "");
                                UserVO user;
                                // For example, if userJson is "", then user is null and the holder
                                // gets null as its third argument; any non-empty JSON is parsed
                                // into a UserVO, and its getOrgCustomer() result is passed
                                // instead.
                                if ("".equals(userJson)) {
                                    user = null;
                                } else {
                                    // Parsing happens on every row creation, so a user saved later
                                    // is picked up by rows created afterwards.
                                    user = JsonUtils.fromJson(userJson, UserVO.class);
                                }
                                // These casts rely on type 0 being set only by the DoctorListener
                                // constructor.
                                return new DoctorSessionViewHolder((ItemServiceSessionViewHolderBinding) binding,
                                        (DoctorListener) delegate, user == null ? null : user.getOrgCustomer());
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(layoutView.getResources().getResourceName(missingId)));
            }
            // item_me needs a ConstraintLayout root holding a profile image, a title text and two
            // plain views, view and viewTop.
            default: {
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_me, parent, false);
                int missingId = R.id.ivProfile;
                AppCompatImageView ivProfile = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.ivProfile);
                if (ivProfile != null) {
                    missingId = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.tvTitle);
                    if (tvTitle != null) {
                        missingId = R.id.view;
                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.view);
                        if (divider != null) {
                            missingId = R.id.viewTop;
                            View viewTop = androidx.viewbinding.ViewBindings.findChildViewById(layoutView, R.id.viewTop);
                            if (viewTop != null) {
                                ConstraintLayout root = (ConstraintLayout) layoutView;
                                binding = new ItemMeBinding(root, ivProfile, tvTitle, divider, viewTop);
                                // Cast back from the Object field so HomeViewHolder receives the
                                // ItemMeBinding alongside the MeItemListener.
                                return new HomeViewHolder((ItemMeBinding) binding,
                                        (MeItemListener) delegate);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(layoutView.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return inflateHolder(parent);
    }
}
