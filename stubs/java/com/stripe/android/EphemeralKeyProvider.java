// Stand-in for the Stripe SDK's ephemeral key source (com.stripe.android.EphemeralKeyProvider):
// the app fetches the key from its own back end and hands it to the listener.
package com.stripe.android;

public interface EphemeralKeyProvider {
    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
