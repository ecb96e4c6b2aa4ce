// Stand-in for the Stripe SDK's payment method screen (com.stripe.android.view.PaymentMethodsActivity):
// cards cannot be added from here, so the screen only says so; a test may answer its intent with a
// chosen method (PaymentSession.EXTRA_* extras). It must be declared in the manifest.
package com.stripe.android.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PaymentMethodsActivity extends Activity {
    public static final String NOT_AVAILABLE = "Card payments are not available here.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(NOT_AVAILABLE);
        setContentView(text);
    }
}
