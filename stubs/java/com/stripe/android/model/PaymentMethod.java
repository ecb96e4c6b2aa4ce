// Stand-in for the Stripe SDK's payment method model (com.stripe.android.model.PaymentMethod).
package com.stripe.android.model;

/**
 * Keeps only the id and a card's brand and last four digits, a small part of Stripe's model.
 */
public final class PaymentMethod {
    public final String id;
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public static final class Card {
        public final CardBrand brand;
        public final String last4;

        public Card(CardBrand brand, String last4) {
            this.brand = brand;
            this.last4 = last4;
        }
    }
}
