/*
 * Gives the survey screen the same global navigation actions, each a thin wrapper around
 * NavGraphDirections with matching parameters and defaults. There is no local action, so this
 * screen can only reach the splash, marketplace and lottery destinations through the global graph
 * actions. The class cannot be instantiated; callers use the companion functions.
 */
package com.jaldedex.client.fragment.profile

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SurveyFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments and simply returns the graph's global splash action.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * userId defaults to 0 and username to null; viewPagerItem defaults to the raw R.integer
     * identifier.
     */
    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = R.integer.default_view_pager_item): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * A listing, request or chat can be passed by id, as an object, or both. Unset ids stay 0 and
     * unset objects stay null when forwarded.
     */
    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0,
        chat: Chat? = null, viewPagerItem: Int = R.integer.default_view_pager_item):
        NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
            listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * newTicketCount defaults to -1, unlike the 0 default in actionGlobalGotLotteryTickets.
     */
    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    /**
     * The lottery object comes last here, after the counts and the viewMyTickets flag.
     */
    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
