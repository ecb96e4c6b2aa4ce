/*
 * Acts as a routing step with no screen of its own: on creation it reads the marketplace graph's
 * arguments and forwards the same Bundle to one of three destinations. A missing listing goes to
 * requests, a user id goes to review details, and otherwise the listing fetch starts before
 * listing details opens.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.jaldedex.client.NavGraphMarketplaceArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MarketplaceViewModel

class ListingFragment : ClientBaseFragment() {

    private val navArgsLazy: NavArgsLazy<NavGraphMarketplaceArgs> = navArgs()
    private val navArgs: NavGraphMarketplaceArgs get() = navArgsLazy.value

    /**
     * Scoped to the nav_graph_marketplace back stack entry, so other destinations in that graph
     * get this same instance and can observe the fetch started here.
     */
    private val viewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_marketplace)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A listing counts as missing only when the id is 0 and the sid is null or blank; either
        // one alone is enough to identify it.
        if (navArgs.listingId == 0 && navArgs.listingSid.isNullOrBlank()) {
            navigate(R.id.action_listingFragment_to_requestsFragment, arguments)
        } else if (navArgs.userId != 0) {
            navigate(R.id.action_listingFragment_to_reviewDetailsFragment, arguments)
        } else {
            // The fetch is started before navigating so the shared view model is already loading
            // when the details fragment appears.
            viewModel.fetchListing(navArgs.listingId, navArgs.listing, navArgs.listingSid)
            navigate(R.id.action_listingFragment_to_listingDetailsFragment, arguments)
        }
    }

}
