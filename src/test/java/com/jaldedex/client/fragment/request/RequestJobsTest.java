package com.jaldedex.client.fragment.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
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
        assertTrue(app.dialogTexts().contains("Please rate the Speed before you submit."));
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
        app.typeInDialogField("Neverfull").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertFalse(app.screen().contains("Air Jordan 1"));
        app.tap("toolbar_end");
        app.tapInDialog("Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.screen().contains("Air Jordan 1"));
    }

    /** Answers the gallery the app opened with {@code count} images, as the picker returns them. */
    private static void pickImages(AppDriver app, int count) throws Exception {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        ShadowActivity activity = shadowOf((Activity) app.activity());
        Intent gallery = activity.getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File image = File.createTempFile("photo", ".png");
            Files.write(image.toPath(), png);
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(image));
            else clip.addItem(new ClipData.Item(Uri.fromFile(image)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        activity.receiveResult(gallery, Activity.RESULT_OK, picked);
        app.settle();
    }

    /**
     * A new request: brand, category and model, the required photos from the gallery, checkout
     * with a promo code (a wrong one shows the server's message), and the success dialog.
     */
    @Test
    public void aNewRequestIsCheckedOutWithAPromoCode() throws Exception {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_start_request");
        app.tap("Sneakers");
        app.tap("Nike");
        app.tap("Air Jordan 1");
        app.tap("Continue");
        assertEquals("Take every required photo first.", ShadowToast.getTextOfLatestToast());
        app.tap("Outer side");
        app.tap("gallery_button");
        app.tapInDialog("button_1");
        // a photo at a time: each goes up alone, the camera showing its upload's progress
        pickImages(app, 1);
        app.tap("Next");
        app.tap("gallery_button");
        pickImages(app, 1);
        app.back();
        app.tap("Continue");
        assertEquals("CheckoutFragment", app.destination());
        app.tap("promo_code_button");
        app.typeInDialogField("WRONG");
        app.tapInDialog("Ok");
        assertEquals("The promotion code is not valid", ShadowToast.getTextOfLatestToast());
        app.tap("promo_code_button");
        app.typeInDialogField("FIRSTCHECK");
        app.tapInDialog("Ok");
        assertTrue(app.screen().contains("-1 legit token"));
        app.tap("pay_button");
        List<String> success = app.dialogTexts();
        assertTrue(success.contains("Your request has been submitted"));
        assertTrue(success.contains("Nike - Air Jordan 1"));
        app.tapInDialog("Check status");
        assertEquals("RequestDetailsFragment", app.destination());
    }

    /** Asked for more photos, the owner adds them from the request's details and sends them back to the checker. */
    @Test
    public void askedForMorePhotosTheOwnerAddsThem() throws Exception {
        ApiStandIn.shared().requestPhotos(2, "Show the date code");
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("Neverfull");
        app.tap("Add photos");
        assertEquals("RequestEditFragment", app.destination());
        app.tap("Photo guidelines");
        assertEquals("InstructionFragment", app.destination());
        app.back();
        app.tap("Front");
        app.tap("gallery_button");
        app.tapInDialog("button_1");
        pickImages(app, 3);
        app.back();
        app.tap("submit_button");
        assertEquals("RequestDetailsFragment", app.destination());
        assertFalse(app.screen().contains("Add photos"));
    }

    /** Asked for more photos, the owner cancels the request instead; the list shows it cancelled. */
    @Test
    public void askedForMorePhotosTheOwnerCancels() {
        ApiStandIn.shared().requestPhotos(2, "Show the date code");
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("Neverfull");
        app.tap("Cancel request");
        assertTrue(app.screen().contains("Cancelled"));
    }
}
