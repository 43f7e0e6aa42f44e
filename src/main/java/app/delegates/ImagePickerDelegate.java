/*
 * Declares one callback that asks its implementer to open an image picker.
 */
package app.delegates;

public interface ImagePickerDelegate {
    /** 1 = gallery, 2 = camera. */
    void openImagePicker(int source);
}
