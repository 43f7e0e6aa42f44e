/*
 * Server and network error hooks, each given a message and an error code; unlike ApiErrorCallback,
 * there is no validation hook.
 */
package app.network.callback;

public interface BaseErrorCallback {

    void onServerError(String message,String errorCode);

    void onNetworkError(String message,String errorCode);
}
