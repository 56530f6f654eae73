package com.dorlador.hangyu_android_airline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorlador.hangyu_android_airline.ui.activity.MainActivity;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AirlineServer;

/** The account jobs, through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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
    public void logInWithPasswordStoresTheSessionAndOpensMain() {
        MainActivity main = Flows.logIn("13800000001", "Airline123");
        assertFalse(SpUtils.getInstance().getString("userToken").isEmpty());
        assertEquals("2", SpUtils.getInstance().getString("userid"));
        assertEquals("13800000001", SpUtils.getInstance().getString("NAME"));
    }
}
