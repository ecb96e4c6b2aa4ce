// Stand-in for the Stripe SDK's intent model (com.stripe.android.model.StripeIntent) and its statuses.
package com.stripe.android.model;

/**
 * Exposes nothing but the status, whereas Stripe's StripeIntent also gives an id, client secret
 * and next-action details.
 */
public interface StripeIntent {
    Status getStatus();

    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        private final String code;

        Status(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public static Status fromCode(String code) {
            for (Status status : values()) {
                if (status.code.equals(code)) return status;
            }
            return null;
        }
    }
}
