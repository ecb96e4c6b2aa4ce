/*
 * Serves the offer bottom sheet: kind 0 checks the typed amount whenever it changes, and any other
 * kind fills the dialog with the offer layout and hooks its show event.
 */
package com.jaldedex.client.fragment.marketplace

import android.text.Editable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import java.math.BigDecimal

class WithOfferSheetCallback(
    val fragment: WithOfferBottomSheetFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val s = value as Editable?
            val listing = fragment.marketplaceViewModel.listing.value
            // An offer below half of the listing price gets an error message
            val minPrice = listing?.price?.let { price ->
                price.setScale(10)
                // The minimum is half the price, so a price of 100 gives 50; a missing listing or
                // price makes it zero.
                price.divide(BigDecimal(2))
            } ?: BigDecimal.ZERO
            // Empty or unparsable text counts as zero, so at a price of 100, an empty field or
            // "49" shows the error while "50" clears it.
            fragment.offerAmountError.set(
                when ((s.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO) >= minPrice) {
                    true -> null
                    false -> fragment.s(R.string.with_offer__offer_amount_error__min_price)
                })

        } else {
            val dialog = value as MaterialDialog
            dialog.customView(
                view = fragment.inflateBindingLayout(R.layout.fragment_with_offer),
                noVerticalPadding = true)
            // Once the dialog is shown, it is passed to MarketplaceActionHandler kind 8.
            dialog.onShow { MarketplaceActionHandler(dialog, 8)(it) }
        }
    }
}
