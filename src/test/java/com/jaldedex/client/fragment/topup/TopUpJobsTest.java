package com.jaldedex.client.fragment.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/** The top-up jobs, from the wallet tab as a user plays them against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    @Test
    public void currencyRatesListTheStandInsRates() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_wallet");
        app.tap("wallet_gift_code");
        assertEquals("CurrencyRatesFragment", app.destination());
        assertTrue(app.screen().toString(), app.screen().containsAll(List.of("US Dollar", "Euro", "Japanese Yen")));
    }

    @Test
    public void aWrongDiscountCodeShowsTheCodesMessageAndARightOneItsDiscount() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_wallet");
        // the first token plan, shown by its price as the app formats it (no compared-at price)
        app.tap("\u00a09.99\u2009USD\u2009 ");
        assertEquals("CheckoutFragment", app.destination());
        app.tap("Promo code");
        // the code dialog's words stand on a card of its own, below the checkout's toolbar, not over the checkout
        assertTrue(onItsCard(app, "Enter your code to get a discount."));
        app.typeInDialogField("NOSUCHCODE");
        app.tapInDialog("Apply");
        // the stand-in refuses the code; the app's general error handler shows its message
        assertEquals("The discount code is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals("CheckoutFragment", app.destination());
        app.tap("Promo code");
        app.typeInDialogField("WELCOME10");
        app.tapInDialog("Apply");
        // the right code takes its tenth off the plan's price
        String shown = app.screen().toString().replaceAll("(?U)\\s", " ");
        assertTrue(shown, shown.contains("- 1.00 USD") && shown.contains(" 8.99 USD"));
    }

    @Test
    public void aCardPaymentWithoutACardChargesNothing() {
        AppDriver app = new AppDriver().signIn();
        app.tap("nav_wallet");
        app.tap("\u00a09.99\u2009USD\u2009 ");
        app.tap("Continue to payment");
        // the payment sheet: the stand-in's payment session holds no card, so Pay charges nothing
        app.tapInDialog("Pay");
        app.tapInDialog("Close");
        assertEquals("CheckoutFragment", app.destination());
        app.back();
        assertTrue(app.screen().toString(), app.screen().contains("20.0 tokens"));
    }

    /** Whether the shown dialog's text lies below the screen's app bars, within a view of the dialog that draws a background. */
    private static boolean onItsCard(AppDriver app, String text) {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> views = new ArrayList<>(List.of(decor, app.activity().getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup group) for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
        }
        View view = views.stream().filter(v -> v instanceof TextView t && text.equals(t.getText().toString())).findFirst().orElseThrow();
        int[] at = new int[2], bar = new int[2];
        view.getLocationOnScreen(at);
        for (View v : views) {
            v.getLocationOnScreen(bar);
            if ((v instanceof AppBarLayout || v instanceof Toolbar) && v.isShown() && at[1] < bar[1] + v.getHeight()) return false;
        }
        for (View v = view; v != decor; v = (View) v.getParent()) if (v.getBackground() != null) return true;
        return false;
    }
}
