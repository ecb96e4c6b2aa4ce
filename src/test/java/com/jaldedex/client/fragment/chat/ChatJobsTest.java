package com.jaldedex.client.fragment.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.jaldedex.client.NavGraphChatArgs;
import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;
import com.onesignal.NotificationOpenedActivityHMS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chat jobs through the running app, on the stand-in's seed: Sam Buyer asks about the demo
 * user's listing in chat 1 ("Is it still available?").
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    /** Hands a chat message push for chat 1 to the push stand-in, as a tap on the notification does. */
    private static void tapChatNotification(AppDriver app) {
        Intent push = new Intent().putExtra("androidNotificationId", 7)
                .putExtra("additionalData", "{\"type\":\"user_chatroom_message\",\"user_chatroom_id\":1,\"chat_user_id\":3}");
        Robolectric.buildActivity(NotificationOpenedActivityHMS.class, push).setup();
        app.settle();
    }

    /** Calls the stand-in as another phone of the same users would; returns the answer's text. */
    private static String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + ApiStandIn.shared().port() + "/client/v1/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
        assertTrue(name + " in " + json, m.find());
        return m.group(1);
    }

    private static String samToken() throws Exception {
        return field(call("POST", "authentication", "{\"email\":\"sam@example.com\",\"password\":\"sam12345\"}", null), "accessToken");
    }

    /** The demo user accepts Sam's offer in chat 1 from his own phone: the listing is reserved for Sam. */
    private static void demoAcceptsTheOffer() throws Exception {
        String token = field(call("POST", "authentication", "{\"email\":\"demo@example.com\",\"password\":\"demo1234\"}", null), "accessToken");
        call("POST", "user_chatroom_message/offer_accept", "{\"user_chatroom_id\":1}", token);
    }

    /** Whether the chat shows the action button with the given id (a button shows while it applies). */
    private static boolean shows(AppDriver app, int button) {
        return app.activity().findViewById(button).isShown();
    }

    /** Whether the photo viewer is open over the screen: a dialog showing one image. */
    private static boolean viewerShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView;
    }

    /** Sam Buyer offers the given price in chat 1 from his own phone. */
    private static void samOffers(String price) throws Exception {
        String token = samToken();
        call("POST", "user_chatroom_message/offer_make", "{\"user_chatroom_id\":1,\"price\":" + price + "}", token);
    }

    @Test
    public void aTappedChatNotificationOpensTheChat() {
        AppDriver app = new AppDriver().signIn();
        tapChatNotification(app);
        assertEquals("MarketplaceMessagesFragment", app.destination());
        // The message shows once, with the day and time it was sent
        assertEquals(app.screen().toString(), 1, app.screen().stream().filter("Is it still available?"::equals).count());
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.matches("Sent [A-Z][a-z]{2} \\d{1,2}, \\d{4} \\d{2}:\\d{2}")));
        // Its send and photo buttons show their icons
        assertTrue(((ImageView) app.activity().findViewById(R.id.send_button)).getDrawable() != null
                && ((ImageView) app.activity().findViewById(R.id.send_image_button)).getDrawable() != null);
    }

    @Test
    public void theSellersInboxOpensTheChatAndArchivesIt() {
        AppDriver app = new AppDriver().signIn();
        // What the chats button of the seller's listing does (ListingDetailsClickListener 19)
        Navigation.findNavController(app.activity(), R.id.nav_host_fragment)
                .navigate(R.id.nav_graph_chat, new NavGraphChatArgs(1, null, 0, null, 0, null, 2131492977).toBundle());
        app.settle();
        assertEquals("MarketplaceInboxFragment", app.destination());
        app.tap("Is it still available?");
        assertEquals("MarketplaceMessagesFragment", app.destination());
        app.tap("archive_button");
        app.tapInDialog("md_button_positive");
        assertEquals("MarketplaceInboxFragment", app.destination());
        assertFalse(app.screen().contains("Is it still available?"));
    }

    @Test
    public void aPullOnTheInboxStopsItsSpinner() {
        AppDriver app = new AppDriver().signIn();
        // No listing, chat or request, on the page ChatFragment keeps for the single inbox
        Navigation.findNavController(app.activity(), R.id.nav_host_fragment)
                .navigate(R.id.nav_graph_chat, new NavGraphChatArgs(0, null, 0, null, 0, null, 2131492969).toBundle());
        app.settle();
        assertEquals("InboxFragment", app.destination());
        assertFalse(app.pull(null).isRefreshing());
    }

    @Test
    public void theBuyerSendsATextMakesAnOfferAndCancelsIt() {
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        tapChatNotification(app);
        app.type("marketplaceMessages_input_editText", "Can you ship today?");
        app.tap("send_button");
        // Sent: in the list under his name, and the field is empty again
        assertTrue(app.screen().containsAll(java.util.List.of("Sam Buyer", "Can you ship today?")));
        assertEquals("", ((android.widget.EditText) app.activity().findViewById(R.id.marketplaceMessages_input_editText)).getText().toString());
        // The seller's actions are not the buyer's, nor authenticate before the listing is reserved
        assertFalse(shows(app, R.id.archive_button) || shows(app, R.id.accept_button) || shows(app, R.id.sold_button)
                || shows(app, R.id.authenticate_button));
        app.tap("make_offer_button");
        app.typeInDialog("priceEditText", "200");
        app.tapInDialog("send_offer_button");
        assertTrue(app.screen().contains("Offer made"));
        app.tap("cancel_offer_button");
        app.tapInDialog("Cancel offer");
        assertTrue(app.screen().contains("Cancelled"));
    }

    @Test
    public void theSellerAcceptsMarksSoldAndReviewsTheBuyer() throws Exception {
        samOffers("200");
        AppDriver app = new AppDriver().signIn();
        tapChatNotification(app);
        // Only an offer made can be accepted; only a reserved listing can be sold or unreserved, or its buyer reviewed
        assertFalse(shows(app, R.id.sold_button) || shows(app, R.id.unreserve_button) || shows(app, R.id.review_buyer_button));
        app.tap("accept_button");
        assertTrue(app.screen().contains("Accepted"));
        assertTrue(shows(app, R.id.sold_button) && shows(app, R.id.unreserve_button));
        assertFalse(shows(app, R.id.accept_button) || shows(app, R.id.archive_button)
                || shows(app, R.id.authenticate_button) || shows(app, R.id.review_seller_button));
        app.tap("sold_button");
        app.tapInDialog("Mark as sold");
        assertTrue(app.screen().contains(app.activity().getString(com.jaldedex.client.R.string.marketplace_listing_status_key_sold)));
        assertFalse(shows(app, R.id.sold_button));
        app.tap("Leave a review");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Leave a review"));
        app.tapInDialog("Save");
        assertEquals("MarketplaceReviewFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("How was the buyer?"));
        app.tap("star_5");
        app.type("et_comment", "Quick and friendly");
        app.tap("submit_button");
        assertEquals("MarketplaceMessagesFragment", app.destination());
        assertTrue(app.screen().contains("Sold"));
        assertTrue(app.screen().contains("View review"));
    }

    @Test
    public void theBuyerReviewsTheSellerWithAPhoto() throws Exception {
        samOffers("200");
        demoAcceptsTheOffer();
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        tapChatNotification(app);
        app.tap("review_seller_button");
        app.tapInDialog("Save");
        assertEquals("MarketplaceReviewFragment", app.destination());
        app.tap("star_5");
        app.type("et_comment", "As described");
        // A photo from the gallery goes with the review: the list's "add photo" entry picks it
        MarketplaceReviewFragment review = (MarketplaceReviewFragment) app.activity().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView photos = app.list(review.getPhotosOptionalAdapter());
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photos.getChildAt(0).performClick();
        app.pickPhoto();
        assertEquals(2, photos.getAdapter().getItemCount());
        app.tap("submit_button");
        assertEquals("MarketplaceMessagesFragment", app.destination());
        assertFalse(call("GET", "marketplace_ad/1/review_pair", null, samToken()).contains("\"image_urls\":\"\""));
    }

    @Test
    public void theBuyerReviewsTheSellerFromTheListingsChat() throws Exception {
        samOffers("200");
        demoAcceptsTheOffer();
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        app.open("jaldedex://marketplace/" + field(call("GET", "marketplace_ad/1", null, samToken()), "uuid"));
        app.tap("Chat");
        assertEquals("MarketplaceMessagesFragment", app.destination());
        // The review opens while the chat refetches its listing
        app.tap("review_seller_button");
        app.tapInDialog("Save");
        assertEquals("MarketplaceReviewFragment", app.destination());
    }

    @Test
    public void theBuyerSendsAPickedImage() throws Exception {
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        tapChatNotification(app);
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.tap("send_image_button");
        app.pickPhoto();
        // The newest message is the picked photo, fetched back from the stand-in's image store
        ViewGroup newest = (ViewGroup) ((RecyclerView) app.activity().findViewById(R.id.recyclerView)).getChildAt(0);
        ImageView image = find(newest, MaterialCardView.class, ImageView.class);
        assertTrue(image.isShown());
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertTrue(call("GET", "user_chatroom_message?user_chatroom_id=1", null, samToken()).contains("\"type\":\"image\""));
        // A tap on the photo opens it in the viewer
        newest.performClick();
        app.settle();
        assertTrue(viewerShown());
    }

    /** The first view of the given type inside a view of the outer type. */
    private static <T extends View> T find(View view, Class<?> outer, Class<T> type) {
        if (outer.isInstance(view) && ((ViewGroup) view).getChildCount() > 0 && type.isInstance(((ViewGroup) view).getChildAt(0)))
            return type.cast(((ViewGroup) view).getChildAt(0));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), outer, type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theChatLoadsItsOlderMessages() throws Exception {
        String token = samToken();
        for (int i = 2; i <= 25; i++) call("POST", "user_chatroom_message/message", "{\"user_chatroom_id\":1,\"content\":\"Message " + i + "\"}", token);
        AppDriver app = new AppDriver().signIn();
        tapChatNotification(app);
        // A page is 20 messages, the newest shown at the bottom: there nothing more loads
        RecyclerView list = app.activity().findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolled up to the oldest message shown, the older 5 load above it
        list.scrollToPosition(19);
        app.settle();
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        app.settle();
        assertTrue(app.screen().contains("Is it still available?"));
    }

    @Test
    public void theSellerUnreservesTheListing() throws Exception {
        samOffers("200");
        AppDriver app = new AppDriver().signIn();
        tapChatNotification(app);
        app.tap("accept_button");
        assertTrue(app.screen().contains("Reserved"));
        app.tap("unreserve_button");
        app.tapInDialog("md_button_positive");
        // The chat's listing no longer shows the reserved label
        assertFalse(app.screen().contains(app.activity().getString(R.string.marketplace_listing_status_key_hold)));
        String listing = call("GET", "marketplace_ad/1", null, samToken());
        assertEquals("live", field(listing, "status"));
        assertTrue(listing.contains("\"buyer_id\":null"));
    }

    @Test
    public void theBuyerAsksToAuthenticateTheListedItem() throws Exception {
        // Only the buyer of a reserved (or sold) listing is asked: the seller accepts his offer
        samOffers("200");
        demoAcceptsTheOffer();
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        tapChatNotification(app);
        app.tap("Authenticate this item");
        // The request form opens for the listing's brand and model
        assertEquals("RequestCreateFragment", app.destination());
        assertTrue(app.screen().contains("Air Jordan 1"));
    }

    @Test
    public void anEmptyMessageAndAnOfferOfNothingShowTheServersMessages() {
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        tapChatNotification(app);
        app.tap("send_button");
        assertEquals("content is required", ShadowToast.getTextOfLatestToast());
        app.tap("make_offer_button");
        app.typeInDialog("priceEditText", "");
        app.tapInDialog("send_offer_button");
        assertEquals("The offer must be above 0", ShadowToast.getTextOfLatestToast());
    }
}
