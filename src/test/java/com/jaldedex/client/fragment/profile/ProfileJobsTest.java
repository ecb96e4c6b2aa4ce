/*
 * Plays the settings and profile flows the way a user does, through an AppDriver that taps, types,
 * goes back and opens links. Each test then checks the destination's fragment name, the texts on
 * screen or in dialogs, toasts, or the intents the activity started. Before each test the
 * ApiStandIn server is reset. Most tests then sign in and open the settings tab through
 * settings(), which stores the driver in the app field that the helpers read. The helpers texts,
 * find, card and tapRow walk the view tree to reach views that have no usable id or whose text is
 * shown twice. webPage reads which address the web screen loaded.
 */
package com.jaldedex.client.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.github.fennoza.android.application.BaseApplication;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.jaldedex.client.R;
import com.jaldedex.client.fragment.WebViewFragment;
import com.jaldedex.client.start.AppDriver;
import com.jaldedex.client.viewmodel.CaseViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.ApiStandIn;
import zendesk.support.request.RequestActivity;

/** The settings and account jobs, the wallet history screens and one's own profile, played as a user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Set by settings() or directly by a test. The helpers s, webPage, tapRow and card dereference
     * it, so they need it set first.
     */
    private AppDriver app;

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    /** Signs the demo user in and opens the settings tab. */
    private AppDriver settings() {
        app = new AppDriver().signIn();
        app.tap("nav_settings");
        return app;
    }

    /**
     * Resolves through the current activity's resources, so after a language switch it returns the
     * text in the active language.
     */
    private String s(int id) {
        return app.activity().getString(id);
    }

    @Test
    public void signOutConfirmedOpensTheLanding() {
        settings().tap("Log out");
        app.tapInDialog(s(R.string.confirm));
        assertEquals("LandingFragment", app.destination());
    }

    @Test
    public void deletedAccountCannotSignInAgain() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f1501f0));
        app.tapInDialog("Confirm");
        assertEquals("LandingFragment", app.destination());
        // After the account is deleted, signing in again must stop on the sign-in screen instead
        // of reaching the main screen.
        app.signIn();
        assertEquals("SignInFragment", app.destination());
    }

    @Test
    public void supportFeedbackOpensTheHelpDeskStandIn() {
        settings().tap(s(0x7f1502c5));
        app.tap(s(0x7f150283));
        // Robolectric records the started intent instead of launching it, and this takes it off
        // that record.
        Intent started = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), started.getComponent().getClassName());
        // The help-desk activity is built from the very intent the app sent. The test checks that
        // its content's first child is a TextView showing NOT_AVAILABLE.
        Activity helpDesk = Robolectric.buildActivity(RequestActivity.class, started).setup().get();
        TextView text = (TextView) ((ViewGroup) helpDesk.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(RequestActivity.NOT_AVAILABLE, text.getText().toString());
    }

    @Test
    public void wrongCurrentPasswordShowsTheError() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15015f));
        // The screen's texts are the assertion message, so a failure shows what was actually
        // visible.
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Current password", "New password", "Repeat the new password")));
        // Typing "short" as the current password must trip the local length check, with the error
        // shown on screen.
        app.type("editPassword_oldPasswordEditText", "short");
        app.tap(s(R.string.confirm));
        assertTrue(app.screen().toString(), app.screen().contains("At least 8 characters"));
        // Passwords of valid length pass the local checks, so the refusal comes from the server as
        // a toast, and the screen stays on the password form.
        app.type("editPassword_oldPasswordEditText", "wrong1234");
        app.type("editPassword_newPasswordEditText", "better1234");
        app.type("editPassword_repeatPasswordEditText", "better1234");
        app.tap(s(R.string.confirm));
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("EditPasswordFragment", app.destination());
    }

    @Test
    public void ordersOpenBalanceLogsAndTransactionHistory() {
        settings().tap(s(0x7f150482));
        assertTrue(app.screen().toString(), app.screen().contains("Orders"));
        app.tap(s(0x7f1500be));
        assertEquals("BalanceLogsFragment", app.destination());
        // a pull reloads each list and its spinner stops
        assertFalse(app.pull(null).isRefreshing());
        app.back();
        app.tap(s(0x7f15065e));
        assertEquals("TransactionHistoryFragment", app.destination());
        assertFalse(app.pull(null).isRefreshing());
    }

    @Test
    public void settingsCardShowsTheUsersReviewCount() {
        // the demo user's marketplace profile: no reviews yet
        assertTrue(settings().screen().toString(), app.screen().contains("(0)"));
    }

    @Test
    public void contactSalesSendsTheForm() {
        settings().tap(s(0x7f15012d));
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("First name", "Last name", "Company", "Job title",
                "Phone number", "Email address", "Items checked per month", "Message")));
        // the categories' question stands over the categories, below the fields
        assertTrue(app.screen().toString(), app.screen().indexOf(s(0x7f1505dd)) > app.screen().indexOf("Items checked per month"));
        // Confirming an empty form must show the required-field message before anything is sent.
        app.tap(s(R.string.confirm));
        assertTrue(app.screen().toString(), app.screen().contains(s(R.string.validation_require)));
        app.type("id_7f0b05d6", "Ann");
        app.type("id_7f0b05df", "Lee");
        app.type("id_7f0b05cd", "Lee Goods");
        app.type("id_7f0b05de", "Buyer");
        app.type("contactSales_phoneEditText", "5550101");
        app.type("contactSales_emailEditText", "ann@example.com");
        app.type("id_7f0b05ef", "100");
        app.type("id_7f0b05cf", "We check bags.");
        app.tap(s(R.string.confirm));
        // Once every field is filled, confirming must show a dialog with both of these texts.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(List.of(s(0x7f1505b9), s(0x7f1505bb))));
    }

    @Test
    public void changedPasswordIsConfirmed() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15015f));
        app.type("editPassword_oldPasswordEditText", "demo1234");
        app.type("editPassword_newPasswordEditText", "better1234");
        app.type("editPassword_repeatPasswordEditText", "better1234");
        app.tap(s(R.string.confirm));
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains(s(0x7f15048e)));
    }

    @Test
    public void languageSwitchRestartsTheAppInIt() {
        // The locale is held in BaseApplication and in the JVM default, both process-wide. The
        // finally block puts back the saved value, so the switch does not leak into later tests.
        Locale before = BaseApplication.Companion.getLocale();
        try {
            settings().tap(s(0x7f150334));
            app.tap("Japanese");
            // the dialog's buttons read on their colour
            MaterialButton button = null;
            // texts returns buttons too, since they are TextViews. The last view in the dialog
            // whose text matches is taken as the MaterialButton.
            for (TextView t : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()))
                if (s(0x7f15015d).contentEquals(t.getText())) button = (MaterialButton) t;
            // The contrast between the button's text colour and its tint in the current drawable
            // state must be at least 3:1. The 0 default applies only when the tint list has no
            // matching state.
            assertTrue(ColorUtils.calculateContrast(button.getCurrentTextColor(),
                    button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0)) >= 3);
            app.tapInDialog(s(0x7f15015d));
            assertEquals("ja", BaseApplication.Companion.getLocale().getLanguage());
            // The choice must also be saved under languageTag in the preferences file named after
            // the package, so that it outlasts the restart.
            assertEquals("ja", app.activity().getSharedPreferences(app.activity().getPackageName(), Context.MODE_PRIVATE)
                    .getString("languageTag", null));
        } finally {
            BaseApplication.Companion.setLocale(before);
            Locale.setDefault(before);
        }
    }

    @Test
    public void editedProfileTakesThePickedAvatar() throws IOException {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15020b));
        // The camera permission is granted before the tap, so that the avatar picker is not
        // stopped by a permission request.
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The search starts from the name field's root and takes the first clickable
        // ShapeableImageView with no id. This skips the toolbar's buttons, which have ids.
        find(app.activity().findViewById(R.id.editProfile_nameEditText).getRootView(), ShapeableImageView.class).performClick();
        app.settle();
        app.pickPhoto();
        app.tap(s(R.string.confirm));
        assertEquals("AccountSettingsFragment", app.destination());
        // The new avatar is read from the activity-scoped MainViewModel's user, which shows that
        // the saved profile reached the app's shared state.
        String avatar = new ViewModelProvider(app.activity()).get(MainViewModel.class).getMe().getValue().get_profileImageUrl();
        assertTrue(avatar, avatar != null && avatar.startsWith("http://localhost:18080/image/files/"));
    }

    /** The first view of this type that takes taps and has no id (the toolbar's buttons have one). */
    private static View find(View view, Class<?> type) {
        // Depth-first and parent before children. It returns the first match in child order, or
        // null when the subtree has none.
        if (type.isInstance(view) && view.hasOnClickListeners() && view.getId() == View.NO_ID) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void verifyEmailLeavesOnceTheMailedLinkIsOpened() throws IOException {
        // A fresh sign-up gives an account whose email is not yet verified, which puts the verify
        // item in settings.
        app = new AppDriver().signUp("new@example.com", "newpass123", "New Person");
        app.tap("nav_settings");
        app.tap(s(0x7f1506e3));
        assertTrue(app.screen().toString(), app.screen().contains(app.activity().getString(R.string.format_verify_title, "new@example.com")));
        String mail = ApiStandIn.shared().outbox.get(0);
        // The link runs from the first "http" to the end of the mail, so the mail must end with
        // the link. A GET on it must answer 200.
        HttpURLConnection link = (HttpURLConnection) new URL(mail.substring(mail.indexOf("http"))).openConnection();
        assertEquals(200, link.getResponseCode());
        // Leaving and returning makes the screen check the account again. It must close the verify
        // screen and drop the verify item from settings.
        app.leaveAndReturn();
        assertEquals("MainViewPagerFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains(s(0x7f150214)));
        assertFalse(app.screen().contains(s(0x7f1506e3)));
    }

    @Test
    public void ownProfileFollowsBackAFollower() {
        app = new AppDriver().signIn();
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        app.tap("Launch draw");
        app.tap("Winners");
        app.tap("Demo User");
        // The own profile is reached through a draw's winners list. From there the followers tab
        // shows one follower, whom the user is not yet following.
        app.tap("layout_followers");
        assertEquals("ProfilesViewPagerFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("Sam Buyer"));
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("1 follower", "0 following")));
        // Following toggles which of the two buttons is shown, and the following count goes from 0
        // to 1 and back to 0.
        app.tap("button_follow");
        assertTrue(app.activity().findViewById(R.id.button_unfollow).isShown());
        assertTrue(app.screen().toString(), app.screen().contains("1 following"));
        app.tap("button_unfollow");
        assertTrue(app.activity().findViewById(R.id.button_follow).isShown());
        assertTrue(app.screen().toString(), app.screen().contains("0 following"));
    }

    /** The address the web page screen was given to load. */
    private String webPage() {
        // Checking the destination first makes a test fail clearly when the web screen did not
        // open.
        assertEquals("WebViewFragment", app.destination());
        WebView web = app.activity().findViewById(com.github.fennoza.android.R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Taps the lowest text shown that reads so (a row under a toolbar of the same title). */
    private void tapRow(String text) {
        TextView row = null;
        for (TextView t : texts(app.activity().getWindow().getDecorView(), new ArrayList<>())) {
            // The last match in traversal order wins. This picks the row below a toolbar title
            // that has the same text.
            if (t.isShown() && text.contentEquals(t.getText())) row = t;
        }
        View view = row;
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
        app.settle();
    }

    private static List<TextView> texts(View view, List<TextView> out) {
        // Collects in pre-order into the given list and returns that same list, so callers can
        // pass a fresh list and iterate the result.
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void aboutOpensAboutUsAndHowItWorks() {
        settings().tap(s(0x7f150027));
        // tapRow is used here because the toolbar shows this same title above the row.
        tapRow(s(0x7f150028));
        assertEquals(s(0x7f150697), webPage());
        app.back();
        app.tap(s(0x7f1502d2));
        assertEquals(s(0x7f1506ae), webPage());
    }

    @Test
    public void legalOpensTermsAndPrivacy() {
        settings().tap(s(0x7f150342));
        app.tap(s(0x7f150648));
        assertEquals(s(R.string.url_terms), webPage());
        app.back();
        app.tap(s(0x7f1504cc));
        assertEquals(s(R.string.url_privacy), webPage());
    }

    @Test
    public void webPageSharesTheAddressItLoaded() {
        settings().tap(s(0x7f150342));
        app.tap(s(0x7f150648));
        WebView web = app.activity().findViewById(com.github.fennoza.android.R.id.web_view);
        // The WebView loads nothing here, so the finished-page callback is called by hand with the
        // loaded address. This hands the fragment the address it shares.
        shadowOf(web).getWebViewClient().onPageFinished(web, webPage());
        NavHostFragment host = (NavHostFragment) app.activity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((WebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getHandleShareOnClick().onClick(web);
        // The started activity is a chooser. The share intent inside it must carry the terms
        // address as its text.
        Intent share = shadowOf(app.activity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(s(R.string.url_terms), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webPageShowsItsPageAgainAfterALinkAndBack() {
        settings().tap(s(0x7f150342));
        app.tap(s(0x7f150648));
        // Following a link inside the page and then going back must show the terms page again, not
        // the linked one.
        app.open("https://localhost/user/sam");
        app.back();
        assertEquals(s(R.string.url_terms), webPage());
    }

    @Test
    public void supportOpensTheFaqAndMailsSupport() {
        settings().tap(s(0x7f1502c5));
        app.tap(s(0x7f15027e));
        assertEquals(s(0x7f1506a9), webPage());
        app.back();
        app.tap(s(0x7f150213));
        // The mail is sent through a chooser wrapping an ACTION_SENDTO intent, whose mailto data
        // is the support address string.
        Intent chooser = shadowOf(app.activity()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + s(0x7f1506d7), mail.getDataString());
    }

    @Test
    public void savedPreferencesAreTheUsersCategories() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15042e));
        app.tap("Sneakers");
        app.tap("Handbags");
        // A chosen category's card is drawn apart from the others
        assertTrue(card("Sneakers").getStrokeWidth() > 0);
        assertNotEquals(card("Apparel").getStrokeColor(), card("Sneakers").getStrokeColor());
        // Tapping Sneakers again deselects it, so only the second pick is saved. That is the
        // single id 2 asserted below.
        app.tap("Sneakers");
        app.tap(s(R.string.save));
        assertEquals("AccountSettingsFragment", app.destination());
        app.tap(s(0x7f15042e));
        Me me = new ViewModelProvider(app.activity()).get(MainViewModel.class).getMe().getValue();
        assertEquals(List.of(2), me.getPreferredCategoryIds());
    }

    /** The card around a shown text. */
    private MaterialCardView card(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText adds matching views to found. The first one is taken, and its parents
        // are climbed until a MaterialCardView is reached.
        app.activity().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!(view instanceof MaterialCardView)) view = (View) view.getParent();
        return (MaterialCardView) view;
    }

    @Test
    public void savedCaseIsListedAndOpens() {
        app = new AppDriver().signIn();
        app.open("https://localhost/tags/TAG-DEMO-0002");
        // The case view model lives on the nav graph's back-stack entry, so this gets the same
        // instance the case screen uses.
        NavHostFragment host = (NavHostFragment) app.activity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The case saved the way its screen saves it (the view model's toggle that its save button calls)
        new ViewModelProvider(host.getNavController().getBackStackEntry(R.id.nav_graph)).get(CaseViewModel.class).toggleCaseBookmark(null);
        // settle lets the bookmark request finish before the test leaves the case screen.
        app.settle();
        app.back();
        app.tap("nav_settings");
        app.tap(s(0x7f150122));
        assertTrue(app.screen().toString(), app.screen().contains("Air Jordan 1"));
        // A pull-to-refresh must stop its spinner and keep the saved case in the list.
        assertFalse(app.pull(null).isRefreshing());
        assertTrue(app.screen().toString(), app.screen().contains("Air Jordan 1"));
        app.tap("Air Jordan 1");
        assertEquals("CaseFragment", app.destination());
    }

    /**
     * Settings' NFC scanner: a scan cancelled, then a tag (the stand-in chip) read into the result
     * sheet, saved to the gallery, and a second tag scanned again.
     */
    @Test
    public void theNfcScannerReadsATag() {
        // settings() also stores this driver in the field, so the local variable and the field
        // refer to the same driver.
        AppDriver app = settings();
        app.tap("NFC scanner");
        app.tap("Scan a tag");
        app.tapInDialog("Cancel");
        // With the scan dialog cancelled, a tag presented afterwards must not open a result
        // dialog.
        app.tag("04A1B2C3D4E5F6");
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        app.tap("Scan a tag");
        app.tag("78563412015004E0");
        List<String> result = app.dialogTexts();
        assertTrue(result.toString(), result.containsAll(List.of("UID", "78563412015004E0", "Manufacturer", "NXP Semiconductors (DE)",
                "Technologies", "ISO/IEC 15693")));
        app.tapInDialog("Save");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
        // After the result is saved, scanning again with a different tag must show that tag's UID
        // and a different set of technology rows.
        app.tapInDialog("Scan again");
        app.tag("04A1B2C3D4E5F6");
        result = app.dialogTexts();
        assertTrue(result.toString(), result.containsAll(List.of("04A1B2C3D4E5F6", "NXP", "Ultralight", "SAK: 0, ATQA: 68, 0",
                "ISO/IEC 14443 Type A, MIFARE Ultralight")));
    }
}
