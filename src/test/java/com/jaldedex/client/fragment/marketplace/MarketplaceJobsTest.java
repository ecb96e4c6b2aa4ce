package com.jaldedex.client.fragment.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** The marketplace jobs, played from the start as a user plays them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    // What the stand-in holds now, as anyone reads it
    private static String read(String path) throws IOException {
        try (InputStream in = new URL("http://localhost:18080/client/v1/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // The demo user's listing (the seed's) opened from its app link, signed in as the given user
    private static AppDriver openListing(String email, String password) throws IOException {
        Matcher uuid = Pattern.compile("\"uuid\"\\s*:\\s*\"([^\"]+)\"").matcher(read("marketplace_ad/1"));
        assertTrue(uuid.find());
        AppDriver app = new AppDriver().signIn(email, password);
        app.open("jaldedex://marketplace/" + uuid.group(1));
        assertEquals("ListingDetailsFragment", app.destination());
        assertTrue(app.screen().contains("Air Jordan 1 Retro High OG"));
        return app;
    }

    @Test
    public void aListingsWebLinkOpensIt() throws IOException {
        Matcher uuid = Pattern.compile("\"uuid\"\\s*:\\s*\"([^\"]+)\"").matcher(read("marketplace_ad/1"));
        assertTrue(uuid.find());
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/en/trade/listing/" + uuid.group(1));
        assertEquals("ListingDetailsFragment", app.destination());
        assertTrue(app.screen().contains("Air Jordan 1 Retro High OG"));
        // Its expiry reads as the time left; the seller's reviews open on his profile
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.matches("Expires in \\d+ days")));
        // Its back button shows (an icon)
        View back = ((app.databinding.FragmentListingDetailsBinding) shown(app).requireView()
                .getTag(androidx.databinding.library.R.id.dataBinding)).backContainer;
        assertTrue(back.isShown() && back.getWidth() > 0);
        app.tap("See reviews");
        assertEquals("ProfileViewPagerFragment", app.destination());
    }

    @Test
    public void aListingLinkOpensTheListingToBookmarkAndMakeAnOffer() throws IOException {
        AppDriver app = openListing("checker@example.com", "checker123");
        app.tap("listing_bookmark");
        assertTrue(read("marketplace_ad/1").contains("\"bookmark_count\":1"));

        // The offer button and the sheet's send button show their pinned string resources
        int chats = chatrooms();
        // An empty amount is offered as 0, which the server turns down with its message
        app.tap("Make an offer");
        app.tapInDialog("Send offer");
        assertEquals("The offer must be above 0", ShadowToast.getTextOfLatestToast());
        app.tap("Make an offer");
        app.typeInDialog("priceEditText", "200");
        app.tapInDialog("Send offer");
        assertEquals(chats + 1, chatrooms());
        // The chat button opens the listing's chat with the offer
        app.tap("Chat");
        assertEquals("MarketplaceMessagesFragment", app.destination());
    }

    /** The screen that the nav host shows now. */
    private static Fragment shown(AppDriver app) {
        return app.activity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The field under the view whose hint (its word, shown while it is empty) reads the given one. */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the first item of the list that the adapter fills. */
    private static void tapFirstItem(AppDriver app, RecyclerView.Adapter<?> adapter) {
        app.list(adapter).getChildAt(0).performClick();
        app.settle();
    }


    /** Whether the photo viewer is open over the screen: a dialog showing one image. */
    private static boolean viewerShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView;
    }

    private static int chatrooms() throws IOException {
        Matcher count = Pattern.compile("\"user_chatroom_count\"\\s*:\\s*(\\d+)").matcher(read("marketplace_ad/1"));
        assertTrue(count.find());
        return Integer.parseInt(count.group(1));
    }

    @Test
    public void theSellerOfAListingHasAMarketplaceProfile() throws IOException {
        AppDriver app = openListing("checker@example.com", "checker123");
        app.tap("Seller");
        assertEquals("ProfileViewPagerFragment", app.destination());
        assertTrue(app.screen().contains("@demo"));
        // Each tab's word shows whole, on one line
        TabLayout tabs = app.activity().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.TabView tab = tabs.getTabAt(i).view;
            for (int c = 0; c < tab.getChildCount(); c++) {
                if (tab.getChildAt(c) instanceof TextView t && t.isShown()) assertTrue(t.getText() + "", t.getLineCount() == 1 && t.getLayout().getEllipsisCount(0) == 0);
            }
        }
        // His listings tab shows his listing and no empty state
        app.tap("Listings");
        assertTrue(app.screen().contains("Air Jordan 1 Retro High OG") && !app.screen().contains("Nothing here yet"));
        // Follow shows at once, and a second tap unfollows
        app.tap("Follow");
        assertTrue(app.screen().toString(), app.screen().contains("Following"));
        app.tap("About");
        assertTrue(app.screen().toString(), app.screen().contains("1 follower \u00b7 0 following"));
        app.tap("Following");
        assertTrue(app.screen().toString(), app.screen().contains("Follow") && !app.screen().contains("Following"));

        app.tap("Reviews");
        assertEquals("ProfileViewPagerFragment", app.destination());
    }

    @Test
    public void aNewAccountSeesTheSellersProfileAsAnothersToFollow() throws IOException {
        // a new account has no username yet; the seller's profile opens by his id alone
        AppDriver app = new AppDriver();
        app.settle();
        app.tap("Continue");
        app.tap("Sign up");
        app.type("signup_email_edit_text", "new@example.com");
        app.type("password_input", "newpass123");
        app.tap("btn_continue");
        app.type("nameEditText", "New Person");
        app.tap("btn_continue");
        Matcher uuid = Pattern.compile("\"uuid\"\\s*:\\s*\"([^\"]+)\"").matcher(read("marketplace_ad/1"));
        assertTrue(uuid.find());
        app.open("jaldedex://marketplace/" + uuid.group(1));
        app.tap("Seller");
        assertEquals("ProfileViewPagerFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("Follow") && !app.screen().contains("Edit profile"));
    }

    @Test
    public void theSellerEditsHisMarketplaceProfileInItsSettings() throws IOException {
        AppDriver app = openListing("demo@example.com", "demo1234");
        app.tap("Seller");
        app.tap("Edit profile");
        assertEquals("SettingsFragment", app.destination());

        app.tap("setting_edit_profile");
        app.type("et_marketplace_description", "Sneakers only, all checked");
        app.tap("Save");
        assertTrue(read("user/2").contains("\"marketplace_description\":\"Sneakers only, all checked\""));
        // Saved, the form closes
        assertEquals("SettingsFragment", app.destination());

        // His bookmarks made private, saved
        app.tap("setting_bookmark_public");
        assertTrue(read("user/2").contains("\"marketplace_bookmark_public\":false"));

        // A notification switch turned off, saved
        app.tap("setting_notifications");
        assertEquals("EditNotificationsFragment", app.destination());
        ViewGroup reviews = ((app.databinding.ListItemBinding2) ((app.databinding.EditNotificationsBinding) shown(app)
                .requireView().getTag(androidx.databinding.library.R.id.dataBinding)).pushNewReview).badgeContainer;
        assertTrue(reviews.isShown() && reviews.getChildCount() == 1 && reviews.getChildAt(0).getLeft() > reviews.getWidth() / 2);
        app.tap("New reviews");
        assertTrue(read("user/2").contains("\"push_marketplace_new_review\":false"));
        // Its switch shows it: the knob at the other end
        assertTrue(reviews.getChildAt(0).getRight() < reviews.getWidth() / 2);
    }

    /** What a user's other phone asks of the stand-in's own API, signed in as him. */
    private static int call(String email, String password, String method, String path, String body) throws IOException {
        HttpURLConnection signIn = (HttpURLConnection) new URL("http://localhost:18080/client/v1/authentication").openConnection();
        signIn.setRequestMethod("POST");
        signIn.setDoOutput(true);
        signIn.setRequestProperty("Content-Type", "application/json");
        signIn.getOutputStream().write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        Matcher token = Pattern.compile("\"accessToken\"\\s*:\\s*\"([^\"]+)\"")
                .matcher(new String(signIn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(token.find());
        // java.net.http, which sends PATCH as well
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:18080/client/v1/" + path))
                .header("Authorization", "Bearer " + token.group(1)).header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body)).build();
        try {
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Takes the seed's listing down from the seller's other phone. */
    private static void sellerTakesDownHisListing() throws IOException {
        assertEquals(200, call("demo@example.com", "demo1234", "DELETE", "marketplace_ad/1", null));
    }

    @Test
    public void aUserNotYetASellerAppliesToSellFromHisSettings() {
        AppDriver app = new AppDriver().signIn("sam@example.com", "sam12345");
        app.open("https://jaldedex.com/user/sam");
        app.tap("Edit profile");
        assertEquals("SettingsFragment", app.destination());
        // the application opens in the browser with the token the stand-in gave
        app.tap("Apply to sell");
        assertTrue(shadowOf(app.activity()).getNextStartedActivity().getDataString().startsWith("https://company.example/seller-application?token="));
    }

    @Test
    public void aSellerWithNoListingListsACheckedItemWithItsPhotos() throws IOException {
        sellerTakesDownHisListing();
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Listings");
        assertTrue(app.screen().contains("You have no listings yet"));

        // The before-selling notice, then the seller's checked requests: the one checked authentic
        app.tap("Start selling");
        app.tapInDialog("Dismiss");
        assertEquals("RequestsFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().stream().noneMatch(t -> t.contains("null")));
        // Its new-request button opens the categories
        app.tap("New request");
        assertEquals("CategoriesFragment", app.destination());
        app.back();
        app.tap("Air Jordan 1");
        assertEquals("ListingEditFragment", app.destination());
        // The form takes the request's photos, category and brand; a tap clears the category
        // (with its brand), the next opens the marketplace's categories
        assertTrue(app.screen().containsAll(List.of("2/3", "Photos", "USD", "Sneakers", "Nike")));
        app.tap("et_category");
        app.tap("et_category");
        assertEquals("CategoriesFragment", app.destination());
        app.tap("Sneakers");
        app.tap("et_brand");
        app.tap("Nike");
        assertTrue(app.screen().containsAll(List.of("Sneakers", "Nike")));

        // Without a price and a condition the form says what is missing
        app.type("et_title", "Air Jordan 1, worn twice");
        app.tap("tv_disclaimer");
        app.tap("Confirm");
        assertEquals("ListingEditFragment", app.destination());
        assertEquals(2, app.screen().stream().filter("Not set"::equals).count());

        // The price goes in the field whose word reads "Price"
        EditText price = field(shown(app).requireView(), "Price");
        assertTrue(price != null && price.isShown());
        price.setText("150");
        app.settle();
        app.tap("et_condition");
        app.tapInDialog("Used, like new");
        app.tap("Confirm");
        assertEquals("SuccessFragment", app.destination());
        assertTrue(read("marketplace_ad/2").matches("(?s).*\"marketplace_ad_image\":\\[\\{.*"));
        app.tap("View listing");
        assertEquals("ListingDetailsFragment", app.destination());
        assertTrue(app.screen().contains("Air Jordan 1, worn twice"));

        app.open("https://jaldedex.com/user/demo");
        app.tap("Listings");
        assertTrue(app.screen().contains("Air Jordan 1, worn twice"));
    }

    @Test
    public void theSellerEditsMarksSoldCancelsAndDeletesHisListing() throws IOException {
        // His listing's place, set from his other phone
        assertEquals(200, call("demo@example.com", "demo1234", "PATCH", "marketplace_ad/1", "{\"category_id\":1,\"brand_id\":1,"
                + "\"model_id\":1,\"product_title\":\"Air Jordan 1 Retro High OG\",\"price\":250,\"currency\":\"USD\",\"condition\":"
                + "\"used_like_new\",\"deal_option\":\"mail\",\"location_coordinate_latitude\":51.5,\"location_coordinate_longitude\":-0.12,"
                + "\"location_description\":\"London\"}"));
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Listings");
        // The card shows when the listing was posted once
        assertEquals(app.screen().toString(), 1, app.screen().stream().filter(t -> t.endsWith(" ago")).count());
        app.tap("Air Jordan 1 Retro High OG");
        assertEquals("ListingDetailsFragment", app.destination());
        // The map shows the listing's place; a tapped photo opens in the viewer
        ListingDetailsFragment details = (ListingDetailsFragment) shown(app);
        assertEquals(51.5, details.getGoogleMap().getCameraPosition().target.latitude, 1e-6);
        tapFirstItem(app, details.getImagesAdapter());
        assertTrue(viewerShown());
        ShadowDialog.getLatestDialog().dismiss();

        // His listing's menu holds the seller's actions; the form opens with the listing's fields,
        // its place on the map and its photos for the viewer
        app.tap("listing_more");
        assertEquals(List.of("Edit", "Mark as sold", "Cancel listing", "Delete"), app.dialogTexts());
        app.tapInDialog("Edit");
        assertEquals("ListingEditFragment", app.destination());
        assertTrue(app.screen().containsAll(List.of("Air Jordan 1 Retro High OG", "250", "Used, like new")));
        ListingEditFragment form = (ListingEditFragment) shown(app);
        assertEquals(51.5, form.getGoogleMap().getCameraPosition().target.latitude, 1e-6);
        tapFirstItem(app, form.getImagesAdapter());
        assertTrue(viewerShown());
        ShadowDialog.getLatestDialog().dismiss();
        app.type("et_price", "210");
        app.tap("tv_disclaimer");
        app.tap("Confirm");
        assertEquals("ListingDetailsFragment", app.destination());
        assertTrue(app.screen().stream().anyMatch(text -> text.contains("210.00")));
        // The listing keeps its place's name (no name is found for it here)
        assertTrue(read("marketplace_ad/1").contains("\"location_description\":\"London\""));

        // Each action asks first; its confirming button is the code's
        app.tap("listing_more");
        app.tapInDialog("Mark as sold");
        app.tapInDialog("Confirm");
        assertTrue(read("marketplace_ad/1").contains("\"status\":\"sold\""));
        app.tap("listing_more");
        app.tapInDialog("Cancel listing");
        app.tapInDialog("Confirm");
        assertEquals("ProfileViewPagerFragment", app.destination());
        assertTrue(read("marketplace_ad/1").contains("\"status\":\"cancelled\""));

        app.tap("Air Jordan 1 Retro High OG");
        app.tap("listing_more");
        app.tapInDialog("Delete");
        app.tapInDialog("Confirm");
        assertTrue(app.screen().contains("You have no listings yet"));
    }

    @Test
    public void bookmarksAndReviewsShowOnMarketplaceProfiles() throws IOException {
        assertEquals(201, call("sam@example.com", "sam12345", "POST", "marketplace_ad/1/buyer_review",
                "{\"review_rating\":5,\"review_comment\":\"Fast and as described\"}"));
        AppDriver app = openListing("sam@example.com", "sam12345");
        app.tap("listing_bookmark");

        // His own bookmarks
        app.open("https://jaldedex.com/user/sam");
        app.tap("Bookmarks");
        assertTrue(app.screen().contains("Air Jordan 1 Retro High OG"));
        assertTrue(app.screen().toString(), app.screen().contains("1 bookmark"));

        // Another user's (the seller's) reviews
        app.open("https://jaldedex.com/user/demo");
        app.tap("Reviews");
        assertTrue(app.screen().contains("Fast and as described"));
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.endsWith(" \u00b7 as buyer")));
    }

    @Test
    public void theSellersSettingsOpenHisListings() throws IOException {
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Edit profile");
        app.tap("setting_my_listings");
        assertEquals("MyListingsFragment", app.destination());
        assertTrue(app.screen().containsAll(List.of("My listings", "Air Jordan 1 Retro High OG")));
        app.tap("Air Jordan 1 Retro High OG");
        assertEquals("ListingDetailsFragment", app.destination());
    }

    @Test
    public void theSellerSetsHisListingsLocationOnTheFormsMapAndHisOwnInSettings() throws IOException {
        // The listing form's map opens the location screen (the code's action 0x7f0b00a8)
        assertTrue(!read("marketplace_ad/1").contains("location_coordinate_latitude"));
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Listings");
        app.tap("Air Jordan 1 Retro High OG");
        app.tap("listing_more");
        app.tapInDialog("Edit");
        app.tap("location_container");
        assertEquals("EditLocationFragment", app.destination());
        app.tap("Save");
        assertEquals("ListingEditFragment", app.destination());
        app.tap("tv_disclaimer");
        app.tap("Confirm");
        assertTrue(read("marketplace_ad/1").contains("\"location_coordinate_latitude\":0.0"));

        // From the marketplace settings the same screen saves the seller's own location
        app.open("https://jaldedex.com/user/demo");
        app.tap("Edit profile");
        app.tap("setting_location");
        assertTrue(app.screen().containsAll(List.of("Suggested radius", "Custom radius")));
        app.tap("Save");
        assertEquals("SettingsFragment", app.destination());
        assertTrue(read("user/2").contains("\"location_coordinate_latitude\":0"));
    }

    /** The user moves the location screen's map (a drag ends with the camera on the given place). */
    private static void moveMapTo(AppDriver app, double latitude, double longitude) {
        LatLng place = new LatLng(latitude, longitude);
        ((EditLocationFragment) shown(app)).getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(place, place), 0));
        app.settle();
    }

    private static Slider slider(View view) {
        if (view instanceof Slider) return (Slider) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Slider found = slider(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theSellersOwnLocationIsWhereHeMovedTheMapAfterHeSetsTheRadius() throws IOException {
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Edit profile");
        app.tap("setting_location");
        moveMapTo(app, 51.5, -0.12);
        app.tap("Save");
        assertTrue(read("user/2"), read("user/2").contains("\"location_coordinate_latitude\":\"51.5\""));

        // Back on his saved place, he moves the map on, then widens the radius with the slider: the map
        // stays about where he moved it
        app.tap("setting_location");
        app.tap("Custom radius");
        moveMapTo(app, 48.85, 2.35);
        slider(shown(app).requireView()).setValue(20_000f);
        app.settle();
        app.tap("Save");
        assertTrue(read("user/2"), read("user/2").contains("\"location_coordinate_latitude\":\"48.8"));
    }

    @Test
    public void theSellersListingsShowTheirChangesWhenHeComesBack() throws IOException {
        AppDriver app = new AppDriver().signIn();
        app.open("https://jaldedex.com/user/demo");
        app.tap("Edit profile");
        app.tap("setting_my_listings");
        assertTrue(app.screen().contains("Air Jordan 1 Retro High OG"));
        // Renamed from his other phone while he is away from the app
        assertEquals(200, call("demo@example.com", "demo1234", "PATCH", "marketplace_ad/1", "{\"category_id\":1,\"brand_id\":1,"
                + "\"model_id\":1,\"product_title\":\"Air Jordan 1, new laces\",\"price\":250,\"currency\":\"USD\",\"condition\":"
                + "\"used_like_new\",\"deal_option\":\"mail\"}"));
        app.leaveAndReturn();
        assertTrue(app.screen().toString(), app.screen().contains("Air Jordan 1, new laces"));
    }

    @Test
    public void aPastedOfferAmountWithThreeDecimalsIsTakenOut() throws IOException {
        AppDriver app = openListing("checker@example.com", "checker123");
        app.tap("Make an offer");
        assertEquals("", app.typeInDialogField("199.999").getText().toString());
    }
}
