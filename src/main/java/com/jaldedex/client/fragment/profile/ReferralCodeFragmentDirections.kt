/*
 * Exposes the navigation graph's global actions from the referral code screen. Each companion
 * function passes its arguments unchanged and in the same order to the matching NavGraphDirections
 * function, and returns that NavDirections. The private constructor leaves the companion functions
 * as the only way in, and the defaults let callers pass only the arguments they need.
 */
package com.jaldedex.client.fragment.profile

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class ReferralCodeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * With no arguments, the action carries zero for all four counts, viewMyTickets false and no
     * lottery.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so leaving it
     * out gives different values on the two actions.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * listingId, listing and listingSid are separate arguments, and each is forwarded as given, so
     * any of them can stay at its default.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * viewPagerItem defaults to the view id R.id.toolbarFragment, the same default used by
     * actionGlobalMarketplaceMessagesFragment.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.toolbarFragment
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * Each id defaults to 0 and each object to null, and all seven arguments reach
     * NavGraphDirections in their declared order.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.toolbarFragment
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)
  }
}
