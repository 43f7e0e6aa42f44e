// Stand-in for the image picker library's builder: it hands the caller the platform's
// pick-an-image intent, or one for CameraActivity, which answers with the photo's Uri; crop and
// size are kept only.
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imagesource.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePickerBuilder {
    public boolean crop;
    public ImageSource imageSource = ImageSource.GALLERY;
    public int maxWidth;
    public int maxHeight;
    private final Activity activity;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public ImagePickerBuilder build() {
        return this;
    }

    /** Passes the intent to launch to onIntent. */
    public void start(Function1<? super Intent, Unit> onIntent) {
        onIntent.invoke(imageSource == ImageSource.CAMERA ? new Intent(activity, CameraActivity.class)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }
}
