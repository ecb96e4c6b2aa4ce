/*
 * Plays the signed-in home area end to end through AppDriver, which signs in, taps views by id
 * name or text, types into fields, and reads the shown texts and the current navigation
 * destination. The shared ApiStandIn server is reset before every test, so each test starts from
 * the same seed. When a test changes server data mid-way (ApiStandIn.complete, a verification
 * link, a notification), it then pulls, returns to or reopens a screen, because a screen only
 * shows new data after it fetches again. The private helpers walk view trees to find a dialog's
 * text view, a material button and the featured-articles list, and pull adds the check that the
 * refresh has ended.
 */
package com.jaldedex.client.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.start.AppDriver;
import com.onesignal.NotificationOpenedActivityHMS;

import java.net.HttpURLConnection;
import java.net.URL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;

/** The home area's jobs, played through the running app against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Every test reaches the server through the same shared() object, so it goes back to its seed
     * here, before each test.
     */
    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    /** Signed in, home fills in from the stand-in (its answers come after the screen is up). */
    private static AppDriver home() {
        // One settle can return while home's answers are still on their way, so a second pass lets
        // them reach the screen.
        AppDriver app = new AppDriver().signIn();
        app.settle();
        app.settle();
        return app;
    }

    @Test
    public void homeShowsShortcutsAndBrandsAndMovesBetweenTabs() {
        AppDriver app = home();
        assertEquals("MainViewPagerFragment", app.destination());
        // screen() is the list of shown texts; passing it as the message prints the whole screen
        // when the check fails.
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Certificates", "Brands", "Nike", "Chanel")));
        // Bottom navigation items are tapped by their view id name; tap also takes shown text, as
        // with "Top up" below.
        app.tap("nav_wallet");
        assertTrue(app.screen().toString(), app.screen().contains("Currency rates"));
        app.tap("nav_home");
        assertTrue(app.screen().toString(), app.screen().contains("Nike"));
    }

    @Test
    public void homeListsCasesAndTextBannersAndAPullRefreshesThem() {
        AppDriver app = home();
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Tag each checked item for buyers to scan", "Air Jordan 1", "Authentic")));
        // Before the second request is checked, its item must be absent, or the pull below would
        // prove nothing.
        assertFalse(app.screen().contains("Neverfull"));
        // The demo user's other request is checked meanwhile; a pull brings it into home's cases
        ApiStandIn.shared().complete(2, "pass");
        pull(app, com.jaldedex.client.R.id.home_refresh_layout);
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Neverfull", "Air Jordan 1")));
    }

    @Test
    public void homesCasesTopUpButtonOpensTheWalletsTokenPlans() {
        AppDriver app = home();
        app.tap("Top up");
        // The price must match the formatter's output exactly, including the no-break space before
        // the amount and the thin spaces around the currency code.
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("20.0 tokens", "\u00a09.99\u2009USD\u2009 ")));
    }

    @Test
    public void homesFeaturedRequestCountsDownToItsDeadline() {
        AppDriver app = home();
        String countdown = ((android.widget.TextView) app.activity().findViewById(com.jaldedex.client.R.id.featured_request_countdown)).getText().toString();
        // The value depends on the current time, so only its shape is checked: minutes and
        // seconds, with hours in front when needed.
        assertTrue(countdown, countdown.matches("\\d\\d:\\d\\d(:\\d\\d)?"));
    }

    @Test
    public void aWalletPullListsTheLotteriesAndOneOpens() {
        AppDriver app = home();
        app.tap("nav_wallet");
        // The lotteries come in with the pull's fetch, so the draw's row can only be tapped after
        // it.
        pull(app, com.jaldedex.client.R.id.wallet_refresh_layout);
        app.tap("Monthly sneaker draw");
        assertEquals("LotteryDetailsFragment", app.destination());
    }

    @Test
    public void walletShowsTheBalance() {
        AppDriver app = home();
        app.tap("nav_wallet");
        assertTrue(app.screen().toString(), app.screen().contains("20.0 tokens"));
    }

    @Test
    public void aCertificateIsLookedUpByItsNumberOrItsScannedCode() {
        AppDriver app = home();
        app.tap("Certificates");
        assertEquals("SearchCertFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Certificate number", "Search", "Help")));
        app.tap("help");
        // the dialog's title reads whole (a title longer than its two lines ends in an ellipsis)
        android.widget.TextView help = dialogText("Type or scan the certificate number.");
        // getEllipsisCount on the last line is 0 only when no text was cut off; dialogText fails
        // the test if no shown text view reads exactly this.
        assertEquals(0, help.getLayout().getEllipsisCount(help.getLineCount() - 1));
        app.tapInDialog("Ok");
        // With no number the search stays off
        assertFalse(app.activity().findViewById(com.jaldedex.client.R.id.browse).isEnabled());
        // The field is found by its view id name; typing into it is what turns the search on.
        app.type("case_id", "JD-2041");
        app.tap("browse");
        Intent browser = shadowOf(app.activity()).getNextStartedActivity();
        // Browse starts a view intent whose data is the certificate page built from the typed
        // number.
        assertEquals("http://localhost:18080/certificate/JD-2041", browser.getDataString());
        // The scanner's code replaces the number
        app.tap("scan");
        Intent scanner = shadowOf(app.activity()).getNextStartedActivity();
        // The scanner's result comes back through the activity's result path with the code in the
        // SCAN_RESULT extra, as if the scan had finished.
        shadowOf(app.activity()).receiveResult(scanner, android.app.Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JD-7"));
        app.tap("browse");
        assertEquals("http://localhost:18080/certificate/JD-7", shadowOf(app.activity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aScannedTagOpensItsCase() {
        AppDriver app = home();
        // A tag holding the app's /tags/<id> link: with no scan going on in the app, the phone hands the
        // link on as a view intent that carries the tag's extras
        Uri link = Uri.parse("https://localhost/tags/TAG-DEMO-0002");
        app.deliver(new Intent(Intent.ACTION_VIEW, link)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[]{new NdefMessage(NdefRecord.createUri(link))})
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{4, 0x12, 0x34, 0x56}));
        // The link alone, delivered with the tag extras, takes the app to the case, and the case's
        // brand, model and checker are shown.
        assertEquals("CaseFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Nike", "Air Jordan 1", "Checked by Alex Checker")));
    }

    @Test
    public void aCaseShowsItsCheckersProfile() {
        AppDriver app = home();
        // The case is reached here by its tag link, without the tag extras.
        app.open("https://localhost/tags/TAG-DEMO-0002");
        assertEquals("CaseFragment", app.destination());
        // The checker's summary row: its button opens the checker's profile
        app.tap("action_button");
        assertEquals("CheckerProfileFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Alex Checker", "Checking sneakers and handbags since 2015")));
    }

    @Test
    public void aCaseIsSavedFromItsToolbar() {
        AppDriver app = home();
        app.open("https://localhost/tags/TAG-DEMO-0002");
        app.tap("toolbar_end");
        // After saving, leaving the case and reopening it from settings shows whether the saved
        // case is listed.
        app.back();
        app.tap("nav_settings");
        app.tap("Saved cases");
        assertEquals("SavedCasesFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Nike", "Air Jordan 1")));
    }

    @Test
    public void aLotteryIsJoinedForFree() {
        AppDriver app = home();
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        assertEquals("LotteriesFragment", app.destination());
        pull(app, com.jaldedex.client.R.id.lotteries_refresh_layout);
        app.tap("Monthly sneaker draw");
        assertEquals("LotteryDetailsFragment", app.destination());
        // The draw ends in 7 days: its end day and time, and the time left to it
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.matches("Ends at [A-Z][a-z]{2} \\d{1,2}, \\d{4} \\d{2}:\\d{2}")));
        // An end 7 days away, read a moment after the seed, leaves 6 whole days and 23 hours, so
        // only this prefix is fixed; the minutes and seconds vary.
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.startsWith("countdown 6d 23h ")));
        app.tap("Join for free");
        // dialogTexts() reads the texts of the dialog that opened after the join.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(List.of("Each friend you refer gets you 2 more tickets", "OKAY")));
    }

    @Test
    public void aPastLotteryShowsItsPrizesAndWinners() {
        AppDriver app = home();
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        app.tap("Launch draw");
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("1st prize", "Air Jordan 1")));
        app.tap("Winners");
        assertEquals("LotteryPrizesFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Lottery winners", "Air Jordan 1", "Demo User")));
        // The prize card shows its details once (only the large or the small ones)
        assertEquals(app.screen().toString(), 1, app.screen().stream().filter("Air Jordan 1"::equals).count());
    }

    @Test
    public void aJoinedLotteryIsSharedForMoreTickets() {
        AppDriver app = home();
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        app.tap("Monthly sneaker draw");
        app.tap("Join for free");
        app.tapInDialog("OKAY");
        app.tap("Get more tickets");
        assertEquals("LotteryShareFragment", app.destination());
        // The share sheet opens with the user's referral code, which the screen shows too
        Intent chooser = shadowOf(app.activity()).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT; the text it shares is the referral
        // code, and only its fixed prefix is checked.
        String code = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(code, code.startsWith("R1002"));
        // The same code must also appear on the screen, next to the share button.
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Share and win", code, "Share")));
    }

    @Test
    public void anEmailVerifiedForALotteryBringsTheVerifiedRewardOnHome() throws Exception {
        // signUp creates a fresh account whose email is not yet verified, which the join below
        // depends on.
        AppDriver app = new AppDriver().signUp("new@example.com", "newpass123", "New Person");
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        app.tap("Monthly sneaker draw");
        // An unverified email can't join: the dialog leads to verifying it
        app.tap("Join for free");
        app.tapInDialog("Verify email");
        assertEquals("VerifyEmailFragment", app.destination());
        // The server keeps each sent mail as text in outbox; the first one is the verification
        // mail for this sign-up.
        String mail = ApiStandIn.shared().outbox.get(0);
        // The link runs from the first "http" to the end of the mail; fetching it over HTTP
        // verifies the email on the server, and a 200 shows that the request succeeded.
        assertEquals(200, ((HttpURLConnection) new URL(mail.substring(mail.indexOf("http"))).openConnection()).getResponseCode());
        // The app only learns of the verification once it leaves and returns to the screen.
        app.leaveAndReturn();
        assertEquals("LotteryDetailsFragment", app.destination());
        app.back();
        // Two backs leave the lottery details and the lotteries list, so the tap below lands on
        // home, where the reward dialog must show.
        app.back();
        app.tap("nav_home");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("You won 2!"));
    }

    @Test
    public void aReferralNotificationOpensTheLotteryWithTheNewTickets() {
        AppDriver app = home();
        // The notification extras as the push library hands them over: additionalData is a JSON
        // string of type user_refer_success that names lottery event 1 and 2 extra tickets for the
        // referrer.
        Intent push = new Intent().putExtra("androidNotificationId", 8).putExtra("additionalData",
                "{\"type\":\"user_refer_success\",\"old_user_id\":2,\"new_user_id\":3,\"lottery_event_id\":1,\"referrer_additional_ticket_count\":2}");
        // Building and setting up this activity runs its lifecycle with the push intent, and the
        // settle lets the app navigate to the lottery.
        Robolectric.buildActivity(NotificationOpenedActivityHMS.class, push).setup();
        app.settle();
        assertEquals("LotteryDetailsFragment", app.destination());
        // Its title counts the new tickets; GO opens the lottery's tickets
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(List.of("2 tickets", "Monthly sneaker draw", "See your tickets for this lottery.", "GO")));
        app.tapInDialog("GO");
        assertEquals("LotteryDetailsFragment", app.destination());
        // GO keeps the same destination, so the check that the dialog has closed is what shows
        // that it was handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void businessPlansAreListedFromHomesShortcut() {
        AppDriver app = home();
        app.tap("Business plans");
        assertEquals("BusinessPlansFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Legit check", "Luxe", "Kicks", "Bulk checks")));
    }

    @Test
    public void articlesAreListedAndTheFeaturedOneOpens() {
        AppDriver app = home();
        app.tap("How a legit check works");
        assertEquals("ArticleFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("How a legit check works"));
        // Its featured list: another article opens in its place, the last item opens the articles list
        featured(app, 1);
        app.tap("Spotting a replica sole");
        assertTrue(app.screen().toString(), app.screen().contains("What the stitching tells"));
        // Position 2 is the list's last item, the one that opens the articles list.
        featured(app, 2);
        app.tap("Articles");
        assertEquals("ArticlesFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("How a legit check works"));
    }

    @Test
    public void theArticlesOfATypeAreListedAndOneOpens() {
        AppDriver app = home();
        app.tap("nav_settings");
        // The settings' first shortcut
        app.tap(app.activity().getString(com.jaldedex.client.R.string.string_7f15034e));
        assertEquals("ArticlesFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Guides", "News", "How a legit check works")));
        app.tap("News");
        // The chosen type's button is drawn apart from the other's
        assertNotEquals(button(app, "Guides").getStrokeWidth(), button(app, "News").getStrokeWidth());
        assertTrue(app.screen().toString(), app.screen().contains("Spotting a replica sole"));
        // Choosing News must also hide the guide, so the filter is checked both ways.
        assertFalse(app.screen().toString(), app.screen().contains("How a legit check works"));
        app.tap("Spotting a replica sole");
        assertEquals("ArticleFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains("What the stitching tells"));
    }

    /** The shown text view of the dialog shown last that reads this. */
    private static android.widget.TextView dialogText(String text) {
        // Only shown views count, so a hidden view with the same text in the dialog is skipped;
        // orElseThrow fails the test when none matches.
        return (android.widget.TextView) dialogViews().stream().filter(v -> v instanceof android.widget.TextView t && t.isShown()
                && text.equals(t.getText().toString())).findFirst().orElseThrow();
    }

    private static List<View> dialogViews() {
        // Starts from the latest dialog's decor view; ShadowDialog.getLatestDialog() is the dialog
        // shown last.
        List<View> views = new ArrayList<>(List.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Children are appended to the list while it is walked, so the indexed loop visits every
        // descendant once, breadth-first; a for-each loop over the list would throw a
        // concurrent-modification error.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup group) for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
        }
        return views;
    }

    /** The shown button with this text. */
    private static MaterialButton button(AppDriver app, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains this text, ignoring case, so
        // other views can match too.
        app.activity().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only material buttons are kept; get() fails the test when none is found.
        return (MaterialButton) found.stream().filter(v -> v instanceof MaterialButton).findFirst().get();
    }

    /** Swipes the article's featured list to the item at this position. */
    private static void featured(AppDriver app, int position) {
        // Walks the activity's views breadth-first, as dialogViews does, appending children while
        // it goes.
        List<View> views = new ArrayList<>(List.of(app.activity().getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup group) for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
            // The featured list is told apart from other lists only by its adapter's item layout.
            if (views.get(i) instanceof RecyclerView list && list.getAdapter() instanceof LiveListRecyclerViewAdapter<?> adapter
                    && adapter.getLayoutId() == com.jaldedex.client.R.layout.item_article_featured) {
                list.scrollToPosition(position);
                // Scrolling only asks for the position; the settle lets the list bind and show
                // that item before it is tapped.
                app.settle();
                return;
            }
        }
        // Reached only when no list with the featured item layout exists anywhere in the window.
        throw new AssertionError("no featured articles");
    }

    /**
     * Pulls the list down from its top until the refresh layout's spinner shows. The layout tells its
     * listener when the spinner's animation ends, which happens while a phone draws frames;
     * Robolectric draws none, so that end is played here. The spinner stops once the screen's
     * fetch is back.
     */
    private static void pull(AppDriver app, int refreshLayoutId) {
        // app.pull returns the refresh layout by its id name; a layout that is no longer
        // refreshing means the screen's fetch has come back.
        assertFalse(app.pull(app.activity().getResources().getResourceEntryName(refreshLayoutId)).isRefreshing());
    }
}
