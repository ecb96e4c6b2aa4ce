/*
 * Shows the current user's marketplace listings as a list that reloads from its start on swipe and
 * pages forward on load-more. The adapter observes profileViewModel.marketplaceListings, so the
 * two listeners only ask the profile view model to fetch. Each listener then resets its
 * ObservableBoolean flag to false in the fetch's completion callback. onCreateView sets up the
 * toolbar before inflating the layout, and onResume starts a full reload.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.MarketplaceListing

class MyListingsFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to nav_graph, so these two instances are shared with other fragments in that graph
     * rather than rebuilt for this screen.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph)
    /**
     * Scoped to this fragment alone, so the toolbar values set in onCreateView belong only to this
     * screen.
     */
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Built against viewLifecycleOwner and keyed by each listing's longId, and released on the
     * view's ON_DESTROY so a recreated view gets a fresh adapter.
     */
    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListing> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // A tapped listing opens (MyListingsFragmentLambda's kind 0 with MarketplaceActionHandler's
        // kind 1, run here); the row's card (variable 35) toggles its bookmark.
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_marketplace_listing,
            profileViewModel.marketplaceListings,
            MarketplaceListing::longId,
            LiveListRecyclerViewAdapter.OnItemClickListener<MarketplaceListing> {
                // Hands both the tapped listing's id and the listing object to the global action
                // as its arguments.
                navigate(R.id.action_global_marketplaceListingFragment, NavGraphMarketplaceArgs(it.id, it).toBundle())
            },
            bindingVars = mapOf(35 to MyListingsClickListener(this, 1))
        )
    }

    /**
     * Starts false; only the fetch's completion callback below sets it back to false.
     */
    val listingsOnRefresh = ObservableBoolean(false)
    val listingsOnRefreshListener: SwipeRefreshLayout.OnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            // Takes the user id from the activity-wide MainViewModel, so it is the same user on
            // every screen.
            profileViewModel.fetchMarketplaceListings(
                true,
                mainViewModel.userId.toInt(),
                null,
                {
                    listingsOnRefresh.set(false)
                }
            )
        }
    }

    val listingsOnLoadMore = ObservableBoolean(false)
    /**
     * Built lazily, once per fragment instance, and reused for every load-more.
     */
    val listingsOnLoadMoreListener: SwipeRefreshReversedLayout.OnRefreshListener by lazy {
        SwipeRefreshReversedLayout.OnRefreshListener {
            // The next page starts after the listings already held.
            profileViewModel.fetchMarketplaceListingsNext(
                false,
                mainViewModel.userId.toInt(),
                {
                    listingsOnLoadMore.set(false)
                }
            )
        }
    }

    /**
     * Navigates to the sell screen by its destination id.
     */
    private val fragmentCallback = {
        findNavController().navigate(R.id.sell_fragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(toolbarViewModel) {
            title.value = getString(R.string.my_listings_title)
            imageStart.value = getDrawable(R.drawable.ic_arrow_back)
            // The back arrow in the toolbar pops this screen off the back stack.
            handleStartOnClick.value = View.OnClickListener {
                findNavController().popBackStack()
            }
        }
        return inflateBindingLayout(R.layout.fragment_marketplace_my_listings, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, reloading the list from its start.
        listingsOnRefreshListener.onRefresh()
    }
}
