/*
 * Offers the navigation actions available from the social graph by forwarding each call to
 * NavGraphDirections. Every argument is passed on by name, so the defaults declared here are the
 * ones that take effect, not those of NavGraphDirections. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.jaldedex.client

import androidx.navigation.NavDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class NavGraphSocialDirections private constructor() {
    companion object {
        /**
         * This is the only action with a declared NavDirections return type; the others take their
         * type from the NavGraphDirections call they return.
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Both an id and a listing object can be given. Any that are left out go through as 0 or
         * null, and the destination receives them unchanged.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: com.jaldedex.common.retrofit.model.MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ) = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
                listingId = listingId,
                listing = listing,
                listingSid = listingSid,
                userId = userId
            )

        /**
         * Every count defaults to 0 and lottery to null, so a call with no arguments still builds
         * a valid action.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ) = NavGraphDirections.actionGlobalGotLotteryTickets(
                newTicketCount = newTicketCount,
                referralReward = referralReward,
                ticketLimit = ticketLimit,
                userTicketCount = userTicketCount,
                viewMyTickets = viewMyTickets,
                lottery = lottery
            )

        /**
         * newTicketCount defaults to -1 here, unlike the 0 default of
         * actionGlobalGotLotteryTickets. A change to either default should keep that difference in
         * mind.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ) = NavGraphDirections.actionGlobalLotteryDetailsFragment(
                lotteryId = lotteryId,
                lottery = lottery,
                newTicketCount = newTicketCount,
                viewMyTickets = viewMyTickets
            )

        /**
         * Each of listing, request and chat can be passed as an id, an object or both. Unset ids
         * stay 0 and unset objects stay null.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            // default is a resource id
            viewPagerItem: Int = 2131492969
        ) = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
                listingId = listingId,
                listing = listing,
                requestId = requestId,
                request = request,
                chatId = chatId,
                chat = chat,
                viewPagerItem = viewPagerItem
            )

        /**
         * viewPagerItem has the same default as in actionGlobalMarketplaceMessagesFragment, so the
         * two stay consistent only if both literals are changed together.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            // default is a resource id
            viewPagerItem: Int = 2131492969
        ) = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
                userId = userId,
                username = username,
                viewPagerItem = viewPagerItem
            )
    }
}
