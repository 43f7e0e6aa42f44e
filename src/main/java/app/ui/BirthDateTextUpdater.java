/*
 * Turns a date picker selection, given as a Long of epoch milliseconds, into text for the birth
 * date field on the user information screen. It formats with the activity's dateFormat, and
 * DateSelectionListener wraps it to receive picker results.
 */
package app.ui;

import com.ralneza.honesthour.activities.UserInformationActivity;

import app.databinding.ActivityUserInformationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class BirthDateTextUpdater extends Lambda implements Function1 {
    public final ActivityUserInformationBinding binding;
    public final UserInformationActivity activity;

    public BirthDateTextUpdater(UserInformationActivity userInformationActivity, ActivityUserInformationBinding userInformationBinding) {
        super(1);
        this.activity = userInformationActivity;
        this.binding = userInformationBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Long; a null makes longValue throw NullPointerException and
        // another type throws ClassCastException.
        Long l = (Long) obj;
        this.binding.tvBirthDate.setText(this.activity.dateFormat.format(new Date(l.longValue())));
        return Unit.INSTANCE;
    }
}
