// Stand-in for the image picker library's builder: it
// hands the caller the platform's pick-an-image or take-a-photo intent; crop and size are kept only.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import imagesource.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePickerBuilder {
    public boolean crop;
    public ImageSource imageSource = ImageSource.GALLERY;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
    }

    public ImagePickerBuilder build() {
        return this;
    }

    /** Passes the intent to launch to onIntent. */
    public void start(Function1<? super Intent, Unit> onIntent) {
        onIntent.invoke(imageSource == ImageSource.CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }
}
