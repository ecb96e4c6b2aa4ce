/*
 * Stores a sign-in method string on the sign-in fragment and then starts its pending-login
 * tracking, as a no-argument callback that returns Unit.
 */
package com.jaldedex.client.fragment.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInFieldUpdater implements Function0<Unit> {

    public final int kind;

    public final SignInFragment fragment;

    public final String value;

    public SignInFieldUpdater(SignInFragment fragment, String value, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            // Kind 0 and every other kind run the same two steps, and in the same order: the field
            // is set first, so it already holds the new value when trackPendingLogin runs.
            case 0:
                fragment.pendingMethod = value;
                fragment.trackPendingLogin();
                return Unit.INSTANCE;
            default:
                fragment.pendingMethod = value;
                fragment.trackPendingLogin();
                return Unit.INSTANCE;
        }
    }
}
