/*
 * Recolours btnApply on the booking-confirmation screen as the watched text changes. Non-empty
 * text gets the colorAboutCard tint with black text, and empty text restores colorApply with
 * colorApplyText. Only onTextChanged acts; the other two callbacks only reject a null argument.
 * The activity's binding must be set before the first text change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;

import app.databinding.ActivityBookingConfirmationBinding;

public final class BookingTextWatcher implements TextWatcher {
    /**
     * Supplies both the binding that holds btnApply and the Context used for the colour lookups.
     */
    public final BookingConfirmationActivity activity;


    @Override
    public final void afterTextChanged(Editable s) {
        // Nothing is done after a change beyond the null check; all recolouring happens in
        // onTextChanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        // The choice depends only on the current length. Deleting the last character switches
        // straight back to the apply colours, and typing one character switches away again.
        if (s.length() > 0) {
            ActivityBookingConfirmationBinding bookingConfirmationBinding = activity.binding;
            // A binding that was never set throws UninitializedPropertyAccessException instead of
            // skipping the recolour, so the watcher must not fire before the binding is assigned.
            if (bookingConfirmationBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookingConfirmationBinding.btnApply.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(activity, R.color.colorAboutCard));
            bookingConfirmationBinding.btnApply.setTextColor(androidx.core.content.ContextCompat.getColorStateList(this.activity, R.color.colorBlack));
            return;
        }
        // Reached only when the text is empty, which is length 0.
        BookingConfirmationActivity activity2 = this.activity;
        ActivityBookingConfirmationBinding bookingConfirmationBinding3 = activity2.binding;
        if (bookingConfirmationBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingConfirmationBinding3.btnApply.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(activity2, R.color.colorApply));
        bookingConfirmationBinding3.btnApply.setTextColor(androidx.core.content.ContextCompat.getColorStateList(this.activity, R.color.colorApplyText));
    }

    public BookingTextWatcher(BookingConfirmationActivity bookingConfirmationActivity) {
        this.activity = bookingConfirmationActivity;
    }
}
