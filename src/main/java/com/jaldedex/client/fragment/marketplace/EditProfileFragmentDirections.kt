/*
 * Gives this fragment the graph's global navigation actions as companion functions. Each one
 * forwards its arguments unchanged, in the same order, to the matching NavGraphDirections function
 * and returns that NavDirections. The private constructor means the class is never instantiated,
 * so callers go through the companion object. The defaults here decide what a caller gets when it
 * leaves an argument out.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Ids default to 0 and objects to null, and nothing checks that one of them is set.
     * viewPagerItem has the same default as in actionGlobalMarketplaceProfileFragment.
     */
    fun actionGlobalMarketplaceMessagesFragment(
       listingId: Int = 0,
       listing: MarketplaceListing? = null,
       requestId: Int = 0,
       request: Request? = null,
       chatId: Int = 0,
       chat: Chat? = null,
       viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
        listingId, listing, requestId, request, chatId, chat, viewPagerItem)

    /**
     * With no arguments this forwards 0, null, null and 0.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
       listingId: Int = 0,
       listing: MarketplaceListing? = null,
       listingSid: String? = null,
       userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId, listing, listingSid, userId)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets.
     */
    fun actionGlobalLotteryDetailsFragment(
       lotteryId: Int = 0,
       lottery: Lottery? = null,
       newTicketCount: Int = -1,
       viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
        lotteryId, lottery, newTicketCount, viewMyTickets)

    fun actionGlobalGotLotteryTickets(
       newTicketCount: Int = 0,
       referralReward: Int = 0,
       ticketLimit: Int = 0,
       userTicketCount: Int = 0,
       viewMyTickets: Boolean = false,
       lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    fun actionGlobalMarketplaceProfileFragment(
       userId: Int = 0,
       username: String? = null,
       viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
  }
}
