/*
 * Reacts to a payment method choice by resetting the payment screen and showing the fields that
 * method needs. It records the chosen method, resets the upload state, hides both info panels and
 * empties bankList. It then uses the method code to pick a bank list and a panel. Finally it
 * rebuilds the bank spinner from bankList and installs a PaymentBankSelectionListener, which
 * indexes that same list.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;
import com.ralneza.honesthour.models.PaymentMethodVO;

import app.adapters.PaymentMethodAdapter;

import app.databinding.ActivityPaymentConfirmationBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PaymentConfirmationActivity activity;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PaymentConfirmationActivity paymentConfirmationActivity = this.activity;
        // position indexes paymentMethods, the list the method spinner shows.
        paymentConfirmationActivity.selectedPaymentMethod = paymentConfirmationActivity.paymentMethods.get(position);
        this.activity.setUploadState(false);
        PaymentConfirmationActivity paymentConfirmationActivity2 = this.activity;
        ActivityPaymentConfirmationBinding paymentBinding = paymentConfirmationActivity2.binding;
        if (paymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding both panels and emptying bankList first means a code matched below shows only its
        // own panel, and an unmatched code shows neither.
        paymentBinding.lyBankInfo.setVisibility(View.GONE);
        paymentBinding.lyArrivalInfo.setVisibility(View.GONE);
        paymentConfirmationActivity2.bankList = new ArrayList<>();
        PaymentMethodVO paymentMethodVO = paymentConfirmationActivity2.selectedPaymentMethod;
        // This holds the value just assigned, so it can be null only if paymentMethods contains a
        // null entry.
        if (paymentMethodVO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentMethodVO");
            throw null;
        }
        // Codes map as follows: 0 shows arrival info; 1 uses online banks; 2 uses mobile wallets;
        // 3 uses paypalBanks; 4 shows the bank panel with the overseas group and leaves bankList
        // empty. Null or any other code changes nothing further. Example: code 2 sets bankList to
        // mobileWallets and shows lyBankInfo with gbBank, hiding gbOverSea.
        Integer code = paymentMethodVO.getCode();
        if (code == null || code.intValue() != 0) {
            if (code == null || code.intValue() != 1) {
                if (code == null || code.intValue() != 2) {
                    if (code == null || code.intValue() != 3) {
                        if (code != null && code.intValue() == 4) {
                            paymentBinding.lyBankInfo.setVisibility(View.VISIBLE);
                            paymentBinding.gbBank.setVisibility(View.GONE);
                            paymentBinding.gbOverSea.setVisibility(View.VISIBLE);
                        }
                    } else {
                        paymentConfirmationActivity2.bankList = paymentConfirmationActivity2.paypalBanks;
                        paymentBinding.lyBankInfo.setVisibility(View.VISIBLE);
                        paymentBinding.gbBank.setVisibility(View.VISIBLE);
                        paymentBinding.gbOverSea.setVisibility(View.GONE);
                    }
                } else {
                    paymentConfirmationActivity2.bankList = paymentConfirmationActivity2.mobileWallets;
                    paymentBinding.lyBankInfo.setVisibility(View.VISIBLE);
                    paymentBinding.gbBank.setVisibility(View.VISIBLE);
                    paymentBinding.gbOverSea.setVisibility(View.GONE);
                }
            } else {
                paymentConfirmationActivity2.bankList = paymentConfirmationActivity2.onlineBanks;
                paymentBinding.lyBankInfo.setVisibility(View.VISIBLE);
                paymentBinding.gbBank.setVisibility(View.VISIBLE);
                paymentBinding.gbOverSea.setVisibility(View.GONE);
            }
        } else {
            // The remark and account fields are cleared each time this method is chosen, so
            // earlier entries do not carry over.
            paymentBinding.etRemark.setText("");
            paymentBinding.etAccount.setText("");
            paymentBinding.lyArrivalInfo.setVisibility(View.VISIBLE);
        }
        PaymentConfirmationActivity paymentConfirmationActivity3 = this.activity;
        paymentConfirmationActivity3.getClass();
        // The adapter is built after the branches, so for code 0, code 4, null or any other code
        // the bank spinner gets an empty list.
        PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(paymentConfirmationActivity3, paymentConfirmationActivity3.bankList, 0);
        ActivityPaymentConfirmationBinding paymentBinding2 = paymentConfirmationActivity3.binding;
        if (paymentBinding2 != null) {
            paymentBinding2.spnBank.setAdapter(paymentMethodAdapter);
            ActivityPaymentConfirmationBinding paymentBinding3 = paymentConfirmationActivity3.binding;
            if (paymentBinding3 != null) {
                // A new listener is installed on every method change; it reads bankList by
                // position, so its positions match the list this adapter shows.
                paymentBinding3.spnBank.setOnItemSelectedListener(new PaymentBankSelectionListener(paymentConfirmationActivity3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public PaymentMethodSelectionListener(PaymentConfirmationActivity paymentConfirmationActivity) {
        this.activity = paymentConfirmationActivity;
    }
}
