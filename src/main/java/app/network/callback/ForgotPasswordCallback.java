/*
 * Success hook named for a sent reset email, with server and network errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.base.BaseResponse;

public interface ForgotPasswordCallback extends BaseErrorCallback {
    void onResetEmailSent(BaseResponse response);
}
