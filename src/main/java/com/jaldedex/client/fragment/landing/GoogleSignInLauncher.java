package com.jaldedex.client.fragment.landing;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u3.P3_2;

/**
 * Kind 0 builds Google sign-in options and returns what P3_2.a gives for the host activity; any
 * other kind calls proceed and returns Unit.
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
                return P3_2.a(fragment.requireActivity(), googleSignInOptions);
            default:
                fragment.proceed();
                return Unit.INSTANCE;
        }
    }
}
