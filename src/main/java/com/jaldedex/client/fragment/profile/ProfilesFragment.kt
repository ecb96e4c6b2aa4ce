package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.FollowProfile

class ProfilesFragment : ClientBaseFragment() {

    val args by navArgs<ProfilesViewPagerFragmentArgs>()
    private val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.profilesViewPagerFragment)

    /**
     * A null response maps to an empty list, so the adapter always receives a list.
     */
    val profiles by lazy { profileViewModel.profiles.map { it?.data ?: emptyList() } }
    val profilesPaginatedResponse by lazy { profileViewModel.profiles.map { it?.paginatedResponse } }

    val profilesAdapter: LiveListRecyclerViewAdapter<FollowProfile> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        ProfilesAdapter(
            observeList = profiles,
            itemId = FollowProfile::longId,
            onFollowClickListener = { _, profileModel ->
                if (!profileModel.audit) {
                    // Follow taps do nothing unless the profile's audit flag is true.
                    return@ProfilesAdapter
                }
                if (profileModel.following == true) {
                    // Only a following value of true asks for confirmation; false or null follows
                    // directly.
                    showUnfollowConfirmationDialog(profileModel)
                } else {
                    profileViewModel.followProfile(profileModel)
                }
            },
            onRowClickListener = { _, profile ->
                if (profileViewModel.viewProfile(profile)) {
                    navigate(
                        ProfileFragment.ACTION_ALL_PROFILES_TO_PROFILE,
                        ProfileFragmentArgs(
                            profileLongId = profile.longId,
                            profileViewHook = ProfileFragment.ProfileViewHook.ADD_POST
                        ).toBundle()
                    )
                }
            }
        )
    }

    val profilesOnRefresh: ObservableBoolean = ObservableBoolean(false)
    val profilesOnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            profilesOnRefresh.set(true)
            // Profiles are cleared before fetching, and the refresh spinner is reset only in
            // onFinish.
            profileViewModel.emptyProfiles()
            fetchProfiles {
                profilesOnRefresh.set(false)
            }
        }
    }

    val profilesOnLoadMore: ObservableBoolean = ObservableBoolean(false)
    val profilesOnLoadMoreListener by lazy {
        object : OnLoadMoreListener() {
            override fun onLoadMore(recyclerView: RecyclerView) {

                val size = profilesAdapter.currentList.size
                // Without pagination data there is no page size to compare against, so nothing
                // loads.
                val profilesPaginatedResponse = profilesPaginatedResponse.value ?: return

                // Check if page is full
                if (size < profilesPaginatedResponse.pagination.perPage.toInt()) {
                    recyclerView.post {
                        profilesAdapter.submitList(profilesAdapter.currentList)
                    }
                    return
                }

                // Update on load more
                profilesOnLoadMore.set(true)
                // A null entry is appended as a trailing row. The scroll target is read inside
                // this posted block, after the submit.
                recyclerView.post {
                    profilesAdapter.submitList(
                        profilesAdapter.currentList + listOf(null)
                    )
                    recyclerView.post(
                        ProfilesOnLoadMoreScroll(
                            recyclerView,
                            profilesAdapter.currentList.size
                        )
                    )
                }

                // The load-more flag is cleared only when the view model calls back.
                profileViewModel.loadMoreProfiles {
                    profilesOnLoadMore.set(false)
                }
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

        // Throws IllegalStateException if no listener is attached. The view model's loading state
        // is OR-ed into the shared loading flag.
        val loading = checkNotNull(listener).loading
        loading.addSource(profileViewModel.loading, Boolean::or)
    }

    override fun onResume() {
        super.onResume()

        // Every resume clears the list and fetches again from the start.
        profileViewModel.emptyProfiles()
        fetchProfiles()
    }

    private fun fetchProfiles(onFinish: (() -> Unit)? = null, refresh: Boolean = true) {
        // viewPagerItem must be the followers or following id; any other value throws
        // IndexOutOfBoundsException.
        if (args.marketplace) {
            when (args.viewPagerItem) {
                R.id.profilesViewPagerChildFragmentFollowers -> {
                    profileViewModel.fetchMarketplaceFollowers(refresh = refresh, onFinish = onFinish)
                }
                R.id.profilesViewPagerChildFragmentFollowing -> {
                    profileViewModel.fetchMarketplaceFollowings(refresh = refresh, onFinish = onFinish)
                }
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            when (args.viewPagerItem) {
                R.id.profilesViewPagerChildFragmentFollowers -> {
                    profileViewModel.fetchSocialFollowers(refresh = refresh, onFinish = onFinish)
                }
                R.id.profilesViewPagerChildFragmentFollowing -> {
                    profileViewModel.fetchSocialFollowings(refresh = refresh, onFinish = onFinish)
                }
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
