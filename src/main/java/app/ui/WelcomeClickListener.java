package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 advances the onboarding page. Any other value opens login and closes the welcome
 * screen.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int i) {
        this.action = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WelcomeActivity welcomeActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                Log.d("test_data", "currentpage " + welcomeActivity.currentPage + " in before");
                // No upper bound is applied here before showCurrentPage runs with the new value.
                welcomeActivity.currentPage = welcomeActivity.currentPage + 1;
                welcomeActivity.showCurrentPage();
                Log.d("test_data", "currentpage " + welcomeActivity.currentPage);
                return;
            default:
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                Intent intent = new Intent(welcomeActivity, LoginActivity.class);
                welcomeActivity.startActivity(intent);
                // Finishing the welcome screen stops Back on the login screen from returning to
                // it.
                welcomeActivity.finish();
                return;
        }
    }
}
