/*
 * Forwards navigation requests from the post creation screen to the global actions of the social
 * navigation graph, one function per action. Each function passes its arguments through unchanged
 * and in order, so the defaults here decide what a caller gets when leaving a value out. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.jaldedex.client.fragment.social

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphSocialDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class PostCreateFragmentDirections private constructor() {
    companion object {

        /**
         * Every count defaults to 0 and lottery to null, so a call with no arguments yields an
         * action with zeroed counts and no lottery.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphSocialDirections.actionGlobalGotLotteryTickets(
            newTicketCount,
            referralReward,
            ticketLimit,
            userTicketCount,
            viewMyTickets,
            lottery,
        )

        /**
         * newTicketCount defaults to -1 here, not 0 as in the action above, so leaving it out
         * passes a value distinct from an explicit zero.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphSocialDirections.actionGlobalLotteryDetailsFragment(
            lotteryId,
            lottery,
            newTicketCount,
            viewMyTickets,
        )

        /**
         * Numeric id, object and string id are all forwarded; with defaults of 0 and null a caller
         * may fill in just one of them.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId,
            listing,
            listingSid,
            userId,
        )

        /**
         * viewPagerItem defaults to a fixed integer passed through as is, and each id and object
         * pair defaults to 0 and null.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceMessagesFragment(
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
        ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem,
        )

        /**
         * Takes no arguments, so nothing is forwarded.
         */
        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphSocialDirections.actionGlobalSplashFragment()
    }
}
