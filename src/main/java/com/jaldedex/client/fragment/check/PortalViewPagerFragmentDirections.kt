/*
 * Exposes the app's global navigation actions from this screen. Each function forwards its
 * arguments unchanged to NavGraphDirections and returns the resulting NavDirections. The private
 * constructor leaves the companion functions as the only entry points. Defaults are 0 for ids,
 * null for model objects and strings, and false for flags.
 */
package com.jaldedex.client.fragment.check

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class PortalViewPagerFragmentDirections private constructor() {
    companion object {
        /**
         * viewPagerItem defaults to the resource id R.integer.default_view_pager_item, the same
         * default used in PortalViewPagerFragmentArgs.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = R.integer.default_view_pager_item,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem,
        )

        /**
         * listingId, listing and listingSid are all optional here, so the caller decides which of
         * them to supply.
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
            userId,
        )

        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so callers
         * relying on defaults get different values for the two actions.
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
            viewMyTickets,
        )

        /**
         * All six arguments are passed by position, so their order must match the
         * NavGraphDirections signature.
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
            lottery,
        )

        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Seven optional arguments are forwarded in the same order: listing, request and chat,
         * each as an id and an object, plus viewPagerItem.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = R.integer.default_view_pager_item,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
            listingId,
            listing,
            requestId,
            request,
            chatId,
            chat,
            viewPagerItem,
        )
    }
}
