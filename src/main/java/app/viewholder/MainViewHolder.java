/*
 * Serves five list row layouts from one holder. Each constructor fixes kind and stores a binding
 * and listener of matching types, and bind and onClick switch on kind to cast them back. Contact,
 * job-category and service-session rows report root clicks to their listener. Language rows attach
 * their own click listeners during bind, and notification rows fill a nested RecyclerView. A
 * selected service-session row expands a nested list of doctor sessions, and bind must run again
 * before a selection change is shown.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.CategoryVO;
import com.ralneza.honesthour.models.ContactUsVO;
import com.ralneza.honesthour.models.DoctorSessionVO;
import com.ralneza.honesthour.models.LanguageVO;
import com.ralneza.honesthour.models.NotificationListItemVO;
import com.ralneza.honesthour.models.NotificationListVO;
import com.ralneza.honesthour.models.ServiceSessionVO;

import app.viewbinding.ItemJobViewHolderBinding;
import app.viewbinding.ItemNotificationBinding;
import app.viewbinding.ItemContactUsBinding;

import app.databinding.CardItemBinding;
import app.databinding.ItemParentServiceSessionBinding;

import app.adapters.BaseRecyclerAdapter;
import app.adapters.NotificationListAdapter;
import app.adapters.ServiceAdapter;

import app.listeners.ContactUsListener;
import app.listeners.DoctorListener;
import app.listeners.JobListener;
import app.listeners.LanguageListener;
import app.listeners.NotificationListener;

import api.ApiClient;

import java.util.List;

public final class MainViewHolder extends BaseViewHolder {
    // Which item layout this holder binds; fixed by the constructor used.
    public final int kind;
    /**
     * binding and delegate are cast by kind: 0 is contact-us with ContactUsListener, 1 is job
     * category with JobListener, 2 is language card with LanguageListener, 3 is notification with
     * NotificationListener, and 4 is service session with DoctorListener.
     */
    public final Object binding;
    public final Object delegate;

    /**
     * Kind 4, the expandable service-session row.
     */
    public MainViewHolder(ItemParentServiceSessionBinding sessionBinding, DoctorListener doctorListener) {
        super(sessionBinding.getRoot());
        this.kind = 4;
        this.binding = sessionBinding;
        this.delegate = doctorListener;
    }

    /**
     * Kind 1, the job-category row.
     */
    public MainViewHolder(ItemJobViewHolderBinding jobBinding, JobListener jobListener) {
        super(jobBinding.getRoot());
        this.kind = 1;
        this.binding = jobBinding;
        this.delegate = jobListener;
    }


    @Override
    public final void bind(int position, Object data) {
        if (this.kind == 0) {
            ContactUsVO contactUsVO = (ContactUsVO) data;
            this.item = contactUsVO;
            ItemContactUsBinding contactUsBinding = (ItemContactUsBinding) this.binding;
            contactUsBinding.tvTitle.setText(contactUsVO.getTitle());
            contactUsBinding.tvDesc.setText(contactUsVO.getDesc());
            // Only a code of exactly "address" moves the text into tvAddress and hides tvDesc. Any
            // other code, null included, shows tvDesc. Both visibilities are set every time, so
            // recycled rows reset.
            if (kotlin.jvm.internal.Intrinsics.areEqual(contactUsVO.getCode(), "address")) {
                contactUsBinding.tvDesc.setVisibility(View.GONE);
                contactUsBinding.tvAddress.setVisibility(View.VISIBLE);
                contactUsBinding.tvAddress.setText(contactUsVO.getDesc());
            } else {
                contactUsBinding.tvDesc.setVisibility(View.VISIBLE);
                contactUsBinding.tvAddress.setVisibility(View.GONE);
            }
            Glide.with(((ItemContactUsBinding) this.binding).root).load(contactUsVO.getIcon()).into(contactUsBinding.ivIcon);
        } else if (this.kind == 1) {
            CategoryVO categoryVO = (CategoryVO) data;
            this.item = categoryVO;
            ItemJobViewHolderBinding jobBinding = (ItemJobViewHolderBinding) this.binding;
            jobBinding.tvName.setText(categoryVO.getName());
            String selectedIcon;
            // The selected flag picks which icon URL to load. checkNotNull throws a
            // NullPointerException if that URL is null, while a URL that fails to load falls back
            // to img_default_job.
            if (categoryVO.isSelected()) {
                selectedIcon = categoryVO.getSelectedIcon();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedIcon);
            } else {
                selectedIcon = categoryVO.getUnselectedIcon();
                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedIcon);
            }
            Glide.with(((ItemJobViewHolderBinding) this.binding).getRoot()).load(selectedIcon).error(R.drawable.img_default_job).fitCenter().into(jobBinding.ivJob);
        } else if (this.kind == 2) {
            LanguageVO languageVO = (LanguageVO) data;
            this.item = languageVO;
            CardItemBinding cardItemBinding = (CardItemBinding) this.binding;
            // New row and radio listeners are made on every bind, so each carries the language now
            // shown. The radio is checked only when that language equals
            // ApiClient.currentLanguage.
            cardItemBinding.label.setText(languageVO.getName());
            ((ImageView) cardItemBinding.badge).setImageResource(languageVO.getIcon());
            ((ConstraintLayout) cardItemBinding.rootView).setOnClickListener(new LanguageRowClickListener(this, languageVO, position));
            ((RadioButton) cardItemBinding.icon).setOnClickListener(new LanguageRadioClickListener(this, languageVO, position));
            ((RadioButton) cardItemBinding.icon).setChecked(kotlin.jvm.internal.Intrinsics.areEqual(languageVO.getLanguage(), ApiClient.currentLanguage));
        } else if (this.kind == 3) {
            NotificationListVO notificationListVO = (NotificationListVO) data;
            this.item = notificationListVO;
            ((ItemNotificationBinding) this.binding).tvTitle.setText(notificationListVO.getHeaderTitle());
            List<NotificationListItemVO> notificationItemList = notificationListVO.getNotificationItemList();
            NotificationListener notificationListener = (NotificationListener) this.delegate;
            // Each bind builds a new NotificationListAdapter and layout manager, so a recycled
            // row's old items are replaced, not merged.
            BaseRecyclerAdapter<NotificationListViewHolder, NotificationListItemVO> adapter = new NotificationListAdapter(notificationListener);
            itemView.getContext();
            ((ItemNotificationBinding) this.binding).rvNotificationItem.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            ((ItemNotificationBinding) this.binding).rvNotificationItem.setAdapter(adapter);
            // A null item list throws a NullPointerException here, after the new adapter is
            // already attached.
            kotlin.jvm.internal.Intrinsics.checkNotNull(notificationItemList);
            adapter.setItems(notificationItemList);
        } else if (this.kind == 4) {
            ServiceSessionVO serviceSessionVO = (ServiceSessionVO) data;
            this.item = serviceSessionVO;
            ItemParentServiceSessionBinding sessionBinding = (ItemParentServiceSessionBinding) this.binding;
            sessionBinding.tvTitle.setText(serviceSessionVO.getServiceTypeName());
            // Selected rows get round_fill_color_background and the up arrow, and may show the
            // nested list. Unselected rows get round_color_corner_background and the down arrow,
            // and always hide the list.
            if (serviceSessionVO.isSelected()) {
                Context context = ((ItemParentServiceSessionBinding) this.binding).getRoot().getContext();
                sessionBinding.tvTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_fill_color_background));
                sessionBinding.ivIndividual.setImageResource(R.drawable.ic_arrow_up);
                List<DoctorSessionVO> doctorSessionList = serviceSessionVO.getDoctorSessionList();
                // A null doctor session list throws a NullPointerException here, before any
                // visibility is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(doctorSessionList);
                // The nested list is shown and given a new ServiceAdapter only when there is at
                // least one doctor session; otherwise a recycled row's list is hidden.
                if (doctorSessionList.size() > 0) {
                    sessionBinding.rvService.setVisibility(View.VISIBLE);
                    DoctorListener doctorListener = (DoctorListener) this.delegate;
                    // The nested adapter gets the same DoctorListener this holder uses for service
                    // clicks, and it is rebuilt on every bind.
                    BaseRecyclerAdapter sessionAdapter = new ServiceAdapter(doctorListener);
                    sessionBinding.rvService.setAdapter(sessionAdapter);
                    List<DoctorSessionVO> doctorSessionList2 = serviceSessionVO.getDoctorSessionList();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(doctorSessionList2);
                    sessionAdapter.setItems(doctorSessionList2);
                } else {
                    // A recycled row may have shown a list before, so an empty session list must
                    // hide it.
                    sessionBinding.rvService.setVisibility(View.GONE);
                }
            } else {
                Context context = ((ItemParentServiceSessionBinding) this.binding).getRoot().getContext();
                sessionBinding.tvTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.round_color_corner_background));
                sessionBinding.ivIndividual.setImageResource(R.drawable.ic_arrow_down);
                sessionBinding.rvService.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Kinds 2 and 3 ignore root clicks. Language rows use the listeners set in bind, and
        // notification rows give their listener to the nested adapter instead.
        if (this.kind == 0) {
            ContactUsVO contactUsVO = (ContactUsVO) this.item;
            // item is null before the first bind, so early clicks are dropped.
            if (contactUsVO != null) {
                ((ContactUsListener) this.delegate).onContactClicked(contactUsVO);
            }
        } else if (this.kind == 1) {
            CategoryVO categoryVO = (CategoryVO) this.item;
            if (categoryVO != null) {
                ((JobListener) this.delegate).onCategorySelected(categoryVO);
            }
        } else if (this.kind == 2) {

        } else if (this.kind == 3) {

        } else if (this.kind == 4) {
            ServiceSessionVO serviceSessionVO = (ServiceSessionVO) this.item;
            if (serviceSessionVO != null) {
                ((DoctorListener) this.delegate).onServiceSelected(serviceSessionVO);
            }
        }
    }

    /**
     * Kind 0, the contact-us row.
     */
    public MainViewHolder(ItemContactUsBinding contactUsBinding, ContactUsListener contactUsListener) {
        super(contactUsBinding.root);
        this.kind = 0;
        this.binding = contactUsBinding;
        this.delegate = contactUsListener;
    }

    /**
     * Kind 2 uses the card's frame as the holder root. BaseViewHolder's click listener therefore
     * sits on frame, while bind puts separate listeners on rootView and the radio icon.
     */
    public MainViewHolder(CardItemBinding cardItemBinding, LanguageListener languageListener) {
        super((MaterialCardView) cardItemBinding.frame);
        this.kind = 2;
        this.binding = cardItemBinding;
        this.delegate = languageListener;
    }


    /**
     * Kind 3, a notification group with a header title and a nested item list.
     */
    public MainViewHolder(ItemNotificationBinding notificationBinding, NotificationListener notificationListener) {
        super(notificationBinding.getRoot());
        this.kind = 3;
        this.binding = notificationBinding;
        this.delegate = notificationListener;
    }
}
