package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.databinding.LoginBindingBase;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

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

    /** The data binding of an activity's content view. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** Logs in through the login screen with a password and returns the main screen it opens. */
    public static MainActivity logIn(String phone, String password) {
        LoginActivity login = (LoginActivity) AppStart.launch();
        LoginBindingBase binding = binding(login);
        // The screen's two fields are crossed: etPassword holds the account, etUsername the password.
        binding.etPassword.setText(phone);
        binding.etUsername.setText(password);
        binding.ivClear.performClick();
        return next(login, MainActivity.class);
    }
}
