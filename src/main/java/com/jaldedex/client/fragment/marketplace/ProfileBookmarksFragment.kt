/*
 * Shows a profile's bookmarked marketplace listings inside a profile pager and lets the viewer
 * remove bookmarks. On each resume it installs its refresh and load-more runnables on the parent
 * pager, then asks the profile view model for the profile and passes the result to
 * ProfileUserFetcher. The bookmark list lives in the nav-graph-scoped profile view model and is
 * emptied when the view is created and on every refresh. Unbookmarking goes through the
 * marketplace view model and prunes that same list only once the call reports back.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet

class ProfileBookmarksFragment : ClientBaseFragment() {
    val args: ProfileViewPagerFragmentArgs by navArgs()
    val mainViewModel: MainViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)
    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)

    // True when the shown profile belongs to the signed-in user
    val self: MutableLiveData<Boolean> by lazy {
        // Matches by id, or by username when one was passed: with args.userId 5 and me.id 7, a
        // non-null args.username equal to me.username still yields true.
        mainViewModel.me.reselect { me ->
            args.userId == me.id || (args.username != null && args.username == me.username)
        }
    }
    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListingBookmarkSnippet> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // The supplier's result is force-cast, so anything other than this adapter type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        ProfileBookmarksSupplier(this, 0)() as LiveListRecyclerViewAdapter<MarketplaceListingBookmarkSnippet>
    }
    val error = ObservableField<String?>()
    val handleBookmarkOnClick = View.OnClickListener { v ->
        val listing = v.tag as? MarketplaceListingBookmarkSnippet ?: return@OnClickListener
        marketplaceViewModel.unbookmarkMarketplaceListing(listing.id) {
            // Runs only in the unbookmark callback and drops every entry sharing the listing id.
            profileViewModel.setMarketplaceListingsBookmarked { removeAll { it.id == listing.id } }
        }
    }

    // Falls back to the loaded profile when no user id was passed
    val userId: Int?
        get() = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id

    val parentPagerFragment get() = getPagerFragment()

    fun getPagerFragment(): ProfileViewPagerFragment? {
        return parentFragment as? ProfileViewPagerFragment
    }

    private val loadMoreListener = Runnable {
        // Resolves the id the same way as the userId property.
        val userId = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
        if (userId != null) {
            profileViewModel.fetchMarketplaceListingsBookmarkedNext(false, userId) { ProfileBookmarksSupplier(this, 3)() }
        } else {
            // Without a user id, the pager's load-more flag is lowered.
            getPagerFragment()?.onLoadMore?.set(false)
        }
    }

    private val refreshListener = Runnable {
        // Cleared before refetching so the refreshed results do not mix with the old ones.
        profileViewModel.emptyMarketplaceListingsBookmarked()
        val userId = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
        if (userId != null) {
            profileViewModel.fetchProfile(
                args.userId != userId || args.username != null,
                args.userId,
                args.username,
                profileViewModel.profile.value
            ) { profile ->
                ProfileBookmarksHandler(this, 0)(profile)
                // Throws if fetchProfile hands back a null profile.
                ProfileUserFetcher(this, false, ProfileUserFetcher.ACTION_PROFILE_USER_FETCH_BOOKMARKS)(profile!!)
            }
        } else {
            // With no id to fetch for, the pager's refresh flag is lowered.
            getPagerFragment()?.onRefresh?.set(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBindingLayout(R.layout.fragment_marketplace_profile_bookmarks, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume, replacing whatever listeners the pager held.
        getPagerFragment()?.onLoadMoreListener = loadMoreListener
        getPagerFragment()?.onRefreshListener = refreshListener
        profileViewModel.fetchProfile(
            profileViewModel.profile.value.let {
                // Refetch when nothing is loaded or the loaded profile's id differs from
                // args.userId.
                it == null || it.id != args.userId
            },
            args.userId,
            args.username,
            profileViewModel.profile.value
        ) { profile ->
            ProfileUserFetcher(this, true, ProfileUserFetcher.ACTION_PROFILE_USER_FETCH_BOOKMARKS)(profile!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any list left in the shared view model before this view shows it.
        profileViewModel.emptyMarketplaceListingsBookmarked()
        getPagerFragment()?.updatePagerHeightForChild(view)
    }
}
