/*
 * Adapts a material date picker's positive button callback to the edit profile birth date updater.
 * The confirmed selection is passed straight through, so the birth date text changes when the user
 * presses OK.
 */
package app.ui;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ralneza.honesthour.activities.EditProfileActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final Function1 function;

    public DatePickerCallback(EditBirthDateTextUpdater editBirthDateTextUpdater) {
        this.function = editBirthDateTextUpdater;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.function;
        // The constructor stores its argument without checking it, so a null function is caught
        // here on the first confirm, not at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
