// Stand-in for the Google sign-in client (com.google.android.gms.auth.api.signin.GoogleSignInClient):
// its sign-in screen answers at once without an account (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return GoogleSignIn.notAvailable();
    }

    /** No account is ever signed in, so there is none to sign out. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
