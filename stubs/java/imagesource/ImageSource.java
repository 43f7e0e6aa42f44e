// Stand-in for the image picker library's source choice (the library is not served by any registry).
package imagesource;

public enum ImageSource {
    GALLERY,
    CAMERA
}
