/*
 * Builds the navigation directions for leaving the account settings screen. Four actions go to
 * destinations tied to this screen. Two of them carry arguments in small data classes that build a
 * Bundle each time arguments is read, and the other two use ActionOnlyNavDirections with no
 * arguments. The global actions forward their parameters, with the same defaults, to
 * NavGraphDirections, so callers holding only this class can still reach shared destinations.
 */
package com.jaldedex.client.fragment.profile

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
 * The constructor is private, so callers use only the companion's factory functions.
 */
class AccountSettingsFragmentDirections private constructor() {
    companion object {
        fun actionAccountSettingsFragmentToEditProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_editProfileFragment)

        fun actionAccountSettingsFragmentToEditPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_editPasswordFragment)

        /**
         * A plain call still sends required as false in the Bundle, rather than leaving the key
         * out.
         */
        fun actionAccountSettingsFragmentToMyPreferenceFragment(required: Boolean = false): NavDirections =
                ActionAccountSettingsFragmentToMyPreferenceFragment(required)

        /**
         * url has no default and is non-null, so every call must supply it, while sharable falls
         * back to false.
         */
        fun actionAccountSettingsFragmentToPrivacyPolicyWeb(
            url: String,
            sharable: Boolean = false
        ): NavDirections = ActionAccountSettingsFragmentToPrivacyPolicyWeb(url,sharable)

        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ) = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
            newTicketCount, viewMyTickets)

        fun actionGlobalSplashFragment() = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Every argument is forwarded in the same order, and the viewPagerItem default is passed
         * through unchanged.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ) = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
            listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ) = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId, listing, listingSid, userId)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ) = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId,
            username, viewPagerItem)

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ) = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)
    }

    /**
     * As a data class, two instances with the same required value compare equal.
     */
    data class ActionAccountSettingsFragmentToMyPreferenceFragment(val required: Boolean = false): NavDirections {
        override val actionId get() = R.id.action_accountSettingsFragment_to_myPreferenceFragment

        /**
         * A new Bundle is built on every read of arguments, so changing a returned Bundle does not
         * change later ones.
         */
        override val arguments get() = Bundle().apply {
            putBoolean("required", required)
        }
    }

    data class ActionAccountSettingsFragmentToPrivacyPolicyWeb(
        val url: String,
        val sharable: Boolean = false
    ): NavDirections {
        override val actionId get() = R.id.action_accountSettingsFragment_to_privacyPolicyWeb

        /**
         * Both values go into one Bundle under the keys "url" and "sharable".
         */
        override val arguments get() = Bundle().apply {
            putString("url", url)
            putBoolean("sharable", sharable)
        }
    }
}
