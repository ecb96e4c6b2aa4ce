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
        // Recomputed whenever the signed-in user changes. A match on either id or username counts.
        MutableLiveData<Boolean>().reselect(mainViewModel.me) { me ->
            args.userId == me.id || args.username == me.username
        }
    }
    /**
     * The adapter is dropped when the view is destroyed and rebuilt for the next view. Rows are
     * keyed by longId.
     */
    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListingBookmarkSnippet> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            this,
            profileViewModel.marketplaceListingsBookmarked,
            MarketplaceListingBookmarkSnippet::longId
        )
    }
    val error = ObservableField<String?>()
    val handleBookmarkOnClick = View.OnClickListener { v ->
        val listing = v.tag as? MarketplaceListingBookmarkSnippet ?: return@OnClickListener
        marketplaceViewModel.unbookmarkMarketplaceListing(listing.id) {
            // The row is removed locally only in the unbookmark callback.
            profileViewModel.marketplaceListingsBookmarked.removeBy(MarketplaceListingBookmarkSnippet::id, listing.id)
        }
    }

    // Falls back to the loaded profile when no user id was passed
    val userId: Int?
        get() = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id

    fun getPagerFragment(): ProfileViewPagerFragment? {
        return parentFragment as? ProfileViewPagerFragment
    }

    private val loadMoreListener = Runnable {
        // The offset is the number of items already shown, so with 20 bookmarks loaded the next
        // page is requested from offset 20.
        val userId = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
        if (userId != null) {
            profileViewModel.getProfileMarketplaceListingsBookmarked(
                userId,
                listingsAdapter.itemCount
            )
        } else {
            // Without a user id, paging is switched off so load-more stops firing.
            listingsAdapter.hasMore.set(false)
        }
    }

    private val refreshListener = Runnable {
        getPagerFragment()?.errorRetry?.set(false)
        // The list is cleared before refetching, so the first page at offset 0 replaces it rather
        // than being appended after stale items.
        profileViewModel.emptyMarketplaceListingsBookmarked()
        val userId = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
        if (userId != null) {
            // Forces a refetch when the id came from the loaded profile rather than the arguments,
            // or when a username was passed.
            profileViewModel.fetchProfile(
                args.userId != userId || args.username != null,
                args.userId,
                args.username,
                profileViewModel.profile.value
            ) { profileViewModelProfileMeta, profileViewModelProfile ->
                execute(
                    onSuccess = {
                        getPagerFragment()?.let {
                            it.errorRetry.set(false)
                            it.isLoading.set(false)
                        }
                        listingsAdapter.hasMore.set(it.isNotEmpty())
                        profileViewModel.addMarketplaceListingsBookmarked(it)
                    },
                    onFailure = {
                        getPagerFragment()?.run {
                            errorRetry.set(true)
                            isLoading.set(false)
                        }
                        listingsAdapter.hasMore.set(false)
                        error.set(it.message)
                    }
                ) {
                    repository.getProfileMarketplaceListingsBookmarked(userId, 0)
                }
            }
        } else {
            listingsAdapter.hasMore.set(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBindingLayout(R.layout.fragment_recycler_view, container, false)
    }

    override fun onResume() {
        super.onResume()
        getPagerFragment()?.setOnLoadMoreListener(loadMoreListener)
        getPagerFragment()?.setOnRefreshListener(refreshListener)
        profileViewModel.fetchProfile(
            profileViewModel.profile.value.let {
                // Refetches only when no profile is loaded yet or the loaded one has a different
                // id from the argument.
                it == null || it.id != args.userId
            },
            args.userId,
            args.username,
            profileViewModel.profile.value
        ) { profileViewModelProfileMeta, profileViewModelProfile ->
            val userId = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id
                ?: getPagerFragment()?.let {
                    it.errorRetry.set(true)
                    it.isLoading.set(false)
                    listingsAdapter.hasMore.set(false)
                    return@fetchProfile
                } ?: return@fetchProfile
            execute(
                onSuccess = {
                    getPagerFragment()?.let {
                        it.errorRetry.set(false)
                        it.isLoading.set(false)
                    }
                    listingsAdapter.hasMore.set(it.isNotEmpty())
                    profileViewModel.addMarketplaceListingsBookmarked(it)
                },
                onFailure = {
                    getPagerFragment()?.run {
                        errorRetry.set(true)
                        isLoading.set(false)
                    }
                    listingsAdapter.hasMore.set(false)
                    error.set(it.message)
                }
            ) {
                repository.getProfileMarketplaceListingsBookmarked(userId, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with an empty list, and onResume then loads from offset 0.
        profileViewModel.emptyMarketplaceListingsBookmarked()
        getPagerFragment()?.updatePagerHeightForChild(view)
    }
}
