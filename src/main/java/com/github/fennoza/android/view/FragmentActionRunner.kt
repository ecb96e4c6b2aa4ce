/*
 * Runs one fragment-side action picked by actionIndex, casting the untyped target and argument to
 * the types that branch expects. Because the class is a zero-argument function, an instance can be
 * built with its inputs and invoked later. Branches 0, 1 and 7 build and return a listener or
 * callback object. Branch 21 returns whatever callSuperOnActivityCreated returns, and the other
 * branches change fragment or view-model state and return Unit. A wrong index and type pairing
 * fails with a ClassCastException only when invoke runs, and any index not matched, including a
 * negative one, falls into the top-up CheckoutFragment branch.
 */
package com.github.fennoza.android.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.edit
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionCallback
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.requestFocusShowSoftInput
import com.github.fennoza.android.util.setValueUnlessEqual
import com.github.fennoza.android.util.toLocation
import com.github.fennoza.android.util.updateLocale
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.R
import com.jaldedex.client.fragment.chat.RequestMessagesFragment
import com.jaldedex.client.fragment.home.LotteryPrizesFragment
import com.jaldedex.client.fragment.home.WalletFragment
import com.jaldedex.client.fragment.landing.FacebookProfileCallback
import com.jaldedex.client.fragment.landing.ForgotPasswordFragment
import com.jaldedex.client.fragment.landing.JoinFragment
import com.jaldedex.client.fragment.landing.JoinFragmentLoginCallback
import com.jaldedex.client.fragment.legittag.CheckoutFragment
import com.jaldedex.client.fragment.marketplace.BookmarkToggleUpdater
import com.jaldedex.client.fragment.marketplace.EditLocationFragment
import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment
import com.jaldedex.client.fragment.marketplace.MarketplaceActionHandler
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment
import com.jaldedex.client.fragment.marketplace.ProfileBookmarksFragment
import com.jaldedex.client.fragment.marketplace.SearchListingsFragment
import com.jaldedex.client.fragment.profile.LanguageFragment
import com.jaldedex.client.fragment.request.RequestFragment
import com.jaldedex.client.fragment.request.SwitchedCallback
import com.jaldedex.client.fragment.social.FollowFragment
import com.jaldedex.client.fragment.social.PostFragment
import com.jaldedex.client.fragment.social.PostsFragment
import com.jaldedex.client.fragment.social.ProfileFragment
import com.jaldedex.client.fragment.social.SocialPostLikeUpdater
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import map.ui.GoogleMapWrapper

