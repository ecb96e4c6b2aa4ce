/*
 * Supplies the moves out of the request screen as NavDirections objects, each pairing an action id
 * with the arguments Bundle the destination receives. The create action is the only one defined
 * here with its own argument, listingId. The details action carries none. Each global action
 * passes its parameters unchanged to NavGraphRequestDirections, so argument names and defaults for
 * graph-wide moves live in one place. Callers use only the companion functions, because the
 * private constructor blocks instances.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class RequestFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same listingId compare equal; calling without a
     * listingId sends 0.
     */
    data class ActionRequestFragmentToRequestCreateFragment(
        val listingId: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_request_fragment_to_request_create_fragment

        /**
         * A new Bundle is built on each read, so editing a returned Bundle does not change later
         * reads; for example, listingId 7 yields a Bundle whose "listingId" entry is 7.
         */
        override val arguments: Bundle get() {
                val result = Bundle()
                result.putInt("listingId", this.listingId)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty Bundle, so the details screen gets no
         * arguments from this object.
         */
        fun actionRequestFragmentToRequestDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_request_fragment_to_request_details_fragment)

        fun actionRequestFragmentToRequestCreateFragment(listingId: Int = 0): NavDirections =
            ActionRequestFragmentToRequestCreateFragment(listingId)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = R.id.listingsFragment
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)

        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = R.id.listingsFragment
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
                request, chatId, chat, viewPagerItem)

        fun actionGlobalSplashFragment(): NavDirections =
            NavGraphRequestDirections.actionGlobalSplashFragment()

        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections =
            NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
                viewMyTickets)

        /**
         * The first five values go by position in their declared order, and lottery is passed by
         * name.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery = lottery)
    }
}
