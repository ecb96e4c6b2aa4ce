/*
 * Re-exposes a set of global navigation actions by forwarding each call, with its arguments in the
 * same order, to the matching NavGraphDirections factory and returning the NavDirections it
 * builds. The class keeps no state, so callers just pass the result to a NavController to
 * navigate.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor stops instances from being created, so every action is called on the
 * companion object.
 */
class RequestsSearchDialogDirections private constructor() {
    companion object {
        /**
         * Every argument has a default, so callers can pass only the counts they know; the lottery
         * may be null.
         */
        public fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
            newTicketCount,
            referralReward,
            ticketLimit,
            userTicketCount,
            viewMyTickets,
            lottery
        )

        /**
         * Unlike the other counts in this class, newTicketCount defaults to -1 rather than 0, and
         * it is forwarded unchanged.
         */
        public fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
            lotteryId,
            lottery,
            newTicketCount,
            viewMyTickets
        )

        /**
         * The id, listing and sid can all stay at their defaults of 0 and null together, because
         * nothing here checks that one of them is set.
         */
        public fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId,
            listing,
            listingSid,
            userId
        )

        /**
         * The ids default to 0 and the objects to null, and viewPagerItem defaults to a fixed
         * integer that is passed on unchanged.
         */
        public fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
            listingId,
            listing,
            requestId,
            request,
            chatId,
            chat,
            viewPagerItem
        )

        /**
         * viewPagerItem has the same fixed default as in actionGlobalMarketplaceMessagesFragment.
         */
        public fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId,
                username, viewPagerItem)

        /**
         * It takes no arguments, so this action sends no values to its destination.
         */
        public fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()
    }
}
