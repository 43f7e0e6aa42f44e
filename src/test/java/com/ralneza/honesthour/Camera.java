package com.ralneza.honesthour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.dialogs.ChooseImageDialog;
import imagepicker.CameraActivity;

/**
 * Plays the device's camera, which answers with a small photo in "data" and no Uri, and its gallery, which answers
 * with the Uri of a picked image.
 */
public final class Camera {
    private Camera() {
    }

    /** Runs the camera screen that caller launched last, takes a photo, and hands the screen's answer back to caller. */
    public static void takePhoto(Activity caller) {
        Intent launched = shadowOf(caller).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), launched.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CameraActivity.class, launched).setup().get();
        // Taken off the started list, where it would pass for the caller's next screen
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(launched, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Taps Gallery in the image chooser ("choose_image") that caller has just opened, checks that the picker asks for
     * content, and hands caller back a 4x4 PNG picked there; returns the picker's intent.
     */
    public static Intent pickFromGallery(FragmentActivity caller) {
        shadowOf(Looper.getMainLooper()).idle();
        ((ChooseImageDialog) caller.getSupportFragmentManager().findFragmentByTag("choose_image")).binding.cvGallery.performClick();
        Intent pick = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.parse("content://gallery.stand.in/picked/1");
        shadowOf(caller.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(caller).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        return pick;
    }
}
