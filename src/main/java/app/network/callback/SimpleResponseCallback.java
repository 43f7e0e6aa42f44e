/*
 * Generic success hook taking a BaseResponse, with server and network errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.base.BaseResponse;

public interface SimpleResponseCallback extends BaseErrorCallback {
    void onSuccess(BaseResponse response);
}
