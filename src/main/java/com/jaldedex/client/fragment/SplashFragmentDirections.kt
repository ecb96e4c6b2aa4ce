/*
 * Lists the navigation actions available from the splash screen: global actions that forward their
 * arguments to NavGraphDirections, plus two splash-specific actions built here. The home action
 * carries three integers in a Bundle under the same keys that MainViewPagerFragmentArgs.fromBundle
 * reads, while the landing action carries none. SplashFragment passes the returned NavDirections
 * to navigateSafe.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The constructor is private because only the companion's functions are called and no instance is
 * ever made.
 */
class SplashFragmentDirections private constructor() {

    companion object {
        /**
         * Each global action keeps NavGraphDirections' parameter order and passes every argument
         * through unchanged. The defaults written here are the ones applied when a caller goes
         * through this wrapper and omits a value.
         */
        fun actionGlobalGotLotteryTickets(

                newTicketCount : Int = 0,
                referralReward : Int = 0,
                ticketLimit : Int = 0,
                userTicketCount : Int = 0,
                viewMyTickets : Boolean = false,
                lottery : Lottery? = null,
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
        fun actionGlobalLotteryDetailsFragment(

                lotteryId : Int = 0,
                lottery : Lottery? = null,
                newTicketCount : Int = -1,
                viewMyTickets : Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
                lotteryId,
                lottery,
                newTicketCount,
                viewMyTickets,
        )

        fun actionGlobalMarketplaceListingDetailsFragment(

                listingId : Int = 0,
                listing : MarketplaceListing? = null,
                listingSid : String? = null,
                userId : Int = 0,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
                listingId,
                listing,
                listingSid,
                userId,
        )

        fun actionGlobalMarketplaceMessagesFragment(

                listingId : Int = 0,
                listing : MarketplaceListing? = null,
                requestId : Int = 0,
                request : Request? = null,
                chatId : Int = 0,
                chat : Chat? = null,
                viewPagerItem : Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
                listingId,
                listing,
                requestId,
                request,
                chatId,
                chat,
                viewPagerItem,
        )

        fun actionGlobalMarketplaceProfileFragment(

                userId : Int = 0,
                username : String? = null,
                viewPagerItem : Int = 2131492969,
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
                userId,
                username,
                viewPagerItem,
        )

        /**
         * @see NavGraphDirections.actionGlobalSplashFragment
         */
        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()

        /**
         * viewPagerItem defaults to 2131492970 here, while MainViewPagerFragmentArgs and the
         * global actions above default it to 2131492969. So a call with no arguments, as
         * SplashFragment makes, still writes 2131492970 into the Bundle.
         */
        fun actionSplashFragmentToHomeFragment(

                viewPagerItem : Int = 2131492970,
                socialViewPagerItem : Int = 2131492969,
                brandId : Int = 0,
        ): NavDirections =
                ActionSplashFragmentToHomeFragment(
                        viewPagerItem,
                        socialViewPagerItem,
                        brandId,
                )

        /**
         * ActionOnlyNavDirections supplies only the action id and an empty arguments Bundle, so
         * the landing destination receives no values.
         */
        fun actionSplashFragmentToLandingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.actionSplashFragmentToLandingFragment)
    }

    data class ActionSplashFragmentToHomeFragment(

            val viewPagerItem : Int = 2131492970,
            val socialViewPagerItem : Int = 2131492969,
            val brandId : Int = 0,
    ) : NavDirections {
        /**
         * Navigation resolves the destination from this action id in the navigation graph.
         */
        override val actionId: Int = R.id.actionSplashFragmentToHomeFragment

        /**
         * This is a getter, so each read builds a new Bundle from the current field values. All
         * three keys are always written, so the reading side never falls back to its own defaults.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putInt("viewPagerItem", this@ActionSplashFragmentToHomeFragment.viewPagerItem)
                this.putInt("socialViewPagerItem", this@ActionSplashFragmentToHomeFragment.socialViewPagerItem)
                this.putInt("brandId", this@ActionSplashFragmentToHomeFragment.brandId)
            }
    }
}
