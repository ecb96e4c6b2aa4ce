/*
 * Builds navigation directions for the request screens by forwarding each global action to
 * NavGraphRequestDirections, passing every argument through unchanged. The private constructor
 * blocks instances, so callers use the companion functions only. Each function repeats the
 * target's parameters with its own defaults, so callers can pass only the values they need.
 */
package com.jaldedex.client.fragment.request

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class InstructionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * With no arguments this gives user 0, a null username and the same fixed viewPagerItem
     * default that actionGlobalMarketplaceMessagesFragment uses.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * Every count defaults to 0 and lottery to null, so a bare call sends an all-zero ticket
     * summary.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets defaults it to 0, so
     * the two actions do not share a no-tickets default.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    /**
     * Each listing, request and chat is given as both an id and an optional object; the defaults
     * are 0 and null for each pair.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)
  }
}
