/*
 * Builds the navigation actions that can start from the wallet screen. The class cannot be
 * instantiated; callers use only its companion functions. Global actions are forwarded unchanged,
 * defaults included, to NavGraphRequestDirections. The top-up checkout action is a local data
 * class that packs its own arguments into a Bundle. The business plans action carries no
 * arguments.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import java.io.Serializable

class WalletFragmentDirections private constructor() {
    data class ActionWalletFragmentToTopUpCheckoutFragment(
        val planId: Int = 0,
        val plan: TokenPlan? = null,
        val discount: TokenPlanDiscount? = null
    ) : NavDirections {
        /**
         * Identifies which action in the navigation graph this direction triggers.
         */
        override val actionId = R.id.action_walletFragment_to_topUpCheckoutFragment

        /**
         * Each cast below runs only after the class check above it has passed at runtime, which
         * the compiler cannot see.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // planId is always stored, even at its default of 0.
                result.putInt("planId", this.planId)
                // Parcelable is preferred when TokenPlan implements both interfaces. If it
                // implements neither, the "plan" key is left out entirely. A null plan is still
                // stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java)) {
                    result.putParcelable("plan", this.plan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
                    result.putSerializable("plan", this.plan as Serializable?)
                }
                // The same rule applies to discount: Parcelable first, then Serializable,
                // otherwise no "discount" key.
                if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
                    result.putParcelable("discount", this.discount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
                    result.putSerializable("discount", this.discount as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
                listing, listingSid, userId)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId,
                username, viewPagerItem)

        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
                listing, requestId, request, chatId, chat, viewPagerItem)

        /**
         * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
                lottery, newTicketCount, viewMyTickets)

        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphRequestDirections.actionGlobalSplashFragment()

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
                referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * Returns the data class, so two directions compare equal when planId, plan and discount
         * are all equal.
         */
        fun actionWalletFragmentToTopUpCheckoutFragment(
            planId: Int = 0,
            plan: TokenPlan? = null,
            discount: TokenPlanDiscount? = null
        ): NavDirections = ActionWalletFragmentToTopUpCheckoutFragment(planId, plan, discount)

        /**
         * The receiving screen gets no arguments, because ActionOnlyNavDirections holds only the
         * action id.
         */
        fun actionWalletFragmentToBusinessPlansFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_businessPlansFragment)
    }
}
