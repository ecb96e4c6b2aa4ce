/*
 * Exposes the global navigation actions reachable from the chat graph as functions on a class that
 * cannot be instantiated. Each function forwards its arguments unchanged to the matching
 * NavGraphDirections function and returns the NavDirections built there.
 */
package com.jaldedex.client

import androidx.navigation.NavDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class NavGraphChatDirections private constructor() {
  companion object {

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets. Every argument
     * is passed explicitly, so these defaults, not those of NavGraphDirections, apply when a
     * caller leaves one out.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * Parameters and defaults match the fields of NavGraphChatArgs one for one, including
     * viewPagerItem falling back to the chatsFragment id.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.chatsFragment
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.chatsFragment
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
  }
}
