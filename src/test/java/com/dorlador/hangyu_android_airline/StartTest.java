/*
 * Launches the app with the server from AppStart.startServer running and no login saved, then
 * checks three things. The screen shown must be LoginActivity, the binding found on its content
 * view must hold the very VM object the activity keeps, and the right-hand text must be the quick
 * SMS login string.
 */
package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.databinding.LoginBindingBase;
import com.dorlador.hangyu_android_airline.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AirlineServer;

/** The start: with no saved login the launcher ends on the login screen, its views bound to its VM. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AirlineServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startWithoutSavedLoginShowsTheLoginScreen() {
        Activity shown = AppStart.launch();
        assertTrue(shown.getClass().getName(), shown instanceof LoginActivity);
        LoginBindingBase binding = DataBindingUtil.getBinding(
                ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(((LoginActivity) shown).getMVm(), binding.getVm());
        assertEquals(shown.getString(R.string.SMS_quick_login), binding.tvRight.getText().toString());
    }
}
