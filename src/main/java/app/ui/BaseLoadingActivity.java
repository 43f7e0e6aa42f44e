/*
 * Serves as the shared base for screens that show a loading spinner and report server errors.
 * onCreate builds a non-cancelable loading dialog with a transparent, undimmed window and stores
 * it in loadingDialog. Subclasses show that dialog, and the three error callbacks dismiss it
 * before showing an error dialog, an invalid-session dialog or a version update dialog.
 * attachBaseContext wraps the context through the app's localize manager before onCreate runs. A
 * static helper turns an image URI into Base64 JPEG text.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.localization.HonestHourApp;

import actions.DelayedActionRunnable;

import alerts.AlertDialogBuilder;

import app.dialogs.VersionUpdateDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import locale.LocalizeManager;

public class BaseLoadingActivity extends AppCompatActivity {
    public static final int NO_REQUEST_CODE;
    /**
     * Stays null until onCreate runs; the error callbacks dismiss it without a null check, so they
     * must not run before onCreate.
     */
    public AlertDialog loadingDialog;
    /**
     * Only permission results that carry this request code get past the early return in
     * onRequestPermissionsResult.
     */
    public int permissionRequestCode = 1;

    /**
     * Decodes the image at the URI, re-encodes it as JPEG at quality 100 and returns the bytes as
     * Base64 with Android's DEFAULT flags, which wrap lines. The stream is closed on every path.
     * An image that cannot be decoded makes checkNotNull throw, and any failure, checked or not,
     * leaves through rethrow.
     */
    public static String encodeImageToBase64(Context context, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            Intrinsics.checkNotNull(bitmap);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            String encoded = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(b, Base64.DEFAULT)");
            return encoded;
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only marks for the compiler that this path
            // ends.
            throw rethrow(th);
        }
    }

    static {
        NO_REQUEST_CODE = 0;
    }

    /**
     * Shows a non-cancelable dialog with the message and schedules DelayedActionRunnable on the
     * main looper one second later. Any exception while building or showing the dialog is caught,
     * and the method then returns.
     */
    public final void showInvalidSessionDialog(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_invalid_session);
            // Sizes the window to its content and makes its background transparent, so the
            // layout's own shape shows through.
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity.getApplicationContext(), R.color.transparent)));
            }
            ((TextView) dialog.findViewById(R.id.tvMessage)).setText(message);
            dialog.setCancelable(false);
            dialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(dialog, 2, activity), 1000);
        } catch (Exception unused) {
        }
    }

    /** The error answers every screen's callbacks share: the server's message, an invalid session, an old version. */
    public void onServerError(String message, String errorCode) {
        // Dismissing first keeps the spinner from staying on top of the error dialog.
        loadingDialog.dismiss();
        new AlertDialogBuilder(this).show(getString(R.string.errorTitle), message);
    }

    public void onNetworkError(String message, String errorCode) {
        loadingDialog.dismiss();
        showInvalidSessionDialog(this, message);
    }

    public void onValidationError(String message, String playStoreUrl) {
        loadingDialog.dismiss();
        new VersionUpdateDialog(message, playStoreUrl).show(getSupportFragmentManager(), "version_update");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setCancelable(false).setView(R.layout.layout_loading_dialog);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        this.loadingDialog = dialog;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the application must already have set localizeManager. If it
        // has not, an UninitializedPropertyAccessException is thrown and the activity cannot
        // start.
        LocalizeManager localizeManager = HonestHourApp.localizeManager;
        if (localizeManager != null) {
            Intrinsics.checkNotNull(context);
            super.attachBaseContext(localizeManager.updateContext(context));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
        // Never reached, because the call above always throws.
        throw null;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged.
        throw (T) th;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] grantResults) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, strArr, grantResults);
        // For any other request code, handling ends after the super call.
        if (requestCode != this.permissionRequestCode) {
            return;
        }
        int length = grantResults.length;
        for (int i2 = 0; i2 < length && grantResults[i2] != 0; i2++) {
        }
    }
}
