/*
 * Records the bank picked in the bank spinner and shows or hides the bank details for it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;
import com.ralneza.honesthour.models.BankVO;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBankSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PaymentConfirmationActivity activity;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PaymentConfirmationActivity paymentConfirmationActivity = this.activity;
        // position indexes bankList, the list the payment method listener set before it installed
        // this listener.
        paymentConfirmationActivity.selectedBank = paymentConfirmationActivity.bankList.get(position);
        BankVO bankVO = this.activity.selectedBank;
        Intrinsics.checkNotNull(bankVO);
        Integer code = bankVO.getCode();
        // Code 0 hides the bank details, and any other code or null shows them. Example: code 0
        // passes false; code 3 or null passes true.
        if (code == null || code.intValue() != 0) {
            PaymentConfirmationActivity.showBankInfo(this.activity, true);
        } else {
            PaymentConfirmationActivity.showBankInfo(this.activity, false);
        }
        // Every new bank choice resets the upload state to false.
        this.activity.setUploadState(false);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public PaymentBankSelectionListener(PaymentConfirmationActivity paymentConfirmationActivity) {
        this.activity = paymentConfirmationActivity;
    }
}
