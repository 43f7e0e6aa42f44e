/*
 * Three error hooks, for server, network and validation failures, each given a message and an
 * error code.
 */
package app.network.callback;

public interface ApiErrorCallback {

    void onServerError(String message,String errorCode);

    void onNetworkError(String message,String errorCode);

    void onValidationError(String message,String errorCode);
}
