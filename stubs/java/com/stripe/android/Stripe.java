// Stand-in for the Stripe SDK's client (com.stripe.android.Stripe): no Stripe server is reached from
// here, so a confirmed payment comes back unpaid (it still requires a payment method). Only a
// test's own call to setTestPaid makes the next confirmations succeed.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.PaymentRelayActivity;

public final class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 0x5712;

    private static volatile boolean testPaid;

    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context.getApplicationContext();
        this.publishableKey = publishableKey;
    }

    /** For tests only: whether confirmed payments succeed from now on. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        StripeIntent.Status status = testPaid ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        Intent intent = new Intent(activity, PaymentRelayActivity.class)
                .putExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET, params.getClientSecret())
                .putExtra(PaymentRelayActivity.EXTRA_PAYMENT_METHOD_ID, params.getPaymentMethodId())
                .putExtra(PaymentRelayActivity.EXTRA_STATUS, status.getCode());
        activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false;
        String clientSecret = data.getStringExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET);
        StripeIntent.Status status = StripeIntent.Status.fromCode(data.getStringExtra(PaymentRelayActivity.EXTRA_STATUS));
        if (clientSecret == null || status == null) {
            callback.onError(new IllegalArgumentException("The payment result carries no payment intent"));
        } else {
            callback.onSuccess(new PaymentIntentResult(new PaymentIntent(clientSecret, data.getStringExtra(PaymentRelayActivity.EXTRA_PAYMENT_METHOD_ID), status)));
        }
        return true;
    }
}
