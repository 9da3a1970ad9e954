package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.UserSession;

/** The account: the login gate, choosing a login, phone and code login, binding, WeChat, the env switch, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    Application app;

    @Before
    public void pointAtServers() {
        app = RuntimeEnvironment.getApplication();
        AppHost.pointAppAtServers(app);
    }

    @After
    public void forgetProcess() {
        AppHost.forgetProcess();
    }

    @Test
    public void signInHelperWorks() {
        AppHost.signIn(app, "13800000002");
        assertEquals("u2", UserSession.getInstance(app).getUserId());
    }
}
