/*
 * Offers PromoCodeDialog the global actions of the request graph it lives in. Every function hands
 * its arguments, defaults included, to the same-named NavGraphRequestDirections function and
 * returns that result unchanged. A private constructor leaves only the companion functions to
 * call.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class PromoCodeDialogDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * A call with no arguments sends 0 for both ids and null for the listing and sid; no
     * combination is checked here.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
        listingId: Int = 0,
        listing: MarketplaceListing? = null,
        listingSid: String? = null,
        userId: Int = 0,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * The default viewPagerItem is the same number the messages action uses.
     */
    fun actionGlobalMarketplaceProfileFragment(
        userId: Int = 0,
        username: String? = null,
        viewPagerItem: Int = 2131492969,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
            viewPagerItem)

    /**
     * Each id defaults to 0 and each object to null, independently, so an id and its object can
     * disagree without any check here.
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
        NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
            requestId, request, chatId, chat, viewPagerItem)

    /**
     * Unlike actionGlobalGotLotteryTickets, newTicketCount defaults to -1 here, not 0.
     */
    fun actionGlobalLotteryDetailsFragment(
        lotteryId: Int = 0,
        lottery: Lottery? = null,
        newTicketCount: Int = -1,
        viewMyTickets: Boolean = false,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
            newTicketCount, viewMyTickets)

    /**
     * All counts default to 0, viewMyTickets to false and lottery to null, so a bare call builds
     * an action carrying only those values.
     */
    fun actionGlobalGotLotteryTickets(
        newTicketCount: Int = 0,
        referralReward: Int = 0,
        ticketLimit: Int = 0,
        userTicketCount: Int = 0,
        viewMyTickets: Boolean = false,
        lottery: Lottery? = null,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
