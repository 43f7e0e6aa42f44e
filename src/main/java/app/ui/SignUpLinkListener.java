/*
 * Handles two sign-up screen links chosen by the action code: 0 moves to the login screen and
 * closes sign-up, and any other code opens CommonWebViewActivity after setting its static pageType
 * to 6.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpLinkListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public SignUpLinkListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing removes sign-up from the back stack, so back from login does not
                // return to it.
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // pageType is a static field read by CommonWebViewActivity, so it must be set
                // before the activity starts; it stays at 6 until something overwrites it.
                CommonWebViewActivity.pageType = 6;
                activity.startActivity(new Intent(activity, CommonWebViewActivity.class));
                return;
        }
    }
}
