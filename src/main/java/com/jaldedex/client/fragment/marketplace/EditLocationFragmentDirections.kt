/*
 * Offers the app-wide navigation actions from this screen, each as a thin forward to the matching
 * NavGraphDirections function with its arguments in the same order. Callers here get a
 * NavDirections without reaching into the graph-level class. Every parameter has a default that is
 * passed through unchanged, so omitted arguments reach NavGraphDirections with the values shown.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class EditLocationFragmentDirections private constructor() {
    companion object {
        /**
         * userId defaults to 0 and username to null; the viewPagerItem default is the same fixed
         * integer that actionGlobalMarketplaceMessagesFragment uses.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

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
         * newTicketCount defaults to -1 here rather than the 0 used by
         * actionGlobalGotLotteryTickets, so a caller that omits it passes -1 through.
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
        ): NavDirections =
                NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)

        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Each id defaults to 0 and each object to null, and all seven values are forwarded in
         * order, including the fixed viewPagerItem default.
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
                NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
                requestId, request, chatId, chat, viewPagerItem)
    }
}
