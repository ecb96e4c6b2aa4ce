/*
 * Builds NavDirections for the global navigation actions of the request-messages screen. The class
 * cannot be instantiated. Each companion function passes its arguments in the same order to the
 * matching NavGraphChatDirections function, so the defaults here decide what a caller gets when it
 * leaves an argument out.
 */
package com.jaldedex.client.fragment.chat

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class RequestMessagesFragmentDirections private constructor() {
    companion object {
        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so callers
         * that rely on defaults send different values to the two destinations.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphChatDirections.actionGlobalLotteryDetailsFragment(
            lotteryId,
            lottery,
            newTicketCount,
            viewMyTickets,
        )

        /**
         * Every count defaults to 0, viewMyTickets to false and lottery to null.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphChatDirections.actionGlobalGotLotteryTickets(
            newTicketCount,
            referralReward,
            ticketLimit,
            userTicketCount,
            viewMyTickets,
            lottery,
        )

        fun actionGlobalSplashFragment(): NavDirections = NavGraphChatDirections.actionGlobalSplashFragment()

        /**
         * Ids default to 0 and objects to null, and viewPagerItem defaults to the same constant as
         * in actionGlobalMarketplaceProfileFragment.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(
            listingId,
            listing,
            requestId,
            request,
            chatId,
            chat,
            viewPagerItem,
        )


        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem,
        )


        /**
         * All four arguments are optional, so a call with none passes 0, null, null and 0.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId,
            listing,
            listingSid,
            userId,
        )
    }
}
