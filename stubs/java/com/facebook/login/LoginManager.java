// Stand-in for the Facebook login manager (com.facebook.login.LoginManager): Facebook sign-in is
// not available here, so a login reports that as an error to the registered callback.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

/**
 * Unlike the Facebook SDK, logIn opens no login screen but passes an error straight to the
 * registered callback, and logOut does nothing.
 */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int REQUEST_LOGIN = 0xFACE;

    private CallbackManagerImpl callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(REQUEST_LOGIN, (resultCode, data) -> {
            callback.onError(new FacebookException("Facebook sign-in is not available here"));
            return true;
        });
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        if (callbackManager != null)
            callbackManager.onActivityResult(REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
    }
}
