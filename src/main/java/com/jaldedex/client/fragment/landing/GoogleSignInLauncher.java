package com.jaldedex.client.fragment.landing;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Kind 0 builds Google sign-in options and returns the sign-in client for the host activity; any
 * other kind calls attemptSignUp and returns Unit.
 */
public final class GoogleSignInLauncher implements Function0<Object> {

    public final int kind;

    public final SignUpContFragment fragment;

    public GoogleSignInLauncher(SignUpContFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Email and a server auth code are both requested.
                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").build();
                return GoogleSignIn.getClient(fragment.requireActivity(), googleSignInOptions);
            default:
                fragment.attemptSignUp();
                return Unit.INSTANCE;
        }
    }
}
