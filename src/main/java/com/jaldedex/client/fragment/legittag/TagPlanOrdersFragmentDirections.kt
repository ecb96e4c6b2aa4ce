/*
 * Supplies the NavDirections reachable from a tag plan orders screen. A local action to the buy
 * screen carries no arguments. The global actions pass every parameter, in order, straight to
 * NavGraphDirections, so callers can reach them without importing that class. No values are
 * checked or changed on the way through.
 */
package com.jaldedex.client.fragment.legittag

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class TagPlanOrdersFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and produces an empty arguments Bundle.
     */
    public fun actionTagPlanOrdersFragmentToBuyLegitTagFragment(): NavDirections =
        ActionOnlyNavDirections(com.jaldedex.client.R.id.action_tagPlanOrdersFragment_to_buyLegitTagFragment)

    /**
     * Defaults of 0 and null are forwarded as they are. A call with nothing set still produces a
     * direction object, and this layer does not check which id or model was provided.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0):
        NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, requestId: Int = 0, request: Request? = null,
        chatId: Int = 0, chat: Chat? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * Here newTicketCount defaults to -1, but in actionGlobalGotLotteryTickets it defaults to 0.
     * Leaving the argument out therefore sends different values through the two calls.
     */
    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery)

    /**
     * Takes no arguments and hands the whole call to NavGraphDirections.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()
  }
}
