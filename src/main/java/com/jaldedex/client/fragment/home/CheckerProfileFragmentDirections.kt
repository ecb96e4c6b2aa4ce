/*
 * Exposes the app-wide global navigation actions to the checker profile screen by forwarding each
 * call unchanged to NavGraphDirections. Each method passes its parameters through in the same
 * order and returns whatever NavGraphDirections builds. The default values declared here are the
 * ones a caller gets when it omits an argument.
 */
package com.jaldedex.client.fragment.home

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor leaves the companion's functions as the only entry points; the class
 * itself is never instantiated.
 */
class CheckerProfileFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
                ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false,
                lottery: Lottery? = null) =
                NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
                        ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so the two
         * actions do not share the same default for an omitted count.
         */
        fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
                newTicketCount: Int = -1, viewMyTickets: Boolean = false) =
                NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                        newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing: MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0) =
                NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)

        /**
         * This action and actionGlobalMarketplaceProfileFragment use the same viewPagerItem
         * default, so both open at the same page when the caller omits it.
         */
        fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing: MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0, chat: Chat? = null, viewPagerItem: Int = 2131492969) =
                NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null, viewPagerItem: Int = 2131492969) =
                NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
    }
}
