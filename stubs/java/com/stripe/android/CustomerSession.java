// Stand-in for the Stripe SDK's customer session (com.stripe.android.CustomerSession): asks the
// app's key provider for an ephemeral key and takes the customer named in it; no Stripe server is
// reached from here.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Customer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerSession {
    public static final String API_VERSION = "2020-03-02";

    private static CustomerSession instance;

    private final EphemeralKeyProvider keyProvider;

    private CustomerSession(EphemeralKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static void initCustomerSession(Context context, EphemeralKeyProvider keyProvider) {
        instance = new CustomerSession(keyProvider);
    }

    public static CustomerSession getInstance() {
        if (instance == null) throw new IllegalStateException("CustomerSession was not initialized");
        return instance;
    }

    public void retrieveCurrentCustomer(CustomerRetrievalListener listener) {
        keyProvider.createEphemeralKey(API_VERSION, new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String stripeResponseJson) {
                try {
                    JSONArray objects = new JSONObject(stripeResponseJson).getJSONArray("associated_objects");
                    for (int i = 0; i < objects.length(); i++) {
                        JSONObject object = objects.getJSONObject(i);
                        if ("customer".equals(object.optString("type"))) {
                            // Only the customer's id is taken from the key's associated objects;
                            // the real session uses the key to fetch the full customer record from
                            // Stripe.
                            listener.onCustomerRetrieved(new Customer(object.getString("id")));
                            return;
                        }
                    }
                    listener.onError(400, "The ephemeral key names no customer", null);
                } catch (JSONException e) {
                    listener.onError(400, "The ephemeral key is not valid: " + e.getMessage(), null);
                }
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, String message) {
                listener.onError(responseCode, message, null);
            }
        });
    }

    public interface CustomerRetrievalListener {
        void onCustomerRetrieved(Customer customer);

        void onError(int errorCode, String errorMessage, StripeError stripeError);
    }
}
