package app.delegates;

public interface ThemeDelegate {
    /** 1 = gallery, 2 = camera. */
    void openImagePicker(int source);
}
