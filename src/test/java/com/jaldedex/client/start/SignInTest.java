package com.jaldedex.client.start;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** Sign in from the landing screen: the right password opens home, a wrong one stays and shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    private static AppDriver signIn(String password) {
        return new AppDriver().signIn("demo@example.com", password);
    }

    @Test
    public void rightPasswordOpensHome() {
        assertEquals("MainViewPagerFragment", signIn("demo1234").destination());
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        assertEquals("SignInFragment", signIn("wrong-password").destination());
        assertEquals("The password is wrong", ShadowToast.getTextOfLatestToast());
    }
}
