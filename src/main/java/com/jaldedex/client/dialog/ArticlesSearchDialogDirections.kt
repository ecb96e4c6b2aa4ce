/*
 * Thin wrappers that expose the nav graph's global actions from this dialog. Each function
 * forwards its arguments unchanged and in order to the NavGraphDirections function of the same
 * name and returns the NavDirections it builds. The default values here are what callers get when
 * they omit an argument.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor means the class is never instantiated; only the companion functions are
 * used.
 */
class ArticlesSearchDialogDirections private constructor() {
    companion object {
        /**
         * Every argument defaults to zero, false or null, so calling it with no arguments is
         * valid.
         */
        fun actionGlobalGotLotteryTickets(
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
         * newTicketCount defaults to -1 here, unlike the ticket counts in
         * actionGlobalGotLotteryTickets, which default to 0.
         */
        fun actionGlobalLotteryDetailsFragment(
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
         * Callers may leave listingId at 0 and pass listing or listingSid instead, since all three
         * are optional.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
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
         * viewPagerItem defaults to 2131492969, the graph's default, as in
         * actionGlobalMarketplaceProfileFragment.
         */
        fun actionGlobalMarketplaceMessagesFragment(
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
         * viewPagerItem defaults to the same value as in actionGlobalMarketplaceMessagesFragment.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

        /**
         * Takes no arguments because the splash action carries none.
         */
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    }
}
