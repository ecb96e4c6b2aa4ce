package com.jaldedex.client.fragment.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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

    /** The texts of the dialog shown last (a dialog has a window of its own). */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** A completed request is reviewed from its details: every rating is asked for, then the review is sent. */
    @Test
    public void aCompletedRequestIsReviewed() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("Air Jordan 1");
        app.tap("toolbar_end");
        assertEquals("RequestReviewFragment", app.destination());
        app.tap("star_overall_5");
        app.tap("submit_button");
        assertTrue(dialogTexts().contains("Please rate the Speed before you submit."));
        ShadowDialog.getLatestDialog().dismiss();
        for (String star : new String[]{"star_speed_4", "star_result_5", "star_attitude_5"}) app.tap(star);
        app.tap("submit_button");
        assertEquals("RequestDetailsFragment", app.destination());
    }

    /** The requests search narrows the list; cancel in the search, opened again, clears the query and lists every request. */
    @Test
    public void requestsSearchIsCancelled() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("toolbar_end");
        EditText input = dialogField();
        input.setText("Neverfull");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertFalse(app.screen().contains("Air Jordan 1"));
        app.tap("toolbar_end");
        app.tapInDialog("Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.screen().contains("Air Jordan 1"));
    }

    private static EditText dialogField() {
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++)
            if (views.get(i) instanceof ViewGroup)
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) views.add(((ViewGroup) views.get(i)).getChildAt(j));
        for (View v : views) if (v instanceof EditText) return (EditText) v;
        throw new IllegalStateException("no field in the dialog");
    }
}
