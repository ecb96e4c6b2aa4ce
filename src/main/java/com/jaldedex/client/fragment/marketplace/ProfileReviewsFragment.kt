/*
 * Shows one user's marketplace reviews as a page inside a profile pager, with loading done through
 * a profile view model scoped to the nav graph. On resume it registers load-more and refresh
 * callbacks on the parent pager fragment. It then fetches the profile, and when the cached
 * profile's id differs from the navigation argument it also fetches the reviews once the profile
 * call completes. The list uses an adapter rebuilt for each view lifecycle. Tapping a review image
 * reads the position stored in the view's tag and opens the reviewer's profile. Profile and
 * marketplace state live in activity- or graph-scoped view models, so other destinations of that
 * graph share them.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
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
import com.jaldedex.common.retrofit.model.MarketplaceReview

class ProfileReviewsFragment : ClientBaseFragment() {

    val args by navArgs<ProfileViewPagerFragmentArgs>()

    val mainViewModel by activityViewModels<MainViewModel>()
    val profileViewModel by navGraphViewModels<ProfileViewModel>(R.id.nav_graph)
    val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph)

    /**
     * True only when the resolved user id equals the signed-in user's id; it is computed once on
     * first access and is false if the user id is null at that moment.
     */
    val self by lazy { userId?.equals(mainViewModel.me.value?.id) ?: false }

    val parentPagerFragment get() = parentFragment as? ProfileViewPagerFragment

    /**
     * Built per view lifecycle and released at the view's ON_DESTROY.
     */
    val reviewsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        @Suppress("UNCHECKED_CAST")
        ProfileReviewsProvider(this, ProfileReviewsProvider.ACTION_PROFILE_REVIEWS_BINDING_ADAPTER_LIST)() as LiveListRecyclerViewAdapter<MarketplaceReview>
    }

    /**
     * Uses args.userId passed through takeIfTruthy, otherwise the id of the profile already held
     * by the shared view model; null when neither gives a value.
     */
    val userId: Int? get() = args.userId.takeIfTruthy() ?: profileViewModel.profile.value?.id

    val handleImageOnClick: View.OnClickListener = View.OnClickListener { v ->
        // the clicked item's adapter position is kept in the view's tag
        val position = v.tag as? Int ?: return@OnClickListener
        val review = reviewsAdapter.items
            .getOrNull(position)
            ?: return@OnClickListener
        // A review whose user lacks an id or a username stops here without navigating, just like a
        // non-Int tag or a position outside the adapter's items.
        val args = ProfileViewPagerFragmentArgs(
            userId = review.user?.id ?: return@OnClickListener,
            username = review.user?.username ?: return@OnClickListener,
        )
        findNavController()
            .navigate(R.id.nav_user, args.toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBindingLayout(R.layout.fragment_marketplace_profile_reviews, container, attachToRoot = false)

    override fun onResume() {
        super.onResume()

        // Paging is skipped while the adapter has no items, so load-more does nothing until a
        // first set of reviews is shown.
        parentPagerFragment?.onLoadMoreListener = Runnable {
            val id = userId ?: return@Runnable

            val reviews = reviewsAdapter.items
            if (reviews.isNullOrEmpty())
                return@Runnable

            profileViewModel.fetchMarketplaceReviewsNext(false, id) { ProfileReviewsProvider(this, 3)() }
        }

        parentPagerFragment?.onRefreshListener = Runnable {
            // Refresh reloads only the profile without the loading state, then clears the parent's
            // refreshing flag in the completion callback.
            profileViewModel.fetchProfile(false, args.userId, args.username) { parentPagerFragment?.onRefresh?.set(false) }
        }

        // Example: a cached profile with id 7 and args.userId 12 gives true, so loading is shown
        // and reviews are fetched; reopening profile 12 gives false and skips both.
        val reFetch = profileViewModel.profile.value?.id != args.userId

        profileViewModel.fetchProfile(
            setLoading = reFetch,
            userId = args.userId,
            username = args.username,
            preload = profileViewModel.profile.value,
        ) {
            if (reFetch)
                userId?.let { id -> profileViewModel.fetchMarketplaceReviews(userId = id) { ProfileReviewsProvider(this, ProfileReviewsProvider.ACTION_PROFILE_REVIEWS_UPDATE_PAGER_HEIGHT)() } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, before the onResume fetch can refill the reviews held by
        // the shared view model.
        profileViewModel.emptyMarketplaceReviews()

        // Lets the parent pager size itself to this page's view.
        parentPagerFragment?.updatePagerHeightForChild(view)
    }

}
