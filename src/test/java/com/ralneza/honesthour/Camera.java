package com.ralneza.honesthour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import imagepicker.CameraActivity;

/** Plays the device's camera, which answers with a small photo in "data" and no Uri. */
public final class Camera {
    private Camera() {
    }

    /** Runs the camera screen that caller launched last, takes a photo, and hands the screen's answer back to caller. */
    public static void takePhoto(Activity caller) {
        Intent launched = shadowOf(caller).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), launched.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CameraActivity.class, launched).setup().get();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(launched, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
