package com.jaldedex.client.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;
import zendesk.support.request.RequestActivity;

/** The settings and account jobs and the wallet history screens, played from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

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

    private static List<TextView> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        List<TextView> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the button of the shown dialog that carries this text. */
    private void tapDialog(String text) {
        for (TextView view : dialogTexts()) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                app.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    private String s(int id) {
        return app.activity().getString(id);
    }

    @Test
    public void signOutConfirmedOpensTheLanding() {
        settings().tap("Logout");
        tapDialog(s(R.string.confirm));
        assertEquals("LandingFragment", app.destination());
    }

    @Test
    public void deletedAccountCannotSignInAgain() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f1501f0));
        tapDialog(s(0x7f1501b1));
        assertEquals("LandingFragment", app.destination());
        app.signIn();
        assertEquals("SignInFragment", app.destination());
    }

    @Test
    public void supportFeedbackOpensTheHelpDeskStandIn() {
        settings().tap(s(0x7f1502c5));
        app.tap(s(0x7f150283));
        Intent started = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), started.getComponent().getClassName());
        Activity helpDesk = Robolectric.buildActivity(RequestActivity.class, started).setup().get();
        TextView text = (TextView) ((ViewGroup) helpDesk.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(RequestActivity.NOT_AVAILABLE, text.getText().toString());
    }

    @Test
    public void wrongCurrentPasswordShowsTheError() {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15015f));
        app.type("editPassword_oldPasswordEditText", "short");
        app.tap(s(R.string.confirm));
        assertTrue(app.screen().toString(), app.screen().contains(app.activity().getResources()
                .getQuantityString(R.plurals.validation_minlength, 8, 8)));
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
        app.tap(s(0x7f1500be));
        assertEquals("BalanceLogsFragment", app.destination());
        app.back();
        app.tap(s(0x7f15065e));
        assertEquals("TransactionHistoryFragment", app.destination());
    }
}
