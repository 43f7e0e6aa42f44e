/*
 * Declares one callback through which a bottom sheet reports being closed.
 */
package app.delegates;

public interface BottomSheetDelegate {
    void onClose();
}
