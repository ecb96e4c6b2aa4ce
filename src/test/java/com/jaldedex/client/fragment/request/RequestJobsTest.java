package com.jaldedex.client.fragment.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/** The request jobs, driven through the running app against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    private static Fragment shown(AppDriver app) {
        NavHostFragment host = (NavHostFragment) app.activity().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The requests tab lists the user's requests; one opens on its details with its photo. */
    @Test
    public void myRequestsOpenOnTheirDetails() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        assertTrue(app.screen().contains("Air Jordan 1"));
        app.tap("Neverfull");
        assertEquals("RequestDetailsFragment", app.destination());
        assertTrue(app.screen().contains("Louis Vuitton"));
        assertEquals(1, ((RequestDetailsFragment) shown(app)).getImagesAdapter().getItemCount());
    }
}
