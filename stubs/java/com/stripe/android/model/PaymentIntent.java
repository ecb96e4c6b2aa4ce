// Stand-in for the Stripe SDK's payment intent model (com.stripe.android.model.PaymentIntent).
package com.stripe.android.model;

/**
 * Holds just the client secret, payment method id and status, while Stripe's PaymentIntent also
 * has an id, amount and currency.
 */
public final class PaymentIntent implements StripeIntent {
    private final String clientSecret;
    private final String paymentMethodId;
    private final Status status;

    public PaymentIntent(String clientSecret, String paymentMethodId, Status status) {
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
        this.status = status;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
