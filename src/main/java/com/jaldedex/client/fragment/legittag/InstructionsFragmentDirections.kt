/*
 * Offers the global navigation actions reachable from the instructions screen. Each function
 * passes its arguments unchanged to the matching NavGraphRequestDirections factory and returns
 * that NavDirections.
 */
package com.jaldedex.client.fragment.legittag

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * With a private constructor, the class is never instantiated, and callers use the companion
 * functions directly.
 */
class InstructionsFragmentDirections private constructor() {
    companion object {
        /**
         * All parameters are optional. Calling with no arguments passes zeros, false and a null
         * lottery.
         */
        fun actionGlobalGotLotteryTickets(
                newTicketCount: Int = 0,
                referralReward: Int = 0,
                ticketLimit: Int = 0,
                userTicketCount: Int = 0,
                viewMyTickets: Boolean = false,
                lottery: Lottery? = null
        ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
                referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1, unlike the zero defaults elsewhere, so omitting it
         * forwards -1 rather than 0.
         */
        fun actionGlobalLotteryDetailsFragment(
                lotteryId: Int = 0,
                lottery: Lottery? = null,
                newTicketCount: Int = -1,
                viewMyTickets: Boolean = false
        ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                newTicketCount, viewMyTickets)

        /**
         * Both listingId and listing have defaults, so a caller can omit either one.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
                listingId: Int = 0,
                listing: MarketplaceListing? = null,
                listingSid: String? = null,
                userId: Int = 0
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
                listing, listingSid, userId)

        /**
         * viewPagerItem is a resource id and defaults to R.id.messagesFragment when the caller
         * does not pick a page.
         */
        fun actionGlobalMarketplaceMessagesFragment(
                listingId: Int = 0,
                listing: MarketplaceListing? = null,
                requestId: Int = 0,
                request: Request? = null,
                chatId: Int = 0,
                chat: Chat? = null,
                viewPagerItem: Int = R.id.messagesFragment
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
                listing, requestId, request, chatId, chat, viewPagerItem)

        /**
         * This uses the same R.id.messagesFragment default for viewPagerItem as the messages
         * action.
         */
        fun actionGlobalMarketplaceProfileFragment(
                userId: Int = 0,
                username: String? = null,
                viewPagerItem: Int = R.id.messagesFragment
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
                viewPagerItem)

        /**
         * This action takes no arguments and only forwards to the shared graph directions.
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphRequestDirections.actionGlobalSplashFragment()
    }
}
