/*
 * Builds, on demand, the objects the marketplace screen needs, one per kind. These include
 * recycler adapters for categories and listings that forward item clicks to
 * MarketplaceFragmentCallbacks. Other kinds build LiveData mediators derived from the home data
 * and from listingsLatLng, plus refresh, scroll, location and next-page helpers and a header
 * transition drawable. Kinds 6 and 7 reset load flags rather than build anything, and return
 * whatever their last call returns.
 */
package com.jaldedex.client.fragment.marketplace

import android.graphics.drawable.TransitionDrawable
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.MarketplaceListing

class MarketplaceFragmentFactory(private val fragment: MarketplaceFragment, private val kind: Int) :
        () -> Any? {

    override fun invoke() = with(fragment) {
        when (kind) {
            0 -> LiveListRecyclerViewAdapter<Category>(
                    viewLifecycleOwner, R.layout.item_marketplace_category,
                    categories, Category::longId, LiveListRecyclerViewAdapter.OnItemClickListener(
                    MarketplaceFragmentCallbacks(this, 0)
            )
            )
            // Binding variable ids 30 and 35 receive the fragment and handleStartOnClick, and
            // item_listing_loading is passed as the footer layout.
            1 -> LiveListRecyclerViewAdapter(
                    viewLifecycleOwner, R.layout.item_marketplace_listing,
                    marketplaceViewModel.listings,
                    MarketplaceListing::longId, LiveListRecyclerViewAdapter.OnItemClickListener(
                    MarketplaceFragmentCallbacks(this, 3)
            ),
                    bindingVars = mapOf(
                            30 to this,
                            35 to handleStartOnClick
                    ),
                    footerLayoutId = R.layout.item_listing_loading
            )
            2 -> {
                val marketplaceHome = mainViewModel.marketplaceHome
                val categoriesMediator = MediatorLiveData<List<Category>>()
                val reselect = CategoriesReselectFunction(categoriesMediator, null, "categories")

                // Seed with the current value, then follow the source
                marketplaceHome.value?.let { reselect.invoke(it) }
                categoriesMediator.addSource(marketplaceHome) { reselect.invoke(it) }
                categoriesMediator
            }
            3 -> MarketplaceRefreshAction(this, 1)
            4 -> getDrawable(R.drawable.transition_marketplace_header_search) as TransitionDrawable
            5 -> ListingsScrollListener(
                    this, getInteger(R.integer.default_min_to_trigger_load_more)
            )
            6 -> {
                // The load-more flag is cleared before the screen view is logged, and the logging
                // call's result is what this kind returns.
                listingsOnLoadMore.set(false)
                FirebaseFragmentLifecycleCallbacks.logScreenView(this)
            }
            7 -> listingsOnRefresh.set(false)
            8 -> MarketplaceLocationListener(this)
            9 -> {
                val latLngMediator = MediatorLiveData<String?>()
                val reselect = LatLngLocationReselectFunction(latLngMediator, null, "", this)

                // Seed with the current value, then follow the source
                listingsLatLng.value?.let { reselect.invoke(it) }
                latLngMediator.addSource(listingsLatLng) { reselect.invoke(it) }
                latLngMediator
            }
            else -> NextPageRunnable(this, 1)
        }
    }
}
