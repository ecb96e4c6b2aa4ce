/*
 * Builds the NavDirections this dialog can navigate with. These are a home action carrying a
 * listingId, an argument-less wallet action, and global actions that forward their parameters
 * unchanged, in the same order, to NavGraphRequestDirections. Callers get directions only through
 * the companion functions, since the constructor is private.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SuccessDialogDirections private constructor() {
    data class ActionTopUpSuccessDialogToHomeFragment(
        val listingId: Int = 0,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read, so it always holds the current listingId, which is 0
         * when the caller passes none.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("listingId", this.listingId)
                return result
            }
        /**
         * The same action id is used as the default backTo in SuccessDialogArgs.
         */
        override val actionId: Int = R.id.action_topUp_successDialog_to_homeFragment
    }

    companion object {
        fun actionTopUpSuccessDialogToHomeFragment(listingId: Int = 0): NavDirections =
            ActionTopUpSuccessDialogToHomeFragment(listingId)

        /**
         * ActionOnlyNavDirections passes no arguments with this action.
         */
        fun actionTopUpSuccessDialogToWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_topUp_successDialog_to_walletFragment)

         fun actionGlobalSplashFragment(): NavDirections =
            NavGraphRequestDirections.actionGlobalSplashFragment()

         fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
             referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(
            newTicketCount,
            referralReward,
            ticketLimit,
            userTicketCount,
            viewMyTickets,
            lottery
        )

        /**
         * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets defaults it to
         * 0; whatever value is given is passed through as is.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(
            lotteryId,
            lottery,
            newTicketCount,
            viewMyTickets
        )

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId,
            listing,
            listingSid,
            userId
        )

        /**
         * All seven parameters are passed positionally, so their order here must match the
         * NavGraphRequestDirections signature; the viewPagerItem default is forwarded unchanged.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(
            listingId,
            listing,
            requestId,
            request,
            chatId,
            chat,
            viewPagerItem
        )

        /**
         * Forwards userId, username and viewPagerItem positionally, using the same viewPagerItem
         * default as the messages action.
         */
        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969,
        ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(
            userId,
            username,
            viewPagerItem
        )
    }
}
