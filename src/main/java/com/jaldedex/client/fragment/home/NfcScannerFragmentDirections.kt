/*
 * Builds NavDirections for the global actions available from the NFC scanner screen. Each factory
 * is a thin wrapper over the NavGraphDirections function of the same name. Arguments are forwarded
 * positionally, and every default here is what the destination receives when the caller leaves
 * that argument out.
 */
package com.jaldedex.client.fragment.home

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class NfcScannerFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this forwards four zero counts, false and a null lottery.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
      newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery
    )

    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
      lotteryId, lottery, newTicketCount,
      viewMyTickets
    )

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
      listingId, listing, listingSid,
      userId
    )

    /**
     * Listing, request and chat are each an id plus an optional object. Any pair left unset
     * arrives as 0 and null.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
      listingId, listing, requestId, request,
      chatId, chat, viewPagerItem
    )

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * The splash action carries no arguments.
     */
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()
  }
}
