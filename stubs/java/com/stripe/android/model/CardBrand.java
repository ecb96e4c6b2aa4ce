// Stand-in for the Stripe SDK's card brands (com.stripe.android.model.CardBrand); code is the
// brand's lowercase key.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    Unknown("unknown");

    public final String code;

    CardBrand(String code) {
        this.code = code;
    }

    public static CardBrand fromCode(String code) {
        for (CardBrand brand : values()) {
            if (brand.code.equals(code)) return brand;
        }
        return Unknown;
    }
}
