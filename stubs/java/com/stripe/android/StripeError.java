// Stand-in for the Stripe SDK's error model (com.stripe.android.StripeError).
package com.stripe.android;

public final class StripeError {
    private final String message;

    public StripeError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
