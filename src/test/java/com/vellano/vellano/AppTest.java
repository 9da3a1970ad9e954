/*
 * Base for the app tests: before each, it takes the Robolectric Application and starts or resets
 * the servers; after each, it drops the process singletons so the next test starts afresh.
 */
package com.vellano.vellano;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A test of the running app: before it, the servers run and the app points at them; after it, the process's singletons are forgotten. */
public abstract class AppTest {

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
}
