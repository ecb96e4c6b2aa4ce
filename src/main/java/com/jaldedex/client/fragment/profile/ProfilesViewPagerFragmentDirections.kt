/*
 * Builds the NavDirections that lead away from the profiles view pager screen. There are two
 * actions owned by this screen and six global actions that pass their arguments straight through
 * to NavGraphDirections. Each local action pairs a fixed R.id action id with an arguments Bundle.
 * The private constructor leaves the companion's functions as the only way to obtain these
 * directions. Every parameter has a default, so callers can name only the arguments they need.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class ProfilesViewPagerFragmentDirections private constructor() {
    /**
     * As a data class, two of these with equal userId, username and viewPagerItem compare equal
     * and share a hash code.
     */
    data class ActionProfileViewPagerFragmentToMarketplaceProfileFragment(
        val userId: Int = 0,
        val username: String? = null,
        val viewPagerItem: Int = 2131492969
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileViewPagerFragment_to_marketplaceProfileFragment

        /**
         * A new Bundle is built on every read of this property. All three keys are always written,
         * even when they hold their defaults, so the destination receives explicit values such as
         * userId 0 and a null username.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("username", this.username)
                result.putInt("viewPagerItem", this.viewPagerItem)
                return result
            }
    }

    data class ActionProfileViewPagerFragmentToSocialProfileFragment(
        val userId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileViewPagerFragment_to_socialProfileFragment

        /**
         * Only "userId" is written, so with the default the destination receives 0.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                return result
            }
    }

    companion object {
        /**
         * Arguments are forwarded by position. If the parameter order here and in
         * NavGraphDirections drifts apart, same-typed Ints such as newTicketCount and
         * referralReward would be silently swapped.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
                newTicketCount,
                referralReward,
                ticketLimit,
                userTicketCount,
                viewMyTickets,
                lottery
            )

        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
                lotteryId,
                lottery,
                newTicketCount,
                viewMyTickets
            )

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
                listingId,
                listing,
                listingSid,
                userId
            )

        /**
         * Seven arguments are passed on by position, including three Int ids (listingId,
         * requestId, chatId). Their order must match the callee exactly.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
                listingId,
                listing,
                requestId,
                request,
                chatId,
                chat,
                viewPagerItem
            )

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
                userId,
                username,
                viewPagerItem
            )

        /**
         * Takes no arguments, so the destination receives none from this direction.
         */
        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Returns this screen's own action class rather than the global one. The direction
         * therefore carries R.id.action_profileViewPagerFragment_to_marketplaceProfileFragment
         * while passing the same three arguments as actionGlobalMarketplaceProfileFragment.
         */
        fun actionProfileViewPagerFragmentToMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = ActionProfileViewPagerFragmentToMarketplaceProfileFragment(
                userId,
                username,
            viewPagerItem
            )

        /**
         * With the default, the social profile destination is opened with userId 0.
         */
        fun actionProfileViewPagerFragmentToSocialProfileFragment(userId: Int = 0): NavDirections =
            ActionProfileViewPagerFragmentToSocialProfileFragment(userId)
    }
}
