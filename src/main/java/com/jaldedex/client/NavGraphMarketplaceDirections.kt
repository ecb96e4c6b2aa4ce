/*
 * Gives code inside the marketplace graph access to the app-wide navigation actions by forwarding
 * every argument unchanged to the matching NavGraphDirections function and returning the
 * NavDirections it builds. Because each parameter is passed explicitly, the defaults declared
 * here, not those in NavGraphDirections, decide what an omitted argument becomes.
 */
package com.jaldedex.client

import androidx.navigation.NavDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class NavGraphMarketplaceDirections private constructor() {
    companion object {
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
                ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets; the two
         * defaults are independent and changing one leaves the other as it is.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
                viewMyTickets)

        /**
         * Parameter names, order and defaults match the NavGraphMarketplaceArgs constructor.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)

        /**
         * All forwarding is positional, so swapping the Int parameters listingId, requestId or
         * chatId would still compile yet pass the wrong values.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
                request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
    }
}
