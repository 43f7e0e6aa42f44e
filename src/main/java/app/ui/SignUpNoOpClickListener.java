/*
 * A click listener for the sign-up screen whose onClick does nothing, so the view consumes taps
 * without any effect.
 */
package app.ui;

import android.view.View;

import com.ralneza.honesthour.activities.SignUpActivity;

public final class SignUpNoOpClickListener implements View.OnClickListener {
    public SignUpNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
