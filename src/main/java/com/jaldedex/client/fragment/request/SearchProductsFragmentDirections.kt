/*
 * A non-instantiable holder whose companion functions each forward their arguments, unchanged and
 * by name, to the same-named function of `NavGraphRequestDirections`. Code on this screen can
 * therefore reach the request graph's global actions through this class. Each function repeats the
 * target's parameter list with its own defaults, so omitted arguments take the values written
 * here.
 */
package com.jaldedex.client.fragment.request

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SearchProductsFragmentDirections private constructor() {
    companion object {
        /**
         * All counts default to 0, `viewMyTickets` to false and `lottery` to null.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(
            newTicketCount = newTicketCount,
            referralReward = referralReward,
            ticketLimit = ticketLimit,
            userTicketCount = userTicketCount,
            viewMyTickets = viewMyTickets,
            lottery = lottery
        )

        /**
         * `newTicketCount` defaults to -1 here, unlike 0 in `actionGlobalGotLotteryTickets`;
         * whichever value arrives is passed through unchanged.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(
            lotteryId = lotteryId,
            lottery = lottery,
            newTicketCount = newTicketCount,
            viewMyTickets = viewMyTickets
        )

        /**
         * A listing may be given by `listingId`, by `listing` or by `listingSid`; unset ones stay
         * 0 or null and are forwarded as they are.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId = listingId,
            listing = listing,
            listingSid = listingSid,
            userId = userId
        )

        /**
         * Every id defaults to 0 and every object to null; `viewPagerItem` has the same literal
         * default as in `actionGlobalMarketplaceProfileFragment`.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 0x7f0c0069
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(
            listingId = listingId,
            listing = listing,
            requestId = requestId,
            request = request,
            chatId = chatId,
            chat = chat,
            viewPagerItem = viewPagerItem
        )

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 0x7f0c0069
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(
            userId = userId,
            username = username,
            viewPagerItem = viewPagerItem
        )

        /**
         * Takes no arguments and simply returns the graph's splash direction.
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphRequestDirections.actionGlobalSplashFragment()
    }
}
