package com.ralneza.honesthour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import api.ApiClient;
import stubserver.StubServer;

/**
 * Starts the server stand-in for a test, points ApiClient at it and saves users as the app does; also reads what
 * the screens show (a text, a list's row).
 */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() throws java.io.IOException {
        StubServer server = StubServer.start(0);
        ApiClient.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Registers a user on the stand-in and saves it as a logged-in user; the language is English. */
    public static void logIn(StubServer server, String email) {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).edit().putString("language_key", "en").commit();
        context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit()
                .putString("honest_hour_user", server.registerUser("Test User", email, "secret123")).commit();
    }

    /**
     * Runs the main looper until the condition holds (Retrofit answers on the main thread), for at most 10 s.
     * Each round also moves the looper's clock on a little, so that layout passes (a spinner's selection) run.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text the activity's TextView with that id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position of a list, laid out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
