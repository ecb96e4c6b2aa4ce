// Stand-in for the Stripe SDK's confirmation parameters (com.stripe.android.model.ConfirmPaymentIntentParams).
package com.stripe.android.model;

/**
 * Carries only a payment method id and a client secret, whereas Stripe's params also hold further
 * confirmation options such as a return URL.
 */
public final class ConfirmPaymentIntentParams {
    private final String paymentMethodId;
    private final String clientSecret;

    private ConfirmPaymentIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethodId, clientSecret);
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
