/*
 * Starts the app the way a device would. The stub server is started and ApiClient is pointed at
 * it. The launcher activity is found through the package manager from the manifest rather than
 * named in code, and its first screen is drawn into a PNG file.
 */
package com.ralneza.honesthour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The start: the server stand-in, then the manifest's launcher activity, with a screenshot of the screen it shows in target/screenshots/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherShowsTheLanguageChoice() throws Exception {
        TestServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // This is the manifest's MAIN/LAUNCHER entry. Its class is loaded by name, so any change
        // of launcher fails the name check below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The activity is built with the launch intent so it sees what a real start would hand it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("com.ralneza.honesthour.activities.ChooseLanguageActivity", launcher.getName());
        assertTrue(activity.findViewById(R.id.btn_english).isShown());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Real pixels are drawn only because the
        // class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }
}
