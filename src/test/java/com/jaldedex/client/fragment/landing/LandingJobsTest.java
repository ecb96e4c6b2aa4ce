/*
 * Plays the signed-out jobs from a fresh app start through AppDriver: the update prompt, landing
 * to join, sign up, password reset, the failing social sign-ins and a session that expires. The
 * shared ApiStandIn server is reset before each test; tests set its latestVersion and
 * minimumVersion to steer the update prompt, and read its outbox to check the mail that was sent.
 * join() is the usual way in: it checks the landing screen and taps Continue.
 */
package com.jaldedex.client.fragment.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiStandIn;

/** The signed-out jobs, played from the start as a user plays them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LandingJobsTest {

    @Before
    public void server() {
        // Each test starts from a freshly reset shared server.
        ApiStandIn.shared().reset();
    }

    /**
     * Fails early unless the app opens on landing with its first image's texts, so later failures
     * are not blamed on the screens after it.
     */
    private static AppDriver join() {
        AppDriver app = new AppDriver();
        app.settle();
        assertEquals("LandingFragment", app.destination());
        // The first landing image's title and subtitle
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Real or replica?",
                "Send photos of your item and our experts tell you whether it is authentic.")));
        app.tap("Continue");
        return app;
    }

    /**
     * A newer version prompts an update at the start; "Later" skips that version (no prompt on the
     * next start) unless the update is forced, where "Update" alone is offered: it opens the store
     * link and closes the app.
     */
    @Test
    public void aNewerVersionPromptsAnUpdate() {
        // A later version than the app's brings the prompt with both choices.
        ApiStandIn.shared().latestVersion = "3.22.0";
        AppDriver app = new AppDriver();
        app.settle();
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(List.of("A new version is available", "Update", "Later")));
        app.tapInDialog("Later");
        // A new AppDriver is a new start of the app; after Later, the same version brings no
        // prompt.
        app = new AppDriver();
        app.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Raising the minimum to the same version forces the update, so Later is no longer
        // offered.
        ApiStandIn.shared().minimumVersion = "3.22.0";
        app = new AppDriver();
        app.settle();
        assertFalse(app.dialogTexts().contains("Later"));
        app.tapInDialog("Update");
        assertEquals("https://company.example/update", shadowOf(app.activity()).getNextStartedActivity().getDataString());
        // Update starts a view intent for the store link and finishes the activity.
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void landingLeadsToSignInAndSignUp() {
        AppDriver app = join();
        assertEquals("JoinFragment", app.destination());
        assertTrue(app.screen().containsAll(List.of("Sign in", "Sign up", "Continue with Facebook")));
        app.tap("Sign up");
        assertEquals("SignUpFragment", app.destination());
    }

    @Test
    public void signUpCreatesTheAccountAndOpensHome() {
        AppDriver app = join();
        app.tap("Sign up");
        app.tap("btn_continue");
        // An empty form shows the required-field error and stays on the same screen.
        assertTrue(app.screen().contains("This field is required."));
        app.type("signup_email_edit_text", "new@example.com");
        app.type("password_input", "newpass123");
        app.tap("btn_continue");
        // With both fields filled, the form moves on to the name step.
        assertEquals("SignUpContFragment", app.destination());
        app.type("nameEditText", "New Person");
        app.tap("btn_continue");
        assertEquals("MainViewPagerFragment", app.destination());
        // The first mail in outbox is addressed to the new user, so creating the account sent it.
        assertTrue(ApiStandIn.shared().outbox.get(0).startsWith("To: new@example.com"));
    }

    @Test
    public void forgotPasswordSendsTheReset() {
        AppDriver app = join();
        app.tap("Sign in");
        app.tap("tv_forgot_password");
        app.tap("btn_continue");
        // The reset screen also refuses an empty email.
        assertTrue(app.screen().contains("This field is required."));
        app.type("email", "demo@example.com");
        app.tap("btn_continue");
        // Each sent mail's text begins with its "To:" line, which shows the reset went to the
        // entered address.
        assertTrue(ApiStandIn.shared().outbox.get(0).startsWith("To: demo@example.com"));
    }

    /** The stand-in SDKs fail; the join screen shows their failure through its error path. */
    @Test
    public void facebookAndGoogleSayTheyAreNotAvailable() {
        AppDriver app = join();
        app.tap("Continue with Facebook");
        // The first button fails at once and shows its failure as a toast.
        assertEquals("Facebook sign-in is not available here", ShadowToast.getTextOfLatestToast());
        app.tap("Continue with Google");
        ShadowActivity activity = shadowOf((Activity) app.activity());
        Intent google = activity.getNextStartedActivityForResult().intent;
        // The second button starts an activity for a result; answering it with RESULT_CANCELED
        // makes the app report the failure.
        activity.receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        app.settle();
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.startsWith("Google sign-in failed.") && shown.endsWith("Google sign-in is not available here"));
        // After both failures the app stays on the join screen.
        assertEquals("JoinFragment", app.destination());
    }

    /** A reset stand-in no longer knows the token: the next request answers 401 EXPIRED_TOKEN. */
    @Test
    public void expiredTokenSignsOutToLanding() {
        AppDriver app = new AppDriver().signIn();
        assertEquals("MainViewPagerFragment", app.destination());
        // Resetting the server drops the token the signed-in app holds.
        ApiStandIn.shared().reset();
        app.tap("nav_requests");
        app.settle();
        // Any tab's fetch after that gets the expired-token answer and takes the app back to
        // landing.
        assertEquals("LandingFragment", app.destination());
    }
}
