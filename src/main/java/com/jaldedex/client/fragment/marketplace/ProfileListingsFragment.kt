/*
 * Shows one user's marketplace listings as a page inside a profile pager. When its view is
 * created, it clears the listings held in the shared view model and asks the parent pager to fit
 * its height to this page. On every resume it gives the parent pager this page's load-more and
 * refresh runnables, and refetches the current user when the profile is the viewer's own. It then
 * fetches the profile and passes any non-null response to ProfileUserFetcher.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Me

class ProfileListingsFragment : ClientBaseFragment() {

    val args: ProfileViewPagerFragmentArgs by navArgs()

    val mainViewModel: MainViewModel by activityViewModels()

    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * Built on first access; value stays unset while the current user is null.
     */
    val self: MediatorLiveData<Boolean> by lazy {
        val liveData = MediatorLiveData<Boolean>()
        liveData.also {
            // listen for changes
            val action = { me: Me? ->
                if (me != null) {
                    // Matches on id, or on username only when a username argument was given; e.g.
                    // args.userId 5 and me.id 5 gives true.
                    val isSelf = args.userId == me.id || (args.username != null && args.username == me.username)
                    // Writes only when the result differs from the stored value, so observers are
                    // not notified again for the same answer.
                    if (liveData.value == null)
                        liveData.value = isSelf
                    else if (liveData.value != isSelf)
                        liveData.value = isSelf
                }
                Unit
            }
            liveData.addSource(mainViewModel.me, action)
            // A MediatorLiveData only observes its sources while active, so the current user is
            // applied at once here.
            action(mainViewModel.me.value)
        }
    }

    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListing>
            by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        @Suppress("UNCHECKED_CAST")
        ProfileListingsProvider(this, ProfileListingsProvider.ACTION_PROFILE_LISTINGS_BINDING_ADAPTER_LIST)() as LiveListRecyclerViewAdapter<MarketplaceListing>
    }

    // Opens the seller application or the add-listing flow from the empty state.
    val handleApplyOnClick = ProfileListingsClickListener(this, ProfileListingsClickListener.ACTION_ADD_LISTING_BUTTON_CLICKED)

    // Toggles the bookmark of the listing the tapped row holds.
    val secondaryOnClick = ProfileListingsClickListener(this, 2)

    private val loadMoreListener = Runnable {
        // With no known user id, the runnable returns without fetching.
        profileViewModel.fetchMarketplaceListingsNext(false, userId ?: return@Runnable) {
            ProfileListingsProvider(this, ProfileListingsProvider.ACTION_PROFILE_LISTINGS_REQUEST_PAGER_LOAD_MORE)()
        }
    }

    private val refreshListener = Runnable {
        val shouldCurrenntPageRefresh = true
        profileViewModel.fetchMarketplaceListings(
            shouldCurrenntPageRefresh, userId ?: return@Runnable, profileViewModel.marketplaceListings.value?.size
        ) { ProfileListingsProvider(this, ProfileListingsProvider.ACTION_PROFILE_LISTINGS_REFRESH_PAGER)() }
    }

    val userId: Int?
        get() = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id

    val parentPagerFragment: ProfileViewPagerFragment?
        get() = parentFragment as? ProfileViewPagerFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBindingLayout(R.layout.fragment_marketplace_profile_listings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the nav graph, so listings from an earlier view would
        // otherwise remain.
        profileViewModel.emptyMarketplaceListings()

        parentPagerFragment?.updatePagerHeightForChild(view)
    }

    override fun onResume() {
        super.onResume()

        // Set on each resume, so the shared parent pager calls whichever page resumed last.
        parentPagerFragment?.onLoadMoreListener = loadMoreListener
        parentPagerFragment?.onRefreshListener = refreshListener

        // While the current user is not yet known, self has no value and no refetch happens.
        if (self.value == true)
            mainViewModel.fetchMe() // update me upon return

        val id = profileViewModel.profile.value?.id
        // E.g. loaded profile id 7 and args.userId 7 gives no page refresh; with no loaded profile
        // or a different id, the page refreshes.
        val hasNotChangedUser = id != null && id == args.userId

        val shouldRefreshPage = !hasNotChangedUser

        profileViewModel.fetchProfile(shouldRefreshPage, args.userId, args.username,
            profileViewModel.profile.value) { response ->
            when {
                // On an empty response, the current listings stay as they are.
                response == null -> {}
                else -> {
                    // Listings are fetched only after the profile loads, for the loaded
                    // profile's id.
                    ProfileUserFetcher(this, shouldRefreshPage, ProfileUserFetcher.ACTION_PROFILE_USER_FETCH_LISTINGS)(response)
                }
            }
        }
    }
}
