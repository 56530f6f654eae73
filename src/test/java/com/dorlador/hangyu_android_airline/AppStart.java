package com.dorlador.hangyu_android_airline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.ui.activity.SplashActivity;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.AirlineServer;

/**
 * The start command (see README): runs the launcher activity under Robolectric against the
 * replacement backend, follows the activities it starts, prints the one that shows and saves a PNG
 * of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Launches SplashActivity, lets the main looper run and follows each started activity. */
    public static Activity launch() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most five hops, so screens that keep starting one another cannot loop forever; after
        // the fifth hop the last activity built is returned. Each hop idles the main looper up to
        // 3 seconds so delayed starts and server replies can post their start.
        for (int hop = 0; hop < 5; hop++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Nothing started means the current activity is the one that shows.
            if (next == null) break;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs what the last setup posted before the caller looks at the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The app keeps the server's address once read, so each test's fresh server takes over the same port. */
    private static int port;

    public static AirlineServer startServer() throws Exception {
        // The app's preferences cache outlives each test's application: start without a saved login.
        SpUtils.getInstance().put("NAME", "");
        SpUtils.getInstance().put("PASSWORD", "");
        // On the first call port is still 0; every later call passes the port the first server
        // got.
        AirlineServer server = new AirlineServer().start(port);
        port = server.port();
        // Set after start so the URL carries the port actually taken.
        MyApplication.baseUrl = server.url();
        return server;
    }

    @Test
    public void start() throws Exception {
        AirlineServer server = startServer();
        try {
            Activity shown = launch();
            System.out.println("Showing: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            // Laid out by hand at the bitmap's own size so the drawing fills the 1080×1920 PNG.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory; FileOutputStream throws FileNotFoundException if
            // target does not exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screen.png");
        } finally {
            // In finally so the port is freed even when launching or drawing fails.
            server.stop();
        }
    }
}
