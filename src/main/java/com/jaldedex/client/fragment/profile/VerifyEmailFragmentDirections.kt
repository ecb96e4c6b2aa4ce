/*
 * Exposes the global navigation actions for the verify email screen by forwarding each call,
 * argument for argument, to the function of the same name in NavGraphDirections. The private
 * constructor leaves only the companion functions to call, and the default values let callers pass
 * just the arguments they need.
 */
package com.jaldedex.client.fragment.profile

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class VerifyEmailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
        /**
         * Here newTicketCount defaults to -1, not the 0 used in actionGlobalGotLotteryTickets, so
         * an omitted count is forwarded as -1.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)
        /**
         * Every id defaults to 0 and every object to null, so the destination receives zeros and
         * nulls unless a caller fills at least one of them in.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            // default view pager item resource
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId, request, chatId, chat, viewPagerItem)
        /**
         * Uses the same default viewPagerItem as actionGlobalMarketplaceMessagesFragment.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            // default view pager item resource
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
        /**
         * Takes no arguments, like the global splash action id that AccountSettingsInvoker passes
         * to n.
         */
        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    }
}
