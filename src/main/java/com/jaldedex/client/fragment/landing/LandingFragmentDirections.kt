/*
 * Builds navigation directions for leaving the landing screen. Every method except the last
 * forwards its arguments unchanged to the matching global action in NavGraphDirections. Each
 * repeats that action's defaults, so callers may omit any argument. The join action is local and
 * carries no arguments. The private constructor blocks instantiation, so callers go through the
 * companion methods.
 */
package com.jaldedex.client.fragment.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class LandingFragmentDirections private constructor() {
    companion object {
        /**
         * Unless given, all counts are 0, viewMyTickets is false and lottery is null; the six
         * values pass through in the same order.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ) = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
                referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so
         * omitting it yields a different value depending on the destination.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ) = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ) = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)

        /**
         * viewPagerItem defaults to R.id.item_chats, the same default that
         * actionGlobalMarketplaceProfileFragment uses.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = R.id.item_chats
        ) = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
                requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = R.id.item_chats
        ) = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
                viewPagerItem)

        fun actionGlobalSplashFragment() = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * ActionOnlyNavDirections supplies an empty argument bundle, so this action passes only
         * its id.
         */
        fun actionLandingFragmentToJoinFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_landingFragment_to_joinFragment)
    }
}
