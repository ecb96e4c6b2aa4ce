/*
 * Drives the signed-in app through legit tag purchases with AppDriver, tapping by visible text or
 * view id as a user would. Each test resets the shared server state, signs in and opens a home
 * banner by id through banner. It then steps through quantity, shipping and payment, checking the
 * destination fragment's name and the screen's texts. banner searches the RecyclerViews that views
 * collects from the window, and ship fills and confirms the shipping form. Each step expects the
 * screen the previous step opened, so the order of calls matters.
 */
package com.jaldedex.client.fragment.legittag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;
import com.jaldedex.common.retrofit.model.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/** The legit tag jobs, from the home banners as a user plays them against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegitTagJobsTest {

    @Before
    public void server() {
        // ApiStandIn.shared() is one instance for all tests, so orders, balances and remarks from
        // one test would otherwise carry into the next.
        ApiStandIn.shared().reset();
    }

    @Test
    public void aTagIsBoughtWithTokens() {
        AppDriver app = new AppDriver().signIn();
        // banner throws AssertionError when no banner list holds this id.
        banner(app, 13);
        // the quantity field opens the quantities; the one picked is ordered
        app.tap("  1");
        app.tapInDialog("2");
        // The failure message is the whole screen's text list, which shows what was there instead.
        assertTrue(app.screen().toString(), app.screen().contains("  2"));
        app.tap("Continue");
        ship(app, "United States");
        app.tap("Continue to payment");
        // paid with tokens: the stand-in placed the order, the success screen shows it
        assertEquals("SuccessFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("Kicks tags x5 for tokens \u00d7 2", "20.00 legit tokens")));
    }

    @Test
    public void tooFewTokensTopUpOpensTheWallet() {
        AppDriver app = new AppDriver().signIn();
        banner(app, 13);
        // 3 tags cost more than the demo user's 20 tokens
        app.tap("  1");
        app.tapInDialog("3");
        app.tap("Continue");
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("You do not have sufficient balance"));
        // its button's word reads on the button's fill
        MaterialButton topUp = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MaterialButton.class).stream()
                .filter(b -> b.getText().toString().equals("Top up")).findFirst().orElseThrow();
        // The button's tint for its current state is laid over white to get the colour actually
        // seen. If no state matches, the default 0 is fully transparent and the fill comes out
        // white.
        int fill = ColorUtils.compositeColors(topUp.getBackgroundTintList().getColorForState(topUp.getDrawableState(), 0), Color.WHITE);
        // A contrast ratio of 3 or more is required. White text on this white fill would give 1
        // and fail.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(topUp.getCurrentTextColor(), fill), fill) >= 3);
        app.tapInDialog("Top up");
        assertEquals("MainViewPagerFragment", app.destination());
        // Besides the destination, the bottom navigation must have the wallet tab selected.
        assertEquals(R.id.nav_wallet, ((BottomNavigationView) app.activity().findViewById(R.id.nav_bottom)).getSelectedItemId());
    }

    @Test
    public void theOrderShowsInTheOrdersListAndItsRemarkIsCopied() {
        AppDriver app = new AppDriver().signIn();
        buyKicksTagsWithTokens(app);
        app.tap("Check order status");
        assertEquals("TagPlanOrdersFragment", app.destination());
        // The order's sid is the first screen text starting with "#". substring(1) drops that sign
        // before the remark is attached.
        String sid = app.screen().stream().filter(t -> t.startsWith("#")).findFirst().orElseThrow();
        assertTrue(app.screen().toString(), app.screen().contains("Kicks tags x5 for tokens \u00d7 5"));
        // support leaves a remark on the order; the list's pull to refresh shows it
        String remark = "Shipped, track it at https://track.example.com/1";
        ApiStandIn.shared().remark(sid.substring(1), remark);
        ((TagPlanOrdersFragment) ((AppCompatActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).getOrdersOnRefreshListener().onRefresh();
        // The refresh's call must finish before the screen is read for the remark.
        app.settle();
        assertTrue(app.screen().toString(), app.screen().contains(remark));
        // a tap on the order copies its remark and opens its link
        app.tap(remark);
        // Compared against the string resource, so the check follows the app's own wording.
        assertEquals(app.activity().getString(R.string.tag_plan_orders_remark_copied_open), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(remark, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // getNextStartedActivity returns the intent the tap launched, and its data must be the
        // link inside the remark.
        assertEquals("https://track.example.com/1", shadowOf(app.activity()).getNextStartedActivity().getDataString());
    }

    /** Fills the shipping details (a made-up address in the given country) and confirms them. */
    private static void ship(AppDriver app, String country) {
        app.type("textInputEditText_name", "Demo User");
        app.type("textInputEditText_address1", "1 Queen's Road");
        app.type("textInputEditText_postcode", "99077");
        // Tapping the country field opens a picker dialog, and the next line picks from it.
        app.tap("textInputEditText_country");
        app.tapInDialog(country);
        app.type("textInputEditText_phone", "91234567");
        app.type("textInputEditText_email", "demo@example.com");
        app.tap("Continue");
        // Continue asks for confirmation in a dialog whose button text comes from
        // R.string.confirm.
        app.tapInDialog(app.activity().getString(R.string.confirm));
    }

    /** From home's banner 13: a Kicks tag plan paid with tokens, shipped to a made-up address. */
    private static void buyKicksTagsWithTokens(AppDriver app) {
        banner(app, 13);
        // Checks that the banner led to the buy screen before the flow goes on.
        assertEquals("BuyLegitTagFragment", app.destination());
        app.tap("Continue");
        ship(app, "United States");
        app.tap("Continue to payment");
    }

    @Test
    public void aBusinessPlanIsChosenAndAMissingShippingFieldIsRefused() {
        AppDriver app = new AppDriver().signIn();
        banner(app, 6);
        // This banner opens the plans list rather than the buy screen directly.
        assertEquals("LegitTagPlansFragment", app.destination());
        app.tap("Luxe plans");
        assertEquals("BusinessPlansFragment", app.destination());
        app.tap("Luxe tags x50");
        assertEquals("AddShippingDetailsFragment", app.destination());
        app.type("textInputEditText_address1", "1 Queen's Road");
        // Only address1 is filled, so the name is the first field left empty.
        app.tap("Continue");
        // the form's own check: the first empty field (the name) is flagged, nothing goes on
        assertEquals("AddShippingDetailsFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().contains(app.activity().getString(R.string.this_field_is_required)));
    }

    @Test
    public void aBusinessPlanPaidByCardWithoutACardIsNotOrdered() {
        AppDriver app = new AppDriver().signIn();
        banner(app, 6);
        app.tap("Kicks plans");
        app.tap("Kicks tags x100");
        ship(app, "Hong Kong");
        // The confirmed shipping details lead straight to checkout here.
        assertEquals("CheckoutFragment", app.destination());
        app.tap("Continue to payment");
        // the payment sheet: the Stripe stand-in's session holds no card, so Pay places and charges nothing
        app.tapInDialog("Pay");
        app.tapInDialog("Close");
        // Closing the sheet leaves the user on checkout with the total unchanged.
        assertEquals("CheckoutFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().stream().anyMatch(t -> t.contains("149.00")));
        // No toast appeared during the test, so the latest toast text is null.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the home banner with this id, as a user taps its card. */
    private static void banner(AppDriver app, int id) {
        for (RecyclerView list : views(app.activity().getWindow().getDecorView(), RecyclerView.class)) {
            // Skips lists whose adapter is of another type or uses another item layout, so only
            // banner lists are searched.
            if (!(list.getAdapter() instanceof LiveListRecyclerViewAdapter<?> adapter) || adapter.getLayoutId() != R.layout.item_banner_normal) continue;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (((Banner) adapter.getItems().get(i)).getId() != id) continue;
                // findViewHolderForAdapterPosition returns null for an unbound position, so the
                // row is scrolled into view and laid out first.
                list.scrollToPosition(i);
                app.settle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                app.settle();
                return;
            }
        }
        // Reached only when no banner list holds the id.
        throw new AssertionError("no banner " + id);
    }

    /**
     * Collects depth first, parent before children, and includes the root view itself when it
     * matches.
     */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) out.addAll(views(group.getChildAt(i), type));
        return out;
    }
}
