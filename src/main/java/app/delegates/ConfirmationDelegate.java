/*
 * Declares one callback for reporting that an action was confirmed.
 */
package app.delegates;

public interface ConfirmationDelegate {
    void onConfirm();
}
