// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn): Google sign-in is
// not available here, so every sign-in result is a failure that says so; the app's own email sign-in
// is unaffected.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String NOT_AVAILABLE = "Google sign-in is not available here";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return notAvailable();
    }

    static Task<GoogleSignInAccount> notAvailable() {
        return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED, NOT_AVAILABLE)));
    }
}
