// Stand-in for the Stripe SDK's payment session (com.stripe.android.PaymentSession): keeps the cart
// total and the chosen payment method. Cards cannot be added from here: the method screen says so,
// and only a test's answer to its intent (the EXTRA_* extras) chooses a method.
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.PaymentMethodsActivity;

public final class PaymentSession {
    public static final int PAYMENT_METHOD_REQUEST_CODE = 0x5713;
    public static final String EXTRA_PAYMENT_METHOD_ID = "com.stripe.android.PAYMENT_METHOD_ID";
    public static final String EXTRA_CARD_BRAND = "com.stripe.android.CARD_BRAND";
    public static final String EXTRA_CARD_LAST4 = "com.stripe.android.CARD_LAST4";

    private final Fragment fragment;
    private final PaymentSessionData data = new PaymentSessionData();
    private PaymentSessionListener listener;

    /**
     * The config is ignored here, whereas the SDK's session takes its settings, such as the
     * shipping steps, from it.
     */
    public PaymentSession(Fragment fragment, PaymentSessionConfig config) {
        this.fragment = fragment;
    }

    public void init(PaymentSessionListener listener) {
        this.listener = listener;
        listener.onPaymentSessionDataChanged(data);
    }

    public void setCartTotal(long cartTotal) {
        data.cartTotal = cartTotal;
    }

    public void presentPaymentMethodSelection() {
        Activity activity = fragment.requireActivity();
        activity.startActivityForResult(new Intent(activity, PaymentMethodsActivity.class), PAYMENT_METHOD_REQUEST_CODE);
    }

    public boolean handlePaymentData(int requestCode, int resultCode, Intent data) {
        if (requestCode != PAYMENT_METHOD_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return false;
        String id = data.getStringExtra(EXTRA_PAYMENT_METHOD_ID);
        if (id == null) return false;
        this.data.paymentMethod = new PaymentMethod(id, new PaymentMethod.Card(
                CardBrand.fromCode(data.getStringExtra(EXTRA_CARD_BRAND)), data.getStringExtra(EXTRA_CARD_LAST4)));
        if (listener != null) listener.onPaymentSessionDataChanged(this.data);
        return true;
    }

    public interface PaymentSessionListener {
        void onCommunicatingStateChanged(boolean isCommunicating);

        void onError(int errorCode, String errorMessage);

        void onPaymentSessionDataChanged(PaymentSessionData data);
    }
}
