package com.jaldedex.client.fragment.request

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.client.R

/**
 * Never instantiated; the companion functions are the only entry points.
 */
class CheckoutFragmentDirections private constructor() {
  companion object {
    fun actionRequestCheckoutFragmentToRequestSuccessDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCheckoutFragment_to_requestSuccessDialog)

    fun actionRequestCheckoutFragmentToRequestPromoCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCheckoutFragment_to_requestPromoCodeDialog)

    /**
     * Global actions delegate to NavGraphRequestDirections, so the same destinations can be
     * reached from this fragment with identical arguments.
     */
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * Every argument is optional, so callers can pass an id, an object, or both.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
  ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
  ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
  ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
  ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets defaults it to 0.
     * Keep the two separate when changing either default.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
  ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)
  }
}
