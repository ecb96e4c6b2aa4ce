// Stand-in for the Stripe SDK's payment relay screen (com.stripe.android.view.PaymentRelayActivity):
// hands the outcome that Stripe.confirmPayment chose back to the calling activity at once. It must
// be declared in the manifest.
package com.stripe.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentRelayActivity extends Activity {
    public static final String EXTRA_CLIENT_SECRET = "com.stripe.android.CLIENT_SECRET";
    public static final String EXTRA_PAYMENT_METHOD_ID = "com.stripe.android.PAYMENT_METHOD_ID";
    public static final String EXTRA_STATUS = "com.stripe.android.STATUS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
