package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.databinding.LoginBindingBase;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.util.Md5Helper;
import com.dorlador.hangyu_android_airline.util.SpUtils;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.AirlineServer;

/** Shared steps of the job tests: waiting for the server's answers, following started screens, logging in. */
public final class Flows {
    private Flows() {
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Lets a screen's first page arrive: a list switched before it arrives would be replaced by it.
     */
    public static void letFirstPageArrive() {
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the first page", () -> System.currentTimeMillis() > end);
    }

    /** A finger drag over the view: down, moves, up (dy > 0 pulls down to refresh, dy < 0 up for more). */
    public static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Waits until {@code from} starts an activity of the given type, then creates and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Turns the device: the system makes the screen again from its saved state, its dialogs too, and this returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rotate(T activity) {
        activity.recreate();
        ShadowLooper.idleMainLooper();
        for (Activity shown : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
            if (shown.getClass() == activity.getClass() && shown != activity) return (T) shown;
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " was not made again");
    }

    /** The data binding of an activity's content view. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** Logs in through the login screen with a password and returns the main screen it opens. */
    public static MainActivity logIn(String phone, String password) {
        // The saved password of an earlier test or user would skip the login screen.
        SpUtils.getInstance().put("PASSWORD", "");
        LoginActivity login = (LoginActivity) AppStart.launch();
        LoginBindingBase binding = binding(login);
        // The screen's two fields are crossed: etPassword holds the account, etUsername the password.
        binding.etPassword.setText(phone);
        binding.etUsername.setText(password);
        binding.ivClear.performClick();
        return next(login, MainActivity.class);
    }

    /** What another user does, posted straight to the server's endpoint: the answer's data (or its message). */
    public static Object post(AirlineServer server, String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        Map<?, ?> answer = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), Map.class);
        assertEquals(path + ": " + answer, 0.0, answer.get("resultCode"));
        return answer.get("data") != null ? answer.get("data") : answer.get("resultMsg");
    }

    /** A session token of the user, for {@link #post}. */
    public static String token(AirlineServer server, String phone, String password) throws Exception {
        return (String) ((Map<?, ?>) post(server, "loginForApp", "username", phone, "password", Md5Helper.md5(password))).get("token");
    }

    /** The user submits one direct plan (fixed subsidy 5) to the demand; returns that plan's row (id, responseId). */
    public static Map<?, ?> respond(AirlineServer server, String token, int demandId, String dpt, String arrv) throws Exception {
        post(server, "addOrSaveDraftIntentionsAndSaveOrSubmitIntentions", "token", token, "demandId", String.valueOf(demandId),
                "savatype", "2", "contact", "张三", "ihome", "13900000000", "aircrfttyp", "A320", "performShift", "10",
                "responsePlansStr", "[{\"dpt\":\"" + dpt + "\",\"arrv\":\"" + arrv + "\",\"quoteType\":1,\"quotedPrice\":\"5\"}]");
        Map<?, ?> plans = (Map<?, ?>) post(server, "myResponsePlanList", "token", token, "demandId", String.valueOf(demandId));
        return (Map<?, ?>) ((java.util.List<?>) plans.get("planList")).get(0);
    }

    /**
     * Destroys the screens a test left open; call it as the test ends (Robolectric forgets them afterwards). The event bus is static: a live screen
     * from an earlier test would take (and drop) the sticky event a new screen of its kind waits for, e.g. HOME_DEMAND_ID or MY_DEMAND_ID.
     */
    public static void closeScreens() {
        for (androidx.test.runner.lifecycle.Stage stage : new androidx.test.runner.lifecycle.Stage[]{androidx.test.runner.lifecycle.Stage.CREATED,
                androidx.test.runner.lifecycle.Stage.STARTED, androidx.test.runner.lifecycle.Stage.RESUMED,
                androidx.test.runner.lifecycle.Stage.PAUSED, androidx.test.runner.lifecycle.Stage.STOPPED}) {
            for (Activity open : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                try {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(open);
                } catch (RuntimeException teardown) {
                    // MainActivity's list trips over its own teardown; the detail screens, whose receivers matter, close cleanly
                }
            }
        }
    }
}
