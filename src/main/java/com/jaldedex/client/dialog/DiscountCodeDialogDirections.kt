/*
 * Offers the same six global actions as CasesSearchDialogDirections but passes them to
 * NavGraphRequestDirections, so the resulting NavDirections follow that graph's destinations. Each
 * method only passes its arguments on in declared order. The private constructor leaves the
 * companion object as the sole entry point.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class DiscountCodeDialogDirections private constructor() {
  companion object {
    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * Takes no arguments, so the result is whatever NavGraphRequestDirections builds for the
     * splash action.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphRequestDirections.actionGlobalSplashFragment()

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
     * newTicketCount defaults to -1 rather than 0, the same value CasesSearchDialogDirections uses
     * for this action.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)

    /**
     * These defaults, viewPagerItem included, match those in CasesSearchDialogDirections; changing
     * one set without the other makes the same call from the two dialogs send different arguments.
     */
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

    /**
     * userId and viewPagerItem are both Int, so if the argument order here stopped matching the
     * callee's, the compiler would not catch it.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
  }
}
