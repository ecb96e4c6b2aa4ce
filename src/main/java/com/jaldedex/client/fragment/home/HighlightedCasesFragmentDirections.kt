/*
 * Builds the navigation requests that leave the highlighted-cases screen, each packaged as a
 * NavDirections object. The nested data class holds a Case, a case sid and a highlighted flag, and
 * turns them into a Bundle under a fixed action id only when its arguments are read. The companion
 * functions hand the global actions straight on to NavGraphDirections. Callers use only the
 * companion functions, since the outer class cannot be instantiated.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in.
 */
class HighlightedCasesFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal case, caseSid and highlighted compare equal and
     * share a hash code.
     */
    data class ActionHighlightedCasesFragmentToCaseFragment(
        val case: Case,
        val caseSid: String = "0",
        val highlighted: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightedCasesFragment_to_caseFragment

        /**
         * The getter builds a new Bundle on every read, so changes to one returned Bundle do not
         * carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("caseSid", this.caseSid)
                // How the Case is stored is decided by checking its class at run time, and
                // Parcelable wins if Case implements both interfaces. If it implements neither,
                // the exception is thrown when arguments is read, not when the object is built.
                if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
                    result.putParcelable("case", this.case as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
                    result.putSerializable("case", this.case as Serializable)
                } else {
                    throw UnsupportedOperationException(Case::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("highlighted", this.highlighted)
                return result
            }
    }

    companion object {
        /**
         * All seven values are passed on explicitly, so the defaults written here are the ones
         * that apply whenever a caller leaves an argument out.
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

        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphDirections.actionGlobalSplashFragment()

        /**
         * Unlike the other counts, newTicketCount defaults to -1 rather than 0.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                newTicketCount, viewMyTickets)

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
            referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId,
            username, viewPagerItem)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections =
            NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
                listing, listingSid, userId)

        /**
         * Returns the nested data class typed as NavDirections, and caseSid falls back to the
         * string "0" rather than to null.
         */
        fun actionHighlightedCasesFragmentToCaseFragment(
            case: Case,
            caseSid: String = "0",
            highlighted: Boolean = false
        ): NavDirections = ActionHighlightedCasesFragmentToCaseFragment(case, caseSid, highlighted)
    }
}
