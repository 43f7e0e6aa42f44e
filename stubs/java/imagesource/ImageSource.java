// Stand-in for the image picker library's source choice.
package imagesource;

public enum ImageSource {
    GALLERY,
    CAMERA
}
