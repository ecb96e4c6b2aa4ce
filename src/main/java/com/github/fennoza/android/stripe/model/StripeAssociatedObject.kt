/*
 * Holds a nullable type and id pair, with custom text output.
 */
package com.github.fennoza.android.stripe.model

data class StripeAssociatedObject(val type: String?, val id: String?) {

    override fun toString(): String = "StripeAssociatedObject(type=" + type + "" + id + ")"
}
