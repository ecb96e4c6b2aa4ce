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

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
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
import zendesk.support.request.RequestActivity;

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

    /** The requests tab lists the user's requests; one opens on its details with its photo, which a tap shows full screen. */
    @Test
    public void myRequestsOpenOnTheirDetails() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        assertTrue(app.screen().contains("Air Jordan 1"));
        // A request's code and tag cards show only with a code or a tag; its dates read as dates
        assertTrue(app.screen().toString(), app.screen().stream().noneMatch(t -> t.contains("null")));
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.matches("Created [A-Z][a-z]{2} \\d{1,2}, \\d{4}")));
        app.tap("Neverfull");
        assertEquals("RequestDetailsFragment", app.destination());
        assertTrue(app.screen().contains("Louis Vuitton"));
        assertTrue(app.screen().toString(), app.screen().stream().noneMatch(t -> t.contains("null")));
        assertEquals(1, ((RequestDetailsFragment) shown(app)).getImagesAdapter().getItemCount());
        app.tap("mbound_view1");
        assertTrue(viewerShown());
    }

    /** The full-screen image viewer is the dialog shown last. */
    private static boolean viewerShown() {
        android.app.Dialog viewer = ShadowDialog.getLatestDialog();
        return viewer != null && viewer.isShowing()
                && viewer.findViewById(android.R.id.content) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof android.widget.ImageView;
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && (text.contentEquals(((android.widget.TextView) view).getText())
                || text.contentEquals(String.valueOf(((android.widget.TextView) view).getHint())))) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A checked request's result row names its checker; its button opens the checker's profile, and get help the help desk. */
    @Test
    public void aResultsCheckerProfileOpens() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("Air Jordan 1");
        assertTrue(app.screen().toString(), app.screen().contains("Checked by Alex Checker"));
        // Get help opens the help desk on the request
        app.tap("Get help");
        assertEquals(RequestActivity.class.getName(), shadowOf(app.activity()).getNextStartedActivity().getComponent().getClassName());
        app.tap("See profile");
        assertEquals("CheckerProfileFragment", app.destination());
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
        // its button's word reads on the button
        android.widget.TextView dismiss = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.button_1);
        assertTrue(ColorUtils.calculateContrast(dismiss.getCurrentTextColor(), androidx.core.view.ViewCompat.getBackgroundTintList(dismiss)
                .getColorForState(dismiss.getDrawableState(), 0)) >= 3);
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
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Photo guidelines", "Watch tutorial", "Top up")));
        // its empty fields say what they take
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Certificate owner's name", "Your own code", "Remarks")));
        // an extra service tapped shows as chosen, its check mark drawn
        app.tap("Certificate");
        android.view.View check = ((app.databinding.RequestExtraServiceItemBinding) app.list(((RequestCreateFragment) shown(app))
                .getExtraServicesAdapter()).getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding)).imageView;
        assertTrue(check.isShown() && check.getWidth() > 0);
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
        // an applied code can be taken off, and put on again
        app.tap("promo_remove_button");
        assertFalse(app.screen().contains("-1 legit token"));
        app.tap("promo_code_button");
        app.typeInDialogField("FIRSTCHECK");
        app.tapInDialog("Ok");
        app.tap("pay_button");
        List<String> success = app.dialogTexts();
        assertTrue(success.contains("Your request has been submitted"));
        assertTrue(success.contains("Nike - Air Jordan 1"));
        app.tapInDialog("Check status");
        assertEquals("RequestDetailsFragment", app.destination());
    }

    /**
     * Asked for more photos, the owner adds them from the request's details (the example photo opens
     * full screen, the part asked for opens the camera) and sends them back to the checker; with
     * notifications off, a prompt asks to turn them on before going back.
     */
    @Test
    public void askedForMorePhotosTheOwnerAddsThem() throws Exception {
        ApiStandIn.shared().requestPhotos(2, "Show the date code", "Date code", "seed-guide.png");
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_requests");
        app.tap("Neverfull");
        app.tap("Add photos");
        assertEquals("RequestEditFragment", app.destination());
        app.tap("Photo guidelines");
        assertEquals("InstructionFragment", app.destination());
        app.back();
        tapRow(app, R.id.examples_list);
        assertTrue(viewerShown());
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(app, R.id.parts_list);
        assertEquals("CameraFragment", app.destination());
        app.back();
        app.tap("Front");
        app.tap("gallery_button");
        app.tapInDialog("button_1");
        pickImages(app, 3);
        app.back();
        shadowOf((android.app.NotificationManager) app.activity().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        app.tap("submit_button");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Notifications are off"));
        app.tapInDialog("Cancel");
        assertEquals("RequestDetailsFragment", app.destination());
        assertFalse(app.screen().contains("Add photos"));
    }

    /** Taps the first row of a list. */
    private static void tapRow(AppDriver app, int listId) {
        ((androidx.recyclerview.widget.RecyclerView) app.activity().findViewById(listId)).getChildAt(0).performClick();
        app.settle();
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

    /** Spreads two fingers on a view, as a pinch to zoom in. */
    private static void spread(AppDriver app, android.view.View view) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent.PointerProperties[] fingers = new android.view.MotionEvent.PointerProperties[2];
        android.view.MotionEvent.PointerCoords[] at = new android.view.MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new android.view.MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new android.view.MotionEvent.PointerCoords();
        }
        int[] actions = {android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_POINTER_UP | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 500, 0));
        for (int step = 0; step < actions.length; step++) {
            float half = 100 + 150 * step;
            at[0].x = 500 - half; at[0].y = 500;
            at[1].x = 500 + half; at[1].y = 500;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * (step + 1), actions[step], 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 500, 500, 0));
        app.settle();
    }

    /**
     * The required photos taken with the camera (the stand-in's back camera): a pinch zooms the
     * viewfinder, each shot lands in its slot, and the form goes on to checkout.
     */
    @Test
    public void requiredPhotosAreTakenWithTheCamera() {
        AppDriver app = new AppDriver().signIn();
        app.allow("CAMERA");
        app.tap("nav_start_request");
        app.tap("Sneakers");
        app.tap("Nike");
        app.tap("Air Jordan 1");
        app.tap("Outer side");
        CameraFragment camera = (CameraFragment) shown(app);
        // the part shot now is named in the parts strip, wholly shown and in a colour that reads on white
        android.widget.TextView part = (android.widget.TextView) find(app.activity().findViewById(R.id.list_photos), "Outer side");
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(part.getGlobalVisibleRect(shown) && shown.width() == part.getWidth());
        assertTrue(ColorUtils.calculateContrast(part.getCurrentTextColor(), android.graphics.Color.WHITE) >= 3);
        assertTrue(app.activity().findViewById(R.id.shutter_button).getGlobalVisibleRect(new android.graphics.Rect()));
        spread(app, camera.getViewfinder());
        assertTrue(camera.getBoundCamera().getCameraInfo().getZoomState().getValue().getZoomRatio() > 1f);
        app.tap("shutter_button");
        assertTrue(camera.getRequestViewModel().getUploadedPhotos().getValue().containsKey(camera.getPlaceholder().getValue().getIndex()));
        app.tap("next_button");
        app.tap("shutter_button");
        app.tap("next_button");
        assertEquals("RequestCreateFragment", app.destination());
        app.tap("Continue");
        assertEquals("CheckoutFragment", app.destination());
    }

    /** The request form's NFC button: the item's chip scanned twice, both scans go into the request's remarks. */
    @Test
    public void theItemsChipScansGoIntoTheRemarks() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_start_request");
        app.tap("Apparel");
        app.tap("Tagwear");
        app.tap("Field Jacket");
        app.tap("Scan the item's NFC chip");
        app.tap("First scan");
        app.tag("04A1B2C3D4E5F6");
        assertEquals("NfcScannerFragment", app.destination());
        app.tap("Second scan");
        app.tag("04A1B2C3D4E5F7");
        assertEquals("RequestCreateFragment", app.destination());
        String remarks = ((RequestCreateFragment) shown(app)).getRequestViewModel().getRequest().getValue().getUserRemarks();
        assertTrue(remarks, remarks.contains("1st Time NFC Chip Scan\nUID: 04A1B2C3D4E5F6"));
        assertTrue(remarks, remarks.contains("2nd Time NFC Chip Scan\nUID: 04A1B2C3D4E5F7"));
    }

    /** The request success screen holds back but leaves through its check-status button. */
    @Test
    public void theSuccessScreenLeavesThroughItsButton() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_start_request");
        app.tap("Apparel");
        app.tap("Tagwear");
        app.tap("Field Jacket");
        // No screen opens it yet: the request graph's success screen
        Navigation.findNavController(app.activity(), R.id.nav_host_fragment).navigate(R.id.requestSuccessFragment);
        app.settle();
        app.back();
        assertEquals("SuccessFragment", app.destination());
        app.tap("Check status");
        assertEquals("MainViewPagerFragment", app.destination());
    }
}
