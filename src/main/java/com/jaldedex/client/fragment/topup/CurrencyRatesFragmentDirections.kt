/*
 * Gathers the navigation graph's global actions so the currency rates screen can reach them. Each
 * function passes its arguments, in the same order, to the matching NavGraphDirections function
 * and returns that NavDirections. Kotlin default values let callers give only the arguments they
 * need. The private constructor means the functions are reached only through the companion object.
 */
package com.jaldedex.client.fragment.topup

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class CurrencyRatesFragmentDirections private constructor() {
    companion object {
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
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
            newTicketCount,
            referralReward,
            ticketLimit,
            userTicketCount,
            viewMyTickets,
            lottery
        )

        /**
         * newTicketCount defaults to -1 here, unlike the 0 used by actionGlobalGotLotteryTickets.
         * Callers leaving it out therefore pass -1.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
            lotteryId,
            lottery,
            newTicketCount,
            viewMyTickets
        )

        /**
         * Offers listingId, the full listing and listingSid side by side. Each defaults to 0 or
         * null.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId,
            listing,
            listingSid,
            userId
        )

        /**
         * Each of listing, request and chat can be given as an id, defaulting to 0, or as an
         * object, defaulting to null. viewPagerItem defaults to the R.id.mine resource id.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = R.id.mine,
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
         * viewPagerItem defaults to R.id.mine, the same as in
         * actionGlobalMarketplaceMessagesFragment.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = R.id.mine,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem
        )

        /**
         * Takes no arguments and forwards straight to the graph's splash action.
         */
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    }
}
