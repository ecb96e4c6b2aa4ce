/*
 * Builds the values ProfilesFragment needs, selected by kind. Kind 0 builds the list adapter,
 * kinds 1 and 2 are title-refresh side effects, kinds 3 and 4 pick the view-model LiveData for the
 * current tab, and the remaining kinds build refresh listeners. Kinds 3 and 4 both use the
 * marketplace argument and the viewPagerItem argument to choose between four sources: marketplace
 * or social, and followings or followers. The result is Any?, so each caller must cast it to the
 * type its kind returns.
 */
package com.jaldedex.client.fragment.profile

import androidx.lifecycle.MediatorLiveData

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter

class ProfilesFragmentLambdas (
    private val fragment: ProfilesFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            // The adapter observes fragment.profiles under the view lifecycle, keys rows by
            // profile id, and binds the fragment's refresh and load-more observers through the
            // map.
            0 -> LiveListRecyclerViewAdapter(
                this.fragment.viewLifecycleOwner,
                2131624212,
                this.fragment.profiles,
                { it.id },
                LiveListRecyclerViewAdapter.OnItemClickListener(),
                null,
                mapOf(
                    32 to true,
                    36 to this.fragment.refreshObserver,
                    39 to this.fragment.loadMoreObserver
                )
            )
            1 -> {
                (this.fragment.parentFragment as? ProfilesViewPagerFragment)?.updateTabTitles()
                // Kinds 1 and 2 exist only for their side effects and return Unit.
                Unit
            }
            2 -> {
                this.fragment.profilesOnRefresh.d(false)
                (this.fragment.parentFragment as? ProfilesViewPagerFragment)?.updateTabTitles()
                Unit
            }
            3 -> {
                // Each source is mirrored through mediators that push its current value right away.
                if (this.fragment.args.marketplace) {
                    // When viewPagerItem equals 2131492987 the followings source is used, and it
                    // is wrapped in two chained mediators. Any other value uses the followers
                    // source with a single mediator. Either way the returned LiveData carries the
                    // same values as its source.
                    if (this.fragment.args.viewPagerItem == 2131492987) {
                        val marketplaceFollowings = this.fragment.profileViewModel.marketplaceFollowings
                        val selected = MediatorLiveData<Any?>()
                        val select: (Any?) -> Unit = { selected.value = it }
                        // Seeding the value before addSource lets readers of .value see the
                        // current data before any observer is active. A null current value leaves
                        // the mediator unset.
                        marketplaceFollowings.value?.let(select)
                        selected.addSource(marketplaceFollowings) { select(it) }
                        val reselected = MediatorLiveData<Any?>()
                        val reselect: (Any?) -> Unit = { reselected.value = it }
                        selected.value?.let(reselect)
                        reselected.addSource(selected) { reselect(it) }
                        reselected
                    } else {
                        val marketplaceFollowers = this.fragment.profileViewModel.marketplaceFollowers
                        val selected = MediatorLiveData<Any?>()
                        val select: (Any?) -> Unit = { selected.value = it }
                        marketplaceFollowers.value?.let(select)
                        selected.addSource(marketplaceFollowers) { select(it) }
                        selected
                    }
                } else if (this.fragment.args.viewPagerItem == 2131492987) {
                    val socialFollowings = this.fragment.profileViewModel.socialFollowings
                    val selected = MediatorLiveData<Any?>()
                    val select: (Any?) -> Unit = { selected.value = it }
                    socialFollowings.value?.let(select)
                    selected.addSource(socialFollowings) { select(it) }
                    val reselected = MediatorLiveData<Any?>()
                    val reselect: (Any?) -> Unit = { reselected.value = it }
                    selected.value?.let(reselect)
                    reselected.addSource(selected) { reselect(it) }
                    reselected
                } else {
                    val socialFollowers = this.fragment.profileViewModel.socialFollowers
                    val selected = MediatorLiveData<Any?>()
                    val select: (Any?) -> Unit = { selected.value = it }
                    socialFollowers.value?.let(select)
                    selected.addSource(socialFollowers) { select(it) }
                    selected
                }
            }
            // Unlike kind 3, this returns the view-model field itself without wrapping it, using
            // the same four-way choice.
            4 -> {
                if (this.fragment.args.marketplace) {
                    if (this.fragment.args.viewPagerItem == 2131492987) {
                        this.fragment.profileViewModel.marketplaceFollowingsPaginatedResponse
                    } else {
                        this.fragment.profileViewModel.marketplaceFollowersPaginatedResponse
                    }
                } else {
                    if (this.fragment.args.viewPagerItem == 2131492987)
                        this.fragment.profileViewModel.socialFollowingsPaginatedResponse
                    else
                        this.fragment.profileViewModel.socialFollowersPaginatedResponse
                }
            }
            // The argument 1 identifies this fragment to the shared listener classes;
            // SavedCasesLambdas passes 2.
            5 -> FragmentRefreshListener(this.fragment, 1)
            else -> ProfileRefreshListener(this.fragment, 1)
        }
    }

}
