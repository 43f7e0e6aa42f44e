/*
 * Declares one callback for reporting that account deletion was confirmed.
 */
package app.delegates;

public interface DeleteAccountDelegate {
    void onDeleteConfirmed();
}
