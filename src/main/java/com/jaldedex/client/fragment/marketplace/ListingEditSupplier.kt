/*
 * Builds the objects and runs the setup steps that the listing edit fragment requests, one per
 * action number, and returns the result as Any? for the caller to cast. Some actions create
 * adapters and bottom sheets that are bound to the shared LiveData, and some create watchers and
 * listeners. Other actions fill marketplaceViewModel from a request or an existing listing and
 * then turn editing on. Actions 9 and 10 are built into the price watcher as suppliers, so it
 * reads the current price field and currency each time.
 */
package com.jaldedex.client.fragment.marketplace

import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import app.callbacks.ActionCallback
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingImage
import com.jaldedex.common.retrofit.model.Request
import java.math.BigDecimal
import java.math.BigInteger

/** Lazily built values and callbacks for [ListingEditFragment], selected by [action]. */
class ListingEditSupplier(
    @JvmField val fragment: ListingEditFragment,
    @JvmField val action: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (action) {
            // An adapter over mainViewModel.currencyRates, whose item clicks go to
            // ListingEditCallbacks action 1.
            0 -> LiveListRecyclerViewAdapter(
                fragment.viewLifecycleOwner,
                R.layout.list_currency_rate,
                fragment.mainViewModel.currencyRates,
                CurrenciesAdapterMapper,
                LiveListRecyclerViewAdapter.OnItemClickListener(ListingEditCallbacks(fragment, 1))
            )
            1 -> {
                val drawable = fragment.getDrawable(R.drawable.rc_placeholder)
                LiveListRecyclerViewAdapter(
                    fragment.viewLifecycleOwner,
                    R.layout.list_edit_listing_image,
                    fragment.marketplaceViewModel.images,
                    onItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(ActionCallback(20, fragment, drawable)),
                    variables = mapOf(30 to fragment)
                )
            }
            // Two bottom sheets whose callback actions are 3 and 2, in that order.
            2 -> fragment.bottomSheet(callbacks = ListingEditCallbacks(fragment, 3))
            3 -> fragment.bottomSheet(callbacks = ListingEditCallbacks(fragment, 2))
            4 -> {
                // Throws if no request is loaded. Brand, category, images and SKU come from the
                // request, and title, price, condition and description are cleared.
                fragment.marketplaceViewModel.request.value!!.let { request: Request ->
                    fragment.mainViewModel.selectedBrand.value = request.brand
                    fragment.mainViewModel.selectedCategory.value = request.category
                    fragment.marketplaceViewModel.images.value = request.images?.map { MarketplaceListingImage(it) } ?: emptyList()
                    fragment.marketplaceViewModel.title.value = null
                    // Currency falls back in order: the request's source currency, then the
                    // selected rate's currency, then the default.
                    fragment.marketplaceViewModel.currency.value = request.sourceCurrency ?: fragment.mainViewModel.selectedCurrencyRate.value?.currency ?: fragment.mainViewModel.defaultCurrency
                    fragment.marketplaceViewModel.price.value = null
                    fragment.marketplaceViewModel.condition.value = null
                    fragment.marketplaceViewModel.sku.value = request.productSku
                    fragment.marketplaceViewModel.description.value = null
                    fragment.marketplaceViewModel.latLng.value = fragment.mainViewModel.me.value?.latLng
                    // If the map is already present, the map callback runs again so that it sees
                    // the new coordinates.
                    fragment.googleMap?.let { fragment.mapCallback.onMapReady(it) }
                    fragment.marketplaceViewModel.editing.value = true
                }
            }
            5 -> {
                // Copies only the brand and category from the request and leaves the other fields
                // as they are.
                fragment.marketplaceViewModel.request.value!!.let { request: Request ->
                    fragment.mainViewModel.selectedBrand.value = request.brand
                    fragment.mainViewModel.selectedCategory.value = request.category
                }
            }
            6 -> {
                // Throws if no listing is loaded, and otherwise copies every editable field from
                // it.
                fragment.marketplaceViewModel.listing.value!!.let { marketplaceListing: MarketplaceListing ->
                    fragment.marketplaceViewModel.images.value = marketplaceListing.images ?: emptyList()
                    fragment.marketplaceViewModel.title.value = marketplaceListing.title
                    fragment.marketplaceViewModel.currency.value = marketplaceListing.currency
                    // A zero price becomes a plain zero; other prices drop their trailing zeros.
                    fragment.marketplaceViewModel.price.value = marketplaceListing.price.let { price ->
                        if (price.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else price.stripTrailingZeros()
                    }.toPlainString()
                    fragment.marketplaceViewModel.condition.value = marketplaceListing.condition
                    fragment.marketplaceViewModel.sku.value = marketplaceListing.productSku
                    fragment.marketplaceViewModel.description.value = marketplaceListing.description
                    fragment.marketplaceViewModel.latLng.value = marketplaceListing.latLng
                    fragment.googleMap?.let { fragment.mapCallback.onMapReady(it) }
                    fragment.marketplaceViewModel.editing.value = true
                }
            }
            7 -> {
                fragment.marketplaceViewModel.editing.value = false
                fragment.activity?.let { Toast.makeText(it, R.string.marketplaceListingEditingTooltip, Toast.LENGTH_SHORT).show() }
                fragment.navigateUp()
                // Returns Unit so that this branch, like the others, yields a value.
                Unit
            }
            // The price watcher gets suppliers rather than values, so it always reads the current
            // price field and the current currency.
            8 -> WithOfferBottomSheetFragment.PriceInputWatcher(
                ListingEditSupplier(fragment, 9) as () -> TextInputEditText,
                ListingEditSupplier(fragment, 10) as () -> StripeCurrency?
            )
            9 -> fragment.requireView().findViewById<TextInputEditText>(R.id.et_price)
            10 -> fragment.marketplaceViewModel.currency.value
            11 -> ListingEditLocationListener(fragment)
            else -> {
                // Derives the location from the coordinates, starting from the current ones.
                val latLng = fragment.marketplaceViewModel.latLng
                val mediator = MediatorLiveData<String>()
                val reselect = ListingEditLocationReselect(mediator, null, null, fragment)
                // Runs once right away with the current coordinates, then again on each change
                // through addSource.
                latLng.value?.let { reselect(it) }
                mediator.addSource(latLng) { reselect(it) }
                mediator
            }
        }
    }
}
