// Stand-in for the Stripe SDK's customer model (com.stripe.android.model.Customer).
package com.stripe.android.model;

public final class Customer {
    private final String id;

    public Customer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
