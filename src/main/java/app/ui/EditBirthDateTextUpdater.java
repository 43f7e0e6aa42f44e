/*
 * Writes a confirmed picker date, as a Long of epoch milliseconds, into the birth date field on
 * the edit profile screen. It formats with that activity's dateFormat, and ProfileClickListener
 * wires it to the picker through DatePickerCallback.
 */
package app.ui;

import com.ralneza.honesthour.activities.EditProfileActivity;

import app.databinding.ActivityEditProfileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class EditBirthDateTextUpdater extends Lambda implements Function1 {
    public final ActivityEditProfileBinding binding;
    public final EditProfileActivity activity;

    public EditBirthDateTextUpdater(EditProfileActivity editProfileActivity, ActivityEditProfileBinding editProfileBinding) {
        super(1);
        this.activity = editProfileActivity;
        this.binding = editProfileBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Long; null makes longValue throw NullPointerException and another
        // type throws ClassCastException.
        Long l = (Long) obj;
        this.binding.tvBirthDate.setText(this.activity.dateFormat.format(new Date(l.longValue())));
        return Unit.INSTANCE;
    }
}
