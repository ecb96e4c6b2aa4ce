/*
 * Gives the gift-code dialog the app's global navigation actions. Each companion function forwards
 * its arguments to the matching NavGraphDirections function, unchanged and in the same order, and
 * returns the NavDirections that function builds. The private constructor leaves the companion as
 * the only entry point.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class GiftCodeDialogDirections private constructor() {
    public companion object {
        /**
         * Every argument is optional; with none given, the counts are 0, viewMyTickets is false
         * and lottery is null.
         */
        public fun actionGlobalGotLotteryTickets(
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

        /**
         * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets defaults it to
         * 0.
         */
        public fun actionGlobalLotteryDetailsFragment(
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
         * listingSid is a nullable string next to the numeric listingId; both are forwarded as
         * given, with no check that either one is set.
         */
        public fun actionGlobalMarketplaceListingDetailsFragment(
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
         * Ids default to 0 and model objects to null, so a call may supply any mix of them;
         * viewPagerItem has its own non-zero default, which is forwarded like the rest.
         */
        public fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
            listingId,
            listing,
            requestId,
            request,
            chatId,
            chat,
            viewPagerItem,
        )

        public fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem,
        )

        /**
         * Takes no arguments, so it returns the action exactly as NavGraphDirections builds it.
         */
        public fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()
    }
}
