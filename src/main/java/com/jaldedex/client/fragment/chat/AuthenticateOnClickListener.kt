/*
 * On click, opens the request navigation graph for the currently loaded listing; nothing happens
 * when no listing is loaded.
 */
package com.jaldedex.client.fragment.chat

import android.view.View
import com.github.fennoza.android.util.n
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Request

class AuthenticateOnClickListener(
    private val fragment: MarketplaceMessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.marketplaceViewModel.listing.value?.let {
            val buyerRequestId = it.buyerRequestId
            // An existing buyer request is passed on by its id, converted to Int.
            if (buyerRequestId != null) {
                fragment.n(
                    R.id.nav_graph_request,
                    NavGraphRequestArgs(buyerRequestId.toInt()).toBundle()
                )
            } else {
                // Otherwise a new Request is built from the listing: a missing model id becomes 0,
                // and the currency comes from the selected rate, falling back to the default
                // currency.
                val request = Request(
                    it.categoryId,
                    it.brandId,
                    it.modelId ?: 0,
                    fragment.mainViewModel.selectedCurrencyRate.value?.currency ?: fragment.mainViewModel.defaultCurrency,
                    it.title
                )
                // The new request's id, the request itself and the listing id go into the
                // navigation arguments.
                fragment.n(
                    R.id.nav_graph_request,
                    NavGraphRequestArgs(
                        request.id,
                        request,
                        it.id
                    ).toBundle()
                )
            }
        }
    }
}
