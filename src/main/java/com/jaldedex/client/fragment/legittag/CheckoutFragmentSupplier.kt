/*
 * Supplies values for the checkout screen, with caseIndex choosing which. Case 0 joins the view
 * model's address fields into one multi-line block. Cases 1 to 3 derive the currency, price and
 * CNY price from the selected plan.
 */
package com.jaldedex.client.fragment.legittag

import com.github.fennoza.android.lifecycle.reselect

class CheckoutFragmentSupplier(
    val fragment: CheckoutFragment,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // address2 gets its own line only when it is not blank. Null fields print as "null",
            // so a missing country code shows "+null".
            0 -> fragment.legitTagViewModel.run { String.format(
                "%s\n%s %s\n%s%s\n%s\n%s\n",
                name.value,
                "+" + country.value?.countryCode,
                phone.value,
                address1.value,
                if (address2.value.isNullOrBlank()) "" else address2.value + "\n",
                country.value?.title(fragment.resources),
                postcode.value
            ) }
            1 -> fragment.legitTagViewModel.plan.reselect { it.currency }
            2 -> fragment.legitTagViewModel.plan.reselect { it.price }
            else -> fragment.legitTagViewModel.plan.reselect { it.priceCny }
        }
    }
}
