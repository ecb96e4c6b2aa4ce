package com.jaldedex.client.fragment.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        // the checkout opens with no error: the payment session has its customer from the key
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the code dialog's words stand on a card of its own (AppDriver fails a dialog's bare text over the checkout's)
        app.tap("Promo code");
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
}
