/*
 * Builds the navigation actions offered from the my-listings screen by forwarding each call,
 * arguments unchanged and in the same order, to the matching global action in NavGraphDirections.
 * The NavDirections returned comes entirely from that call, so this class only supplies its own
 * default values.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor means no instance is ever made, so every action is reached through the
 * companion, for example MyListingsFragmentDirections.actionGlobalSplashFragment().
 */
class MyListingsFragmentDirections private constructor() {
    companion object {
        /**
         * Called with no arguments, every count is 0, viewMyTickets is false and lottery is null.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
                userTicketCount, viewMyTickets, lottery)
        /**
         * newTicketCount defaults to -1 here, unlike the 0 used by actionGlobalGotLotteryTickets,
         * so a caller that omits it passes -1 on.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
                viewMyTickets)
        /**
         * Both a numeric listingId and a string listingSid can be given; no check is made between
         * them and both are forwarded.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)
        /**
         * viewPagerItem has a fixed non-zero default rather than 0; the other six values default
         * to 0 or null.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
                request, chatId, chat, viewPagerItem)
        /**
         * userId and username are forwarded together without any check that they agree.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
        /**
         * Takes no arguments, so this call supplies the destination with no values.
         */
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    }
}
