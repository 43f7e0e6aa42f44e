/*
 * Binds one doctor session option into a list row: a count label, an optional price in the
 * currency chosen by ApiClient.currencyType, and a card tint that reflects the selected flag.
 * Clicking the row hands the bound session to the DoctorListener. The tint changes only when bind
 * runs again with a new selected flag.
 */
package app.viewholder;

import android.content.res.ColorStateList;
import android.view.View;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.DoctorSessionVO;

import app.databinding.ItemServiceSessionViewHolderBinding;

import app.listeners.DoctorListener;

import java.text.DecimalFormat;

import api.ApiClient;

public final class DoctorSessionViewHolder extends BaseViewHolder<DoctorSessionVO> {
    public final ItemServiceSessionViewHolderBinding binding;
    public final DoctorListener delegate;
    public final Boolean hidePrice;

    public DoctorSessionViewHolder(ItemServiceSessionViewHolderBinding serviceSessionBinding, DoctorListener doctorSessionListener, Boolean hidePrice) {
        super(serviceSessionBinding.root);
        this.binding = serviceSessionBinding;
        this.delegate = doctorSessionListener;
        this.hidePrice = hidePrice;
    }

    @Override
    public final void bind(int position, Object data) {
        DoctorSessionVO doctorSessionVO = (DoctorSessionVO) data;
        this.item = doctorSessionVO;
        ItemServiceSessionViewHolderBinding serviceSessionBinding = this.binding;
        // The type value is shown as a count, and checkNotNull throws a NullPointerException when
        // it is null. The label is plural above 1, so 1 gives "1 Session" and 3 gives "3
        // Sessions".
        Integer type = doctorSessionVO.getType();
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        if (type.intValue() > 1) {
            serviceSessionBinding.tvType.setText(doctorSessionVO.getType() + " Sessions");
        } else {
            serviceSessionBinding.tvType.setText(doctorSessionVO.getType() + " Session");
        }
        // areEqual against TRUE treats a null hidePrice like false, so the price is shown unless
        // hiding was explicitly asked for.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.hidePrice, Boolean.TRUE)) {
            serviceSessionBinding.tvPrice.setVisibility(View.GONE);
        } else {
            serviceSessionBinding.tvPrice.setVisibility(View.VISIBLE);
            // Currency code 2 shows getPriceUsb with a "$ " prefix, so 25 becomes "$ 25"; any
            // other code shows the MMK price.
            if (ApiClient.currencyType == 2) {
                StringBuilder priceText = new StringBuilder("$ ");
                priceText.append(doctorSessionVO.getPriceUsb());
                serviceSessionBinding.tvPrice.setText(priceText.toString());
            } else {
                Integer priceMMK = doctorSessionVO.getPriceMMK();
                // The pattern groups thousands with commas, so 150000 becomes "150,000", followed
                // by a space and the lbl_mmk string.
                serviceSessionBinding.tvPrice.setText(new DecimalFormat("#,###").format(priceMMK) + " " + serviceSessionBinding.root.getContext().getString(R.string.lbl_mmk));
            }
        }
        // Both branches set the tint, so a recycled row does not keep an earlier selected colour.
        if (this.item.isSelected()) {
            serviceSessionBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.binding.root.getContext(), R.color.colorAboutCard)));
            return;
        }
        serviceSessionBinding.card.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.binding.root.getContext(), R.color.colorWhite)));
    }

    @Override
    public final void onClick(View view) {
        DoctorSessionVO doctorSessionVO = this.item;
        // item is null until bind has run, so a click before the first bind does nothing.
        if (doctorSessionVO != null) {
            this.delegate.onSessionSelected(doctorSessionVO);
        }
    }
}
