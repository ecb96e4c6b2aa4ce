// Stand-in for the Google sign-in screen (com.google.android.gms.auth.api.signin.internal.SignInHubActivity):
// Google sign-in is not available here, so it closes at once without an account and the app reads
// that failure through GoogleSignIn.getSignedInAccountFromIntent. It must be declared in the manifest.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
