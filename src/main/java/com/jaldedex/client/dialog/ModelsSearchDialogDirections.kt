/*
 * Gives ModelsSearchDialog the main graph's global navigation actions. Each companion function
 * passes its arguments unchanged to the matching NavGraphDirections function and returns the
 * NavDirections it builds. The class cannot be instantiated, so only the companion functions are
 * used. Defaults on every parameter let a caller pass only the ids or objects it has.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class ModelsSearchDialogDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Arguments left unset are passed on as 0 or null; nothing here checks that an id, object or
     * sid is given.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
        listingId: Int = 0,
        listing: MarketplaceListing? = null,
        listingSid: String? = null,
        userId: Int = 0,
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * viewPagerItem has the same default number as in actionGlobalMarketplaceMessagesFragment.
     */
    fun actionGlobalMarketplaceProfileFragment(
        userId: Int = 0,
        username: String? = null,
        viewPagerItem: Int = 2131492969,
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * The listing, request and chat each come as an id defaulting to 0 and an object defaulting to
     * null, and nothing here checks that an id matches its object.
     */
    fun actionGlobalMarketplaceMessagesFragment(
        listingId: Int = 0,
        listing: MarketplaceListing? = null,
        requestId: Int = 0,
        request: Request? = null,
        chatId: Int = 0,
        chat: Chat? = null,
        viewPagerItem: Int = 2131492969,
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
            request, chatId, chat, viewPagerItem)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so callers who
     * rely on defaults get different values under the same name.
     */
    fun actionGlobalLotteryDetailsFragment(
        lotteryId: Int = 0,
        lottery: Lottery? = null,
        newTicketCount: Int = -1,
        viewMyTickets: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    fun actionGlobalGotLotteryTickets(
        newTicketCount: Int = 0,
        referralReward: Int = 0,
        ticketLimit: Int = 0,
        userTicketCount: Int = 0,
        viewMyTickets: Boolean = false,
        lottery: Lottery? = null,
    ): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
            userTicketCount, viewMyTickets, lottery)
  }
}
