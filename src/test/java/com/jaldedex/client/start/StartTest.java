package com.jaldedex.client.start;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/** The app, started as a phone starts it, shows the splash and then the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        ApiStandIn.shared().reset();
    }

    @Test
    public void reachesLandingAfterSplash() {
        AppDriver app = new AppDriver();
        assertEquals("SplashFragment", app.destination());
        app.settle();
        assertEquals("LandingFragment", app.destination());
    }
}
