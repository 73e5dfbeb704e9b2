package com.evtedor.livescores;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The app tests' frame: the app under Robolectric as a device starts it (ProviderStartedLivescores), with the backend
 * stand-in running for the test class. Each test class also keeps its own ConscryptMode (Robolectric reads it from the
 * class itself).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        if (AppDriver.server != null) AppDriver.server.stop();
    }
}
