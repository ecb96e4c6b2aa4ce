/*
 * Builds the navigation directions used to leave the models screen; each companion function
 * returns a NavDirections that a NavController can follow. The global actions are passed on
 * unchanged to NavGraphDirections, so their argument packing happens there. Only the two local
 * actions are built here. The request-create action packs three arguments into a Bundle under
 * fixed keys, and the destination's argument reader must read them back under the same names. The
 * constructor is private, so the class is used only through its companion.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

class ModelsFragmentDirections private constructor() {
    data class ActionModelsFragmentToRequestCreateFragment(
        val requestId: Int = 0,
        val request: Request? = null,
        val listingId: Int = 0
    ) : NavDirections {
        /**
         * This is the resource id of the action in the navigation graph, and the getter below
         * supplies its arguments.
         */
        override val actionId: Int get() = R.id.action_modelsFragment_to_requestCreateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments, so editing one returned bundle
            // does not change later reads.
            val result = Bundle()
            result.putInt("requestId", this.requestId)
            // The check is made on the Request class, not on the value. A null request is
            // therefore still written under "request" as null. If Request implements neither
            // interface, no "request" key is written at all.
            if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                result.putParcelable("request", this.request as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                result.putSerializable("request", this.request as Serializable?)
            }
            result.putInt("listingId", this.listingId)
            return result
        }
    }

    companion object {
        /**
         * Passes every argument, in the same order, to the graph-wide action of the same name.
         */
        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null
        ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
            newTicketCount, referralReward, ticketLimit,
            userTicketCount, viewMyTickets, lottery)

        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
            lotteryId, lottery, newTicketCount, viewMyTickets)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId, listing, listingSid, userId)

        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
            listingId, listing, requestId, request, chatId, chat, viewPagerItem)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = 2131492969
        ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
                viewPagerItem)

        fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

        /**
         * The search dialog takes no arguments, so a direction that carries only the action id is
         * enough.
         */
        fun actionModelsFragmentToModelsSearchDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_modelsFragment_to_modelsSearchDialog)

        /**
         * Wraps the three values in the data class above, whose arguments getter does the Bundle
         * packing.
         */
        fun actionModelsFragmentToRequestCreateFragment(
            requestId: Int = 0,
            request: Request? = null,
            listingId: Int = 0
        ): NavDirections = ActionModelsFragmentToRequestCreateFragment(requestId, request, listingId)
    }
}
