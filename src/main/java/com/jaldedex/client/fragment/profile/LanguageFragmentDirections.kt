/*
 * Builds the NavDirections used to leave the language screen. Each global action passes its
 * arguments unchanged and in the same order to NavGraphDirections, so callers get the same
 * defaults as calling it directly. Only the move to the home screen is built here, as a data class
 * that holds its action id and turns its three integers into a Bundle when asked. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.jaldedex.client.fragment.profile

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class LanguageFragmentDirections private constructor() {

    companion object {

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * Unlike the other counts in this file, newTicketCount defaults to -1 rather than 0, and
         * that value is passed on as is.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)

        /**
         * The arguments are positional in the forwarded call, so reordering parameters here would
         * send values to the wrong NavGraphDirections parameters without any compile error when
         * the types match.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * These defaults repeat the data class defaults, so a call with no arguments builds an
         * action whose Bundle holds those same three values.
         */
        fun actionLanguageFragmentToHomeFragment(
            viewPagerItem: Int = 2131492970,
            socialViewPagerItem: Int = 2131492969,
            brandId: Int = 0
        ): NavDirections = ActionLanguageFragmentToHomeFragment(viewPagerItem, socialViewPagerItem, brandId)
    }

    /**
     * Being a data class, two actions with equal arguments compare equal and share a hash code.
     */
    data class ActionLanguageFragmentToHomeFragment(
        val viewPagerItem: Int = 2131492970,
        val socialViewPagerItem: Int = 2131492969,
        val brandId: Int = 0
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_languageFragment_to_homeFragment

        /**
         * A new Bundle is built on every read, so editing a returned Bundle does not change this
         * action or later reads.
         */
        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() = Bundle().apply {
                // Inside apply, plain this is the Bundle, so the label is needed to reach the
                // action's own properties.
                putInt("viewPagerItem", this@ActionLanguageFragmentToHomeFragment.viewPagerItem)
                putInt("socialViewPagerItem", this@ActionLanguageFragmentToHomeFragment.socialViewPagerItem)
                putInt("brandId", this@ActionLanguageFragmentToHomeFragment.brandId)
            }
    }
}
