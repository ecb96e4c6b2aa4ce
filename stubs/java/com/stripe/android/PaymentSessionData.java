// Stand-in for the Stripe SDK's payment session state (com.stripe.android.PaymentSessionData).
package com.stripe.android;

import com.stripe.android.model.PaymentMethod;

public final class PaymentSessionData {
    long cartTotal;
    PaymentMethod paymentMethod;

    public long getCartTotal() {
        return cartTotal;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Only a chosen method counts here; shipping is never checked.
     */
    public boolean isPaymentReadyToCharge() {
        return paymentMethod != null;
    }
}
