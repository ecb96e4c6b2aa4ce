package com.jaldedex.client.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;
import zendesk.support.request.RequestActivity;

/** The settings, account, profile, language and wallet history jobs, played from the settings tab. */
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

    private Fragment shown() {
        Fragment host = ((AppCompatActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
    public void contactSalesFormIsSentOnceEveryFieldIsFilled() {
        settings().tap(s(0x7f15012d));
        app.tap(s(R.string.confirm));
        assertTrue(app.screen().contains(s(R.string.validation_require)));
        String[][] fields = {{"id_7f0b05d6", "Dee"}, {"id_7f0b05df", "Mo"}, {"id_7f0b05cd", "Acme"},
                {"id_7f0b05de", "Buyer"}, {"contactSales_phoneEditText", "+85212345678"},
                {"contactSales_emailEditText", "dee@example.com"}, {"id_7f0b05ef", "100"}, {"id_7f0b05cf", "Bags"}};
        for (String[] field : fields) app.type(field[0], field[1]);
        app.tap(s(R.string.confirm));
        assertTrue(dialogTexts().stream().anyMatch(t -> s(0x7f1505b9).contentEquals(t.getText())));
    }

    @Test
    public void editedProfileWithAPickedAvatarShowsInSettings() throws IOException {
        settings().tap(s(0x7f150035));
        app.tap(s(0x7f15020b));
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        View avatar = ((EditProfileFragment) shown()).requireView().findViewById(R.id.editProfile_nameEditText);
        app.type("editProfile_nameEditText", "Dee Mo");
        ((EditProfileFragment) shown()).getHandleImageOnClick().onClick(avatar);
        app.settle();
        Intent chooser = shadowOf(app.activity()).getNextStartedActivityForResult().intent;
        shadowOf(app.activity()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        app.settle();
        String url = ((EditProfileFragment) shown()).getProfileImageUrl().get();
        assertTrue(url, url.contains("/image/files/"));
        app.tap(s(R.string.confirm));
        app.back();
        app.back();
        assertTrue(app.screen().contains("Dee Mo"));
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
        assertEquals("API General Error", ShadowToast.getTextOfLatestToast());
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

    @Test
    public void chosenLanguageRestartsTheAppInIt() {
        settings().tap(s(0x7f150334));
        app.tap("Japanese");
        tapDialog(s(0x7f15015d));
        assertEquals("ja", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