/** 依 actionIndex 執行對應的 fragment 動作, target 與 argument 為該動作所需的物件 */
class FragmentActionRunner(
    @JvmField val actionIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (actionIndex) {
        0 -> DateInputOnClickListener(target as DateInputEditText, argument as Context)
        1 -> TimeInputOnClickListener(target as TimeInputEditText, argument as Context)
        2 -> (argument as RequestMessagesFragment).let {
            // Scrolls only when the given message id differs from the id of the last loaded
            // message. For example, target 41 against a last id of 42 scrolls. A null target with
            // an empty or unloaded list compares null with null and does not scroll.
            if ((target as Int?) != it.messages.value?.lastOrNull()?.id) it.scrollToLatest()
        }
        3 -> (target as RequestMessagesFragment).let {
            // Clears the loading flag through setValueUnlessEqual before scrolling and resetting
            // the input.
            it.listener?.loading?.setValueUnlessEqual(false)
            it.scrollToLatest()
            // When the fragment has no view, the input reset and the focus request are both
            // skipped.
            it.view?.findViewById<EditText>(R.id.et_request_message)?.apply {
                setText("")
                // A null or false argument clears the text but leaves the soft keyboard closed.
                if ((argument as Boolean?) == true) requestFocusShowSoftInput()
            }
            Unit
        }
        4 -> {
            (target as LotteryPrizesFragment).activity?.let { activity ->
                val navHostFragment = activity.supportFragmentManager
                    .findFragmentById(com.github.fennoza.android.R.id.nav_host_fragment) as? NavHostFragment
                // The activity must host a NavHostFragment at nav_host_fragment, or the non-null
                // assertion throws. A detached fragment with no activity skips the whole block.
                val destination = navHostFragment!!.requireView()
                    .getTag(com.github.fennoza.android.R.id.nav_destination_last) as? NavDestination
                // The list goes back to the top only when the last destination stored as a tag on
                // the host view has this exact id.
                if (destination != null && destination.id == 2131428310) {
                    (argument as View).findViewById<RecyclerView>(R.id.rv_lottery_prizes)
                        .scrollToPosition(0)
                }
            }
            Unit
        }
        // Opens nav_graph_tag from the wallet, passing the optional Bundle as navigation
        // arguments.
        5 -> {
            (target as WalletFragment).navigate(R.id.nav_graph_tag, argument as Bundle?)
            Unit
        }
        6 -> (target as ForgotPasswordFragment).let {
            // The dialog's callback is an ActionCallback with index 12 that carries this fragment
            // and the string argument.
            it.simpleDialogFragment(ActionCallback(12, it, argument as String)).show()
            Unit
        }
        // Only builds the Facebook profile callback for the join fragment and returns it for the
        // caller to use.
        7 -> FacebookProfileCallback(target as JoinFragment, argument as JoinFragmentLoginCallback)
        // Copies the order held in the TagPlanOrder into the legit-tag view model's order value.
        8 -> {
            (target as CheckoutFragment).legitTagViewModel.order.value = (argument as TagPlanOrder).order
            Unit
        }
        9 -> {
            (target as GoogleMapWrapper).isTrafficEnabled = false
            (argument as EditLocationFragment).let {
                // Sends the user's own position when mainViewModel.me has a latLng, and otherwise
                // sends defaultLatLng, so the listener always gets a location.
                it.locationListener.onLocationChanged(
                    it.mainViewModel.me.value?.latLng?.toLocation() ?: it.mainViewModel.defaultLatLng.toLocation()
                )
            }
            Unit
        }
        10 -> (target as ListingDetailsFragment).run {
            // A fragment with no context returns Unit at once, before chat.value is read.
            if (context == null) return@run Unit
            // Uses the chat's offer only when offerPrice is set, the status is MADE and
            // offerCurrency is non-null. For example, a MADE offer of 500 is shown in the offer
            // currency. Any other status, or a missing price or currency, falls back to the
            // listing's own currency and price. chat.value must be non-null here.
            chatViewModel.offerAmount.setValueUnlessEqual(
                chatViewModel.chat.value!!.let {
                    it.offerPrice?.takeIf { _ ->
                        it.offerStatus == MarketplaceOfferStatus.MADE
                    }?.let { price -> it.offerCurrency?.format(r, price, "", false, ',') }
                } ?: (argument as MarketplaceListing).let {
                    it.currency.format(r, it.price, "", false, ',')
                }
            )
            Unit
        }
        // Indices 11 and 14 both send the listing through setListings wrapped in
        // BookmarkToggleUpdater. They differ only in the fragment type and the second argument, 0
        // here and 1 there.
        11 -> {
            (target as MarketplaceFragment).marketplaceViewModel.setListings(BookmarkToggleUpdater(argument as MarketplaceListing, 0))
            Unit
        }
        12 -> (target as MarketplaceFragment).let {
            // setMe receives an ActionCallback with index 22 that holds the chosen LatLng and this
            // fragment.
            it.mainViewModel.setMe(ActionCallback(22, argument as LatLng, it))
            Unit
        }
        13 -> {
            (target as ProfileBookmarksFragment).profileViewModel.setMarketplaceListingsBookmarked(MarketplaceActionHandler(argument as MarketplaceListingBookmarkSnippet, 0))
            Unit
        }
        14 -> {
            (target as SearchListingsFragment).marketplaceViewModel.setListings(BookmarkToggleUpdater(argument as MarketplaceListing, 1))
            Unit
        }
        15 -> (target as LanguageFragment).let {
            val context = it.requireContext()
            // The language tag is stored under "languageTag" in private preferences named after
            // the package. androidx edit applies the change without blocking.
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val language = argument as Language
            prefs.edit {
                putString("languageTag", language.toLanguageTag())
            }
            // The global locale, the currency and the view models are all reset before the
            // activity is recreated.
            BaseApplication.locale = language.locale
            it.mainViewModel.clearCurrency()
            it.requireActivity().apply {
                // Clearing the store keeps the recreated activity from reusing view models that
                // were built under the old locale.
                viewModelStore.clear()
                application.updateLocale(language.locale)
                recreate()
            }
            // Navigates to the marketplace graph after the recreate call.
            it.navigate(R.id.nav_graph_marketplace)
            Unit
        }
        16 -> {
            // The request LiveData must already hold a value, or the non-null assertion throws
            // before the callback runs.
            val request = ((target as RequestFragment).viewModelLazy.value as RequestViewModel).request.value!!
            (argument as SwitchedCallback).invoke(request)
            Unit
        }
        17 -> {
            (target as FollowFragment).socialViewModel.setPosts(SocialPostLikeUpdater(0, argument as SocialPost))
            Unit
        }
        18 -> {
            // The parent view model's post must already be loaded before it is handed to the
            // callback.
            val post = (target as PostFragment).parentViewModel.post.value!!
            (argument as SwitchedCallback).invoke(post)
            Unit
        }
        19 -> {
            (target as PostsFragment).socialViewModel.setPosts(SocialPostLikeUpdater(1, argument as SocialPost))
            Unit
        }
        20 -> {
            (target as ProfileFragment).profileViewModel.setSocialPosts(SocialPostLikeUpdater(2, argument as SocialPost))
            Unit
        }
        21 -> com.jaldedex.client.fragment.topup.CheckoutFragment.callSuperOnActivityCreated(
            target as com.jaldedex.client.fragment.topup.CheckoutFragment,
            argument as Bundle?
        )
        else -> {
            (target as com.jaldedex.client.fragment.topup.CheckoutFragment).topUpViewModel.transaction.value = (argument as TokenPlanOrder).transaction
            Unit
        }
    }
}
