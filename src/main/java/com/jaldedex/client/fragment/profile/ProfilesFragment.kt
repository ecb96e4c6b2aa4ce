/*
 * Shows one page of a follower or following list in a pager, taking its rows and paging state from
 * a ProfileViewModel shared across the navigation graph. The navigation args choose, once and
 * lazily, which of four view-model lists and paginated-response streams the page binds to.
 * fetchProfiles maps the same args onto the matching first-page or next-page fetch. Each resume
 * and swipe-refresh empties the lists and fetches again, while the reversed layout's gesture loads
 * more; each gesture raises an ObservableBoolean that the fetch callback lowers.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse

class ProfilesFragment : ClientBaseFragment() {

    val args by navArgs<ProfilesViewPagerFragmentArgs>()
    /**
     * Scoped to the navigation graph, so every fragment in that graph gets the same instance and
     * the same lists.
     */
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)

    /**
     * The list this page shows, picked by args: marketplace or social, followers or followings.
     */
    val profiles by lazy {
        // Any viewPagerItem other than the following type falls through to a followers list here.
        when {
            args.marketplace && args.viewPagerItem == R.integer.profiles_type_following -> profileViewModel.marketplaceFollowings
            args.marketplace -> profileViewModel.marketplaceFollowers
            args.viewPagerItem == R.integer.profiles_type_following -> profileViewModel.socialFollowings
            else -> profileViewModel.socialFollowers
        }.reselect { it }
    }
    /**
     * Chosen by the same conditions as profiles, so the paging state always belongs to the list
     * shown.
     */
    val profilesPaginatedResponse: LiveData<PaginatedResponse<*>> by lazy {
        when {
            args.marketplace && args.viewPagerItem == R.integer.profiles_type_following -> profileViewModel.marketplaceFollowingsPaginatedResponse
            args.marketplace -> profileViewModel.marketplaceFollowersPaginatedResponse
            args.viewPagerItem == R.integer.profiles_type_following -> profileViewModel.socialFollowingsPaginatedResponse
            else -> profileViewModel.socialFollowersPaginatedResponse
        }
    }

    /**
     * Built with viewLifecycleOwner, so it must first be read after onCreateView; rows are keyed
     * by FollowProfile::longId.
     */
    val profilesAdapter: LiveListRecyclerViewAdapter<FollowProfile> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Item variables: 32 unfollowing, 36 the follow toggle, 39 the row (opens the profile).
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_follow_profile, profiles, FollowProfile::longId,
            bindingVars = mapOf(32 to true, 36 to ProfileClickListener(this, 0), 39 to ProfileClickListener(this, 1)))
    }

    /**
     * True while a swipe-refresh fetch runs; it is reset only when the fetch's callback fires.
     */
    val profilesOnRefresh: ObservableBoolean = ObservableBoolean(false)
    val profilesOnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            profilesOnRefresh.set(true)
            // The view model's profiles are emptied before the first-page fetch, the same order
            // onResume uses.
            profileViewModel.emptyProfiles()
            fetchProfiles {
                profilesOnRefresh.set(false)
            }
        }
    }

    val profilesOnLoadMore: ObservableBoolean = ObservableBoolean(false)
    val profilesOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            profilesOnLoadMore.set(true)
            // refresh = false routes to the Next variant of the fetch, and nothing is emptied
            // first, unlike a refresh.
            fetchProfiles(refresh = false) {
                profilesOnLoadMore.set(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_profiles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException if no listener is attached; the view model's loading flag
        // is then ORed into the listener's loading state.
        val loading = checkNotNull(listener).loading
        loading.addSource(profileViewModel.loading, Boolean::or)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this page empties the lists and refetches with
        // the non-Next call.
        profileViewModel.emptyProfiles()
        fetchProfiles()
    }

    /**
     * Maps args onto one of eight view-model calls: refresh picks the first fetch, otherwise the
     * Next one, with onFinish passed on as the callback. Unlike the lazy selectors, a
     * viewPagerItem matching neither type throws IndexOutOfBoundsException.
     */
    private fun fetchProfiles(refresh: Boolean = true, onFinish: (() -> Unit)? = null) {
        if (args.marketplace) {
            when (args.viewPagerItem) {
                R.integer.profiles_type_followers -> {
                    if (refresh) profileViewModel.fetchMarketplaceFollowers(callback = onFinish) else profileViewModel.fetchMarketplaceFollowersNext(callback = onFinish)
                }
                R.integer.profiles_type_following -> {
                    if (refresh) profileViewModel.fetchMarketplaceFollowings(callback = onFinish) else profileViewModel.fetchMarketplacesFollowingsNext(callback = onFinish)
                }
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            when (args.viewPagerItem) {
                R.integer.profiles_type_followers -> {
                    if (refresh) profileViewModel.fetchSocialFollowers(callback = onFinish) else profileViewModel.fetchSocialFollowersNext(callback = onFinish)
                }
                R.integer.profiles_type_following -> {
                    if (refresh) profileViewModel.fetchSocialFollowings(callback = onFinish) else profileViewModel.fetchSocialFollowingsNext(callback = onFinish)
                }
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
