/*
 * Serves four booking-option row layouts from one holder: appointment times, emotions,
 * customer-service contacts and schedule days. Each constructor fixes kind with a matching binding
 * and listener, and bind and onClick switch on kind to cast them back. Time and day rows tint
 * their card from the selected flag, and their clicks are dropped while the item is disabled.
 * Emotion and customer-service rows load a circle-cropped image and report every click once bound.
 */
package app.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.EmotionVO;
import com.ralneza.honesthour.models.InfoDateVO;
import com.ralneza.honesthour.models.OverseaServiceVO;
import com.ralneza.honesthour.models.SessionTimeVO;

import app.itembinding.ItemEmotionViewHolderBinding;

import app.databinding.ItemScheduleDayViewHolderBinding;

import app.viewbinding.ItemAppointmentTimeViewHolderBinding;

import app.listeners.ScheduleDayListener;
import app.listeners.ScheduleAppointmentDelegate;
import app.listeners.EmotionListener;
import app.listeners.CustomerServiceListener;

import app.cardbinding.ItemCustomerServiceViewHolderBinding;

public final class OptionViewHolder extends BaseViewHolder {
    // Which item layout this holder binds; fixed by the constructor used.
    public final int kind;
    public final Object binding;
    /**
     * binding and delegate are cast by kind: 0 is appointment time with
     * ScheduleAppointmentDelegate, 1 is emotion with EmotionListener, 2 is customer-service with
     * CustomerServiceListener, 3 is date with ScheduleDayListener.
     */
    public final Object delegate;

