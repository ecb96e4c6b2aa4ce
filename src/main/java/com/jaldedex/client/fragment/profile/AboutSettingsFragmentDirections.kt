/*
 * Builds navigation actions that leave the about-settings screen. Two local action classes pack a
 * url and a sharable flag into a Bundle for their own action id. The companion exposes factories
 * for both, and the global factories pass their arguments unchanged, in the same order, to
 * NavGraphDirections. Callers only see NavDirections, so they never depend on the concrete
 * classes.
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

/**
 * The private constructor blocks instances, so callers reach actions only through the nested
 * classes or companion functions.
 */
class AboutSettingsFragmentDirections private constructor() {
    data class ActionAboutSettingsFragmentToAboutUsWeb(
        val url: String,
        val sharable: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutSettingsFragment_to_aboutUsWeb

        /**
         * Each read builds a new Bundle, so editing one returned Bundle leaves later reads
         * unchanged. The keys "url" and "sharable" are the argument names the destination reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", this.url)
                bundle.putBoolean("sharable", this.sharable)
                return bundle
            }
    }

    /**
     * Same shape as the about-us action; only actionId differs, so both destinations receive
     * identical argument keys.
     */
    data class ActionAboutSettingsFragmentToHowItWorksWeb(
        val url: String,
        val sharable: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutSettingsFragment_to_howItWorksWeb

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", this.url)
                bundle.putBoolean("sharable", this.sharable)
                return bundle
            }
    }

    companion object {
        /**
         * If sharable is omitted, it defaults to false. For example, url "x" gives a Bundle with
         * url "x" and sharable false.
         */
        fun actionAboutSettingsFragmentToAboutUsWeb(url: String, sharable: Boolean = false):
                NavDirections = ActionAboutSettingsFragmentToAboutUsWeb(url, sharable)

        fun actionAboutSettingsFragmentToHowItWorksWeb(url: String, sharable: Boolean = false):
                NavDirections = ActionAboutSettingsFragmentToHowItWorksWeb(url, sharable)

        /**
         * All counts default to 0 and lottery to null when callers omit them.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
                referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        /**
         * newTicketCount defaults to -1 here, unlike the 0 default for newTicketCount in the
         * lottery-tickets factory.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
                listingId, listing, listingSid, userId)

        /**
         * When callers omit viewPagerItem, this same fixed integer default is passed through; the
         * profile factory below uses it too.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
                listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId,
                username, viewPagerItem)

        /**
         * Takes no arguments; the global action needs none.
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()
    }
}
