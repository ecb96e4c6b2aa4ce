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
import com.github.fennoza.android.util.hideIf
import com.github.fennoza.android.util.hideUnless
import com.github.fennoza.android.util.requireImpl
import com.github.fennoza.android.util.showIf
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.timeAgo
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter.BaseViewHolder
import com.jaldedex.client.R
import com.jaldedex.client.databinding.ListItemProfileListingBinding
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.common.retrofit.model.MarketplaceCondition
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Me

class ProfileListingsFragment : ClientBaseFragment() {

    val args: ProfileViewPagerFragmentArgs by navArgs()

    val mainViewModel: MainViewModel by activityViewModels()

    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    val marketplaceViewModel: MarketplaceViewModel by navGraphViewModels(R.id.nav_graph)

    val self: MediatorLiveData<Boolean> by lazy {
        val liveData = MediatorLiveData<Boolean>()
        // Reading stateHandle can throw; if it does, the self flag is still computed but never
        // saved.
        val savedStateHandle = runCatching { mainViewModel.stateHandle }.getOrNull()
        liveData.also {
            // listen for changes
            val key = MainViewModel.KEY_ME_IS_SELF
            val action = { me: Me? ->
                if (me != null) {
                    // The arguments may identify the user by id or by username, so a match on
                    // either one counts.
                    val isSelf = args.userId == me.id || args.username == me.username
                    // Only assign when the value changes, so observers are not notified again for
                    // the same answer.
                    if (liveData.value == null)
                        liveData.value = isSelf
                    else if (liveData.value != isSelf)
                        liveData.value = isSelf
                }

                savedStateHandle?.set(key, liveData.value)
                Unit
            }
            liveData.addSource(mainViewModel.me, action)
            // Run once right away so self.value is already set in onResume; a MediatorLiveData
            // only hears its sources while it has active observers.
            action(mainViewModel.me.value)
        }
    }

    val listingsAdapter: LiveListRecyclerViewAdapter<MarketplaceListing>
            by viewLifecycleAwareLazy(this, Lifecycle.Event.ON_DESTROY) {
        object : LiveListRecyclerViewAdapter<MarketplaceListing>(marketplaceViewModel.listings, MarketplaceListing::longId) {
            override fun createViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<MarketplaceListing> =
                ProfileListingViewHolder(ListItemProfileListingBinding.inflate(requireActivity().layoutInflater, parent, false))
        }
    }

    private inner class ProfileListingViewHolder(binding: ListItemProfileListingBinding) :
        BaseViewHolder<MarketplaceListing>(binding) {

        init {
            with(binding) {
                handleApply.setOnClickListener(handleApplyOnClick)
                secondary.setOnClickListener(secondaryOnClick)
            }
        }

        override fun onBound(data: MarketplaceListing) {
            super.onBound(data)
            with(binding as ListItemProfileListingBinding) {
                // itemView.tag holds the longId of the listing whose image was last loaded.
                // Rebinding the same listing skips the reload, and a recycled holder loads the new
                // image.
                var tag = itemView.tag as? Long
                if (data.longId != tag) {
                    loadImage(
                        endpoint = data.primaryImageUrl, placeholder = R.drawable.placeholder_square,
                        view = primaryImage
                    )
                    tag = data.longId
                    itemView.tag = tag
                }
                name.text = data.name
                subName.text = data.variantName ?: data.categoryName

                // Click listeners are attached once per holder and read the bound listing from the
                // clicked view's tag.
                primaryImage.tag = data
                secondary.tag = data

                val showApplyButton = canApply(data)
                secondary.text = when {
                    showApplyButton -> getString(R.string.request_full_screen)
                    else -> getString(R.string.view_on_legit_app)
                }

                handleApplyGroup.showIf {
                    showApplyButton
                }
                secondaryWarning.hideUnless {
                    showApplyButton
                }

                // price and condition are revealed instead of username when logged in
                usernameGroup.hideIf {
                    mainViewModel.isLoggedIn
                }
                priceConditionContainer.showIf {
                    mainViewModel.isLoggedIn
                }

                // For example, "12.00" shows as "$12" and "12.50" shows as "$12.50".
                price.text = "$${data.price?.removeSuffix(".00")}"

                // A new item that also has a second-hand condition string uses the combined text.
                condition.requireImpl<TextView>().text = if (data.conditionId == MarketplaceCondition.Id.NEW && data.secondHandConditionString != null)
                    getString(R.string.condition_new_pair_with_second_hand_condition, data.secondHandConditionString, data.prettySize)
                else "${data.conditionName}, ${data.prettySize}"

                // A listing with no createdAt shows as "Listed today".
                createdAt.text = "Listed ${data.createdAt?.timeAgo() ?: "today"}"
            }
        }
    }

    val handleApplyOnClick = View.OnClickListener click@{ view: View ->
        val listing: MarketplaceListing = (view.tag ?: return@click) as MarketplaceListing

        marketplaceViewModel.selectedListing = listing

        findNavController().navigate(R.id.showApply)
    }

    private val secondaryOnClick = View.OnClickListener click@{ view: View ->
        val listing: MarketplaceListing = (view.tag ?: return@click) as MarketplaceListing

        // This is the same check onBound uses for the button label, so the label matches the
        // action.
        if (canApply(listing)) {
            marketplaceViewModel.selectedListing = listing

            findNavController().navigate(R.id.showApply)
        } else {
            viewListingInApp(listing)
        }
    }

    private val loadMoreListener = Runnable {
        profileViewModel.fetchMarketplaceListings()
    }

    private val refreshListener = Runnable {
        val shouldCurrenntPageRefresh = true
        profileViewModel.fetchMarketplaceListings(
            refreshAll = shouldCurrenntPageRefresh, shouldCurrenntPageRefresh = shouldCurrenntPageRefresh
        )
    }

    val userId: Int?
        get() = takeIfTruthy(args.userId) ?: profileViewModel.profile.value?.id

    val parentPagerFragment: ProfileViewPagerFragment?
        get() = parentFragment as? ProfileViewPagerFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBindingLayout(R.layout.fragment_profile_listings_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This view model is shared across the profile graph, so clear it first to avoid showing
        // the previous profile's listings.
        profileViewModel.emptyMarketplaceListings()

        parentPagerFragment?.updatePagerHeightForChild(view)
    }

    override fun onResume() {
        super.onResume()

        // These listeners are set on every resume so the parent pager always calls this tab's
        // handlers.
        parentPagerFragment?.onLoadMoreListener = loadMoreListener
        parentPagerFragment?.onRefreshListener = refreshListener

        if (self.value == true)
            mainViewModel.fetchMe() // update me upon return

        val id = profileViewModel.profile.value?.id
        // For example, a loaded profile with id 7 and args.userId 7 is reused. A null id, or a
        // profile loaded only by username, forces a refresh.
        val hasNotChangedUser = id != null && id == args.userId

        val shouldRefreshPage = !hasNotChangedUser

        profileViewModel.fetchProfile(shouldRefreshPage, args.userId, args.username,
            profileViewModel.profile.value) { response, error ->
            when {
                // On error or an empty response, the current listings stay as they are.
                error != null -> {}
                response == null -> {}
                else -> {
                    // Listings are fetched only after the profile loads, so userId can fall back
                    // to the loaded profile's id.
                    profileViewModel.fetchMarketplaceListings(
                        userId,
                        refreshAll = shouldRefreshPage,
                        shouldCurrenntPageRefresh = false
                    )
                }
            }
        }
    }
}
