package com.jaldedex.client.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaldedex.client.start.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/** The home area's jobs, played through the running app against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    /** Signed in, home fills in from the stand-in (its answers come after the screen is up). */
    private static AppDriver home() {
        AppDriver app = new AppDriver().signIn();
        app.settle();
        app.settle();
        return app;
    }

    @Test
    public void homeShowsShortcutsAndBrandsAndMovesBetweenTabs() {
        AppDriver app = home();
        assertEquals("MainViewPagerFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Certificates", "Brands", "Nike", "Chanel")));
        app.tap("nav_wallet");
        assertTrue(app.screen().toString(), app.screen().contains("Currency rates"));
        app.tap("nav_home");
        assertTrue(app.screen().toString(), app.screen().contains("Nike"));
    }

    @Test
    public void walletShowsTheBalance() {
        AppDriver app = home();
        app.tap("nav_wallet");
        assertTrue(app.screen().toString(), app.screen().contains("20.0 tokens"));
    }

    @Test
    public void aCertificateIsLookedUpByItsNumber() {
        AppDriver app = home();
        app.tap("Certificates");
        assertEquals("SearchCertFragment", app.destination());
        // With no number the search stays off
        assertFalse(app.activity().findViewById(com.jaldedex.client.R.id.browse).isEnabled());
        app.type("case_id", "JD-2041");
        app.tap("browse");
        Intent browser = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals("http://localhost:18080/certificate/JD-2041", browser.getDataString());
    }
}
