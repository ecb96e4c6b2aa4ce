/*
 * Builds the NavDirections used to leave the marketplace inboxes screen. The two nested action
 * types each carry a fixed action ID and pack their arguments into a Bundle whenever arguments is
 * read. The companion's global actions only forward their parameters to NavGraphChatDirections.
 * Callers go through the companion factory functions, and the private constructor keeps the outer
 * class from being instantiated. Each model argument is stored as Parcelable or Serializable
 * depending on which interface its class implements, and that check is made by reflection every
 * time the Bundle is built.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

class MarketplaceInboxesFragmentDirections private constructor() {
    /**
     * The defaults are 0, null, R.id.nav_marketplace_chat and false. Because this is a data class,
     * two directions with equal arguments compare equal.
     */
    data class ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment(
        val listingId: Int = 0,
        val listing: MarketplaceListing? = null,
        val viewPagerItem: Int = R.id.nav_marketplace_chat,
        val archived: Boolean = false,
    ) : NavDirections {
        /**
         * NavController resolves this fixed ID against the navigation graph to find the
         * destination.
         */
        override val actionId: Int = R.id.action_marketplaceInboxesFragment_to_marketplaceInboxFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A fresh Bundle is created on every read of arguments, so changing a returned
                // Bundle has no effect on later reads.
                val result = Bundle()
                result.putInt("listingId", this@ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment.listingId)
                // If MarketplaceListing is Parcelable it is stored with putParcelable, otherwise
                // if it is Serializable it is stored with putSerializable, and if it is neither
                // the "listing" key is left out. A null listing is still written in either branch
                // because the casts are to nullable types.
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putParcelable("listing",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment.listing as
                                    Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putSerializable("listing",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment.listing as
                                    Serializable?)
                }
                // viewPagerItem and archived are written even at their default values, so the
                // receiving side always finds both keys present.
                result.putInt("viewPagerItem",
                        this@ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment.viewPagerItem)
                result.putBoolean("archived",
                        this@ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment.archived)
                return result
            }
    }

    /**
     * The arguments for the messages screen: a listing pair and a chat pair, each given as an ID
     * and an optional object.
     */
    data class ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment(
        val listingId: Int = 0,
        val listing: MarketplaceListing? = null,
        val chatId: Int = 0,
        val chat: Chat? = null,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_marketplaceInboxesFragment_to_marketplaceMessagesFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putInt("listingId", this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.listingId)
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putParcelable("listing",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.listing as
                                    Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putSerializable("listing",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.listing as
                                    Serializable?)
                }
                result.putInt("chatId",
                        this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.chatId)
                // The chat type is checked separately from the listing type, so the two models may
                // be stored by different mechanisms in the same Bundle.
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putParcelable("chat",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.chat as
                                    Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putSerializable("chat",
                            this@ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment.chat as
                                    Serializable?)
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface type rather than the concrete data class.
     */
    companion object {
        fun actionMarketplaceInboxesFragmentToMarketplaceInboxFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            viewPagerItem: Int = R.id.nav_marketplace_chat,
            archived: Boolean = false,
        ): NavDirections = ActionMarketplaceInboxesFragmentToMarketplaceInboxFragment(
            listingId = listingId, listing = listing, viewPagerItem = viewPagerItem, archived =
            archived)

        fun actionMarketplaceInboxesFragmentToMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            chatId: Int = 0,
            chat: Chat? = null,
        ): NavDirections = ActionMarketplaceInboxesFragmentToMarketplaceMessagesFragment(listingId =
            listingId, listing = listing, chatId = chatId, chat = chat)

        /**
         * The global actions start here. Each passes every argument explicitly to
         * NavGraphChatDirections, so when a caller omits a parameter the default declared in this
         * file is the one that takes effect.
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphChatDirections.actionGlobalSplashFragment()

        /**
         * Unlike the local messages action, this one also takes a requestId/request pair and a
         * viewPagerItem.
         */
        fun actionGlobalMarketplaceMessagesFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            requestId: Int = 0,
            request: Request? = null,
            chatId: Int = 0,
            chat: Chat? = null,
            viewPagerItem: Int = R.id.nav_marketplace_chat,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(listingId =
            listingId, listing = listing, requestId = requestId, request = request, chatId =
            chatId, chat = chat, viewPagerItem = viewPagerItem)

        fun actionGlobalMarketplaceListingDetailsFragment(
            listingId: Int = 0,
            listing: MarketplaceListing? = null,
            listingSid: String? = null,
            userId: Int = 0,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(listingId =
            listingId, listing = listing, listingSid = listingSid, userId = userId)

        fun actionGlobalMarketplaceProfileFragment(
            userId: Int = 0,
            username: String? = null,
            viewPagerItem: Int = R.id.nav_marketplace_chat,
        ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(userId =
            userId, username = username, viewPagerItem = viewPagerItem)

        fun actionGlobalGotLotteryTickets(
            newTicketCount: Int = 0,
            referralReward: Int = 0,
            ticketLimit: Int = 0,
            userTicketCount: Int = 0,
            viewMyTickets: Boolean = false,
            lottery: Lottery? = null,
        ): NavDirections = NavGraphChatDirections.actionGlobalGotLotteryTickets(newTicketCount =
            newTicketCount, referralReward = referralReward, ticketLimit = ticketLimit,
            userTicketCount = userTicketCount, viewMyTickets = viewMyTickets, lottery = lottery)

        /**
         * newTicketCount defaults to -1 here, whereas actionGlobalGotLotteryTickets defaults it to
         * 0.
         */
        fun actionGlobalLotteryDetailsFragment(
            lotteryId: Int = 0,
            lottery: Lottery? = null,
            newTicketCount: Int = -1,
            viewMyTickets: Boolean = false,
        ): NavDirections = NavGraphChatDirections.actionGlobalLotteryDetailsFragment(lotteryId =
            lotteryId, lottery = lottery, newTicketCount = newTicketCount, viewMyTickets =
            viewMyTickets)
    }
}
