// Stand-in for the Stripe SDK's payment session settings (com.stripe.android.PaymentSessionConfig):
// no shipping step is asked for here.
package com.stripe.android;

public final class PaymentSessionConfig {
    private PaymentSessionConfig() {
    }

    public static final class Builder {
        public PaymentSessionConfig build() {
            return new PaymentSessionConfig();
        }
    }
}
