/*
 * Gives the introduction screen its global navigation actions. Each call is forwarded to
 * NavGraphDirections with the same arguments in the same order, and its NavDirections is returned
 * unchanged. Every parameter has a default here, so callers pass only what they need, and these
 * defaults are the ones that apply when calling through this class.
 */
package com.jaldedex.client.fragment.home

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class IntroductionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0, ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery: Lottery? = null): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1 here, unlike the parameter of the same name in
         * actionGlobalGotLotteryTickets, which defaults to 0.
         */
        fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null, newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)

        /**
         * viewPagerItem defaults to the same fixed value as in
         * actionGlobalMarketplaceProfileFragment. Every id and object argument is optional.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

        /**
         * This is the only action with no arguments to forward.
         */
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    }
}