    @Override
    public final void bind(int position, Object data) {
        // For kind 0 the disabled check comes first, so a time that is both disabled and selected
        // shows colorDisableTime.
        if(kind == 0)
        {
            SessionTimeVO item = (SessionTimeVO) data;
            this.item = item;
            ItemAppointmentTimeViewHolderBinding itemAppointmentTimeBinding = (ItemAppointmentTimeViewHolderBinding) this.binding;
            itemAppointmentTimeBinding.tvType.setText(item.getTime());
            if (item.isDisableTime()) {
                itemAppointmentTimeBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((ItemAppointmentTimeViewHolderBinding) this.binding).root.getContext(), R.color.colorDisableTime)));
            } else if (item.isSelected()) {
                itemAppointmentTimeBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((ItemAppointmentTimeViewHolderBinding) this.binding).root.getContext(), R.color.colorAboutCard)));
            } else {
                itemAppointmentTimeBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((ItemAppointmentTimeViewHolderBinding) this.binding).root.getContext(), R.color.colorWhite)));
            }
        } else if(kind == 1)
        {
            EmotionVO emotionVO = (EmotionVO) data;
            this.item = emotionVO;
            ItemEmotionViewHolderBinding emotionItemBinding = (ItemEmotionViewHolderBinding) this.binding;
            // A failed image load shows ic_default_today instead.
            Glide.with(emotionItemBinding.getRoot()).load(emotionVO.getImage()).error(R.drawable.ic_default_today).circleCrop().into(emotionItemBinding.ivEmotion);
            // backgroundColor must be a string Color.parseColor accepts, such as "#FFAA00" or
            // "#80FFAA00"; otherwise the call throws IllegalArgumentException.
            emotionItemBinding.cvEmotion.setCardBackgroundColor(Color.parseColor(emotionVO.getBackgroundColor()));
            emotionItemBinding.tvName.setText(emotionVO.getName());
        }else if(kind == 2)
        {
            OverseaServiceVO overseaServiceVO = (OverseaServiceVO) data;
            this.item = overseaServiceVO;
            ItemCustomerServiceViewHolderBinding customerServiceBinding = (ItemCustomerServiceViewHolderBinding) this.binding;
            // The phone number is the row's only text, and it is shown in tvName.
            customerServiceBinding.tvName.setText(overseaServiceVO.getPhoneNo());
            Glide.with(((ItemCustomerServiceViewHolderBinding) this.binding).root).load(overseaServiceVO.getImgUrl()).error(R.drawable.ic_default_emotion).circleCrop().into(customerServiceBinding.ivService);
        }else if(kind == 3)
        {
            InfoDateVO infoDateVO = (InfoDateVO) data;
            this.item = infoDateVO;
            ItemScheduleDayViewHolderBinding dayBinding = (ItemScheduleDayViewHolderBinding) this.binding;
            dayBinding.tvDayName.setText(infoDateVO.getShowDayName());
            dayBinding.tvDayNumber.setText(infoDateVO.getDayNumber());
            dayBinding.tvMonthName.setText(infoDateVO.getMonthName());
            // Selection sets the card tint, while the disabled flag only greys the day number. The
            // two are independent, so a day can show both.
            if (infoDateVO.isSelected()) {
                dayBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((ItemScheduleDayViewHolderBinding) this.binding).root.getContext(), R.color.colorAboutCard)));
            } else {
                dayBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((ItemScheduleDayViewHolderBinding) this.binding).root.getContext(), R.color.colorWhite)));
            }
            if (infoDateVO.isDisableDate()) {
                dayBinding.tvDayNumber.setTextColor(Color.GRAY);
            } else {
                dayBinding.tvDayNumber.setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        if (currentKind == 0) {
            SessionTimeVO sessionTimeVO = (SessionTimeVO) this.item;
            // Disabled times are shown but ignore clicks, so the delegate only receives enabled
            // times. A null item, before the first bind, is dropped too.
            if (sessionTimeVO != null && !sessionTimeVO.isDisableTime()) {
                ((ScheduleAppointmentDelegate) this.delegate).onTimeSelected(sessionTimeVO);
            }

        } else if (currentKind == 1) {
            EmotionVO emotionVO = (EmotionVO) this.item;
            if (emotionVO != null) {
                ((EmotionListener) this.delegate).onEmotionSelected(emotionVO);
            }
        } else if (currentKind == 2) {
            OverseaServiceVO overseaServiceVO = (OverseaServiceVO) this.item;
            if (overseaServiceVO != null) {
                ((CustomerServiceListener) this.delegate).onOverseaServiceSelected(overseaServiceVO);
            }
        } else if (currentKind == 3) {
            InfoDateVO infoDateVO = (InfoDateVO) this.item;
            // Days follow the same rule: a disabled date never reaches onDateSelected.
            if (infoDateVO != null && !infoDateVO.isDisableDate()) {
                ((ScheduleDayListener) this.delegate).onDateSelected(infoDateVO);
            }
        }
    }

    /**
     * Kind 2, the customer-service contact row.
     */
    public OptionViewHolder(ItemCustomerServiceViewHolderBinding customerServiceBinding, CustomerServiceListener customerServiceListener) {
        super(customerServiceBinding.root);
        this.kind = 2;
        this.binding = customerServiceBinding;
        this.delegate = customerServiceListener;
    }

    /**
     * Kind 1, the emotion row.
     */
    public OptionViewHolder(ItemEmotionViewHolderBinding emotionItemBinding, EmotionListener emotionListener) {
        super(emotionItemBinding.getRoot());
        this.kind = 1;
        this.binding = emotionItemBinding;
        this.delegate = emotionListener;
    }

    /**
     * Kind 0, the appointment time row.
     */
    public OptionViewHolder(ItemAppointmentTimeViewHolderBinding itemAppointmentTimeBinding, ScheduleAppointmentDelegate scheduleAppointmentDelegate) {
        super(itemAppointmentTimeBinding.root);
        this.kind = 0;
        this.binding = itemAppointmentTimeBinding;
        this.delegate = scheduleAppointmentDelegate;
    }

    /**
     * Kind 3, the schedule day row.
     */
    public OptionViewHolder(ItemScheduleDayViewHolderBinding dayBinding, ScheduleDayListener scheduleDayListener) {
        super(dayBinding.root);
        this.kind = 3;
        this.binding = dayBinding;
        this.delegate = scheduleDayListener;
    }
}
