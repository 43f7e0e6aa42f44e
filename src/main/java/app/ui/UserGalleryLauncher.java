/*
 * Launches an Intent handed to it through the user information activity's intentLauncher and
 * returns Unit. It fits callers that expect a one-argument Kotlin function taking an Intent.
 */
package app.ui;

import android.content.Intent;

import com.ralneza.honesthour.activities.UserInformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserGalleryLauncher extends Lambda implements Function1 {
    public final UserInformationActivity activity;

    public UserGalleryLauncher(UserInformationActivity userInformationActivity) {
        super(1);
        this.activity = userInformationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // Rejects a null intent before anything is launched; a non-Intent argument has already
        // failed the cast above with ClassCastException.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.activity.intentLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
