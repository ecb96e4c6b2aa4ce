/*
 * Handles clicks on the checkout screen, with caseIndex choosing the action. Index 0 creates the
 * request, 1 opens the promo code dialog, 2 clears the promotion, and any other index navigates
 * up.
 */
package com.jaldedex.client.fragment.request

import android.view.View
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R

class CheckoutClickListener(
private val fragment: CheckoutFragment,
private val caseIndex: Int
) : View.OnClickListener {
override fun onClick(view: View) {
    when (caseIndex) {
        0 -> with(fragment) {
            // The promotion is cleared before the request is created for the listing id. On
            // completion, the callback runs CheckoutLazyProvider case 3, which logs analytics and
            // opens the success dialog.
            requestViewModel.emptyPromotion()
            requestViewModel.createRequest(
                args.value.listingId.takeIfTruthy()) {
                CheckoutLazyProvider(this, 3)() }
        }
        1 -> fragment.navigate(R.id.action_requestCheckoutFragment_to_requestPromoCodeDialog)
        2 -> fragment.requestViewModel.emptyPromotion()
        else -> { fragment.navigateUp() }
    }
}
}
