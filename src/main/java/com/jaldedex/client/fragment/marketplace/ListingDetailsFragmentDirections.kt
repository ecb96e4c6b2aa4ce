/*
 * Builds the NavDirections objects for navigation that leaves the listing details screen. Each
 * companion function takes a destination's arguments, with defaults. For graph-wide actions it
 * delegates to NavGraphMarketplaceDirections; for actions local to this screen it returns one of
 * the nested data classes. Each nested class pairs a fixed R.id action with an arguments getter
 * that packs its properties into a new Bundle, under keys spelled like the property names.
 * MarketplaceListing, Request and Chat values are stored as Parcelable or Serializable, depending
 * on which interface their class implements, checked at runtime. No state is shared between calls
 * or instances.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphMarketplaceDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the outer class cannot be instantiated; only its companion
 * functions and nested classes are reachable.
 */
class ListingDetailsFragmentDirections private constructor() {
    /**
     * Defaults of 0, null and false pass through unchanged, so a destination receives exactly
     * those values for any argument the caller omits.
     */
    companion object {
        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets].
         */
        fun actionGlobalGotLotteryTickets(
          newTicketCount: Int = 0,
          referralReward: Int = 0,
          ticketLimit: Int = 0,
          userTicketCount: Int = 0,
          viewMyTickets: Boolean = false,
          lottery: Lottery? = null
        ): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets(
          newTicketCount = newTicketCount,
          referralReward = referralReward,
          ticketLimit = ticketLimit,
          userTicketCount = userTicketCount,
          viewMyTickets = viewMyTickets,
          lottery = lottery
        )

        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment].
         */
        fun actionGlobalLotteryDetailsFragment(
          lotteryId: Int = 0,
          lottery: Lottery? = null,
          newTicketCount: Int = -1,
          viewMyTickets: Boolean = false
        ): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment(
          lotteryId = lotteryId,
          lottery = lottery,
          newTicketCount = newTicketCount,
          viewMyTickets = viewMyTickets
        )

        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment].
         */
        fun actionGlobalMarketplaceListingDetailsFragment(
          listingId: Int = 0,
          listing: MarketplaceListing? = null,
          listingSid: String? = null,
          userId: Int = 0
        ): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment(
          listingId = listingId,
          listing = listing,
          listingSid = listingSid,
          userId = userId
        )

        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment].
         */
        fun actionGlobalMarketplaceMessagesFragment(
          listingId: Int = 0,
          listing: MarketplaceListing? = null,
          requestId: Int = 0,
          request: Request? = null,
          chatId: Int = 0,
          chat: Chat? = null,
          viewPagerItem: Int = 2131492969
        ): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment(
          listingId = listingId,
          listing = listing,
          requestId = requestId,
          request = request,
          chatId = chatId,
          chat = chat,
          viewPagerItem = viewPagerItem
        )

        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment].
         */
        fun actionGlobalMarketplaceProfileFragment(
          userId: Int = 0,
          username: String? = null,
          viewPagerItem: Int = 2131492969
        ): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment(
          userId = userId,
          username = username,
          viewPagerItem = viewPagerItem
        )

        /**
         * Refer to [NavGraphMarketplaceDirections.actionGlobalSplashFragment].
         */
        fun actionGlobalSplashFragment(): NavDirections =
                NavGraphMarketplaceDirections.actionGlobalSplashFragment()

        /**
         * With no arguments this yields listingId 0 and requestId 0, and the "listing" and
         * "request" keys still end up in the bundle holding null.
         */
        fun actionListingDetailsFragmentToListingEditFragment(
          listingId: Int = 0,
          listing: MarketplaceListing? = null,
          requestId: Int = 0,
          request: Request? = null
        ): NavDirections =
                ActionListingDetailsFragmentToListingEditFragment(listingId, listing, requestId,
                request)

        /**
         * The viewPagerItem default is the same constant used by the global profile action, so
         * both routes give the profile screen the same value when the caller leaves it out.
         */
        fun actionListingDetailsFragmentToMarketplaceProfileFragment(
          userId: Int = 0,
          username: String? = null,
          viewPagerItem: Int = 2131492969
        ): NavDirections =
                ActionListingDetailsFragmentToMarketplaceProfileFragment(userId, username,
                viewPagerItem)

        /**
         * Arguments are passed by position, so their order must match the data class constructor;
         * listingId, requestId and chatId are all Int, and swapping two of them would still
         * compile.
         */
        fun actionListingDetailsFragmentToNavGraphChat(
          listingId: Int = 0,
          listing: MarketplaceListing? = null,
          requestId: Int = 0,
          request: Request? = null,
          chatId: Int = 0,
          chat: Chat? = null,
          viewPagerItem: Int = 2131492969
        ): NavDirections =
                ActionListingDetailsFragmentToNavGraphChat(listingId, listing, requestId,
                request, chatId, chat, viewPagerItem)

        /**
         * url has no default, making it the only argument in this file that every caller must
         * supply.
         */
        fun actionListingDetailsFragmentToRequestCertFragment(url: String,
            sharable: Boolean = false): NavDirections =
                ActionListingDetailsFragmentToRequestCertFragment(url, sharable)

        /**
         * The arguments are the same as in the request details action, passed by position in the
         * same order; only the action id differs.
         */
        fun actionListingDetailsFragmentToRequestCreateFragment(
          requestId: Int = 0,
          request: Request? = null,
          listingId: Int = 0
        ): NavDirections =
                ActionListingDetailsFragmentToRequestCreateFragment(requestId, request, listingId)

        /**
         * Same argument list as the create action, so a swap between these two builders changes
         * only which graph action runs.
         */
        fun actionListingDetailsFragmentToRequestDetailsFragment(
          requestId: Int = 0,
          request: Request? = null,
          listingId: Int = 0
        ): NavDirections =
                ActionListingDetailsFragmentToRequestDetailsFragment(requestId, request, listingId)

        /**
         * showBack is the single argument and defaults to false.
         */
        fun actionListingDetailsFragmentToVerifyEmailFragment(showBack: Boolean = false):
                NavDirections = ActionListingDetailsFragmentToVerifyEmailFragment(showBack)
    }

    /**
     * Being a data class, two directions with equal arguments are equal and hash alike, which
     * matters if instances are compared or kept in sets.
     */
    data class ActionListingDetailsFragmentToListingEditFragment(
      val listingId: Int = 0,
      val listing: MarketplaceListing? = null,
      val requestId: Int = 0,
      val request: Request? = null
    ) : NavDirections {
        /**
         * The value is the same for every instance of this class; the destination reached through
         * this action reads the keys written below.
         */
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_listingEditFragment

        /**
         * The cast in whichever branch does not apply targets an interface MarketplaceListing or
         * Request may not implement, and the compiler reports such a cast as never succeeding; the
         * isAssignableFrom test keeps that branch from running.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one
                // returned bundle do not appear in later reads.
                val result = Bundle()
                result.putInt("listingId", this.listingId)
                // Parcelable is tested first and wins if a class implements both interfaces. Since
                // the class is fixed, the same branch runs on every call. A null listing is still
                // stored under "listing" with a null value.
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putParcelable("listing", this.listing as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    // Reached only when MarketplaceListing is not Parcelable; if it implements
                    // neither interface, no "listing" key is written at all.
                    result.putSerializable("listing", this.listing as Serializable?)
                }
                // requestId is written whether or not request is null, so the destination can see
                // an id, an object, both or neither.
                result.putInt("requestId", this.requestId)
                if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putParcelable("request", this.request as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putSerializable("request", this.request as Serializable?)
                }
                // The bundle holds four keys at most; "listing" or "request" is missing only when
                // its class implements neither interface.
                return result
            }
    }

    data class ActionListingDetailsFragmentToMarketplaceProfileFragment(
      val userId: Int = 0,
      val username: String? = null,
      val viewPagerItem: Int = 2131492969
    ) : NavDirections {
        /**
         * Unlike the model-carrying actions, this one needs no casts or suppression, since it
         * carries only Int and String values.
         */
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_marketplaceProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                // A null username is stored as a null entry under "username" rather than being
                // skipped.
                result.putString("username", this.username)
                result.putInt("viewPagerItem", this.viewPagerItem)
                return result
            }
    }

    data class ActionListingDetailsFragmentToNavGraphChat(
      val listingId: Int = 0,
      val listing: MarketplaceListing? = null,
      val requestId: Int = 0,
      val request: Request? = null,
      val chatId: Int = 0,
      val chat: Chat? = null,
      val viewPagerItem: Int = 2131492969
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_nav_graph_chat

        /**
         * Three model types are checked here, each on its own, so one of them could go in as
         * Parcelable and another as Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("listingId", this.listingId)
                if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putParcelable("listing", this.listing as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
                    result.putSerializable("listing", this.listing as Serializable?)
                }
                result.putInt("requestId", this.requestId)
                if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putParcelable("request", this.request as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putSerializable("request", this.request as Serializable?)
                }
                result.putInt("chatId", this.chatId)
                // Chat follows the same rule as listing and request: Parcelable if assignable,
                // otherwise Serializable, otherwise left out.
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putParcelable("chat", this.chat as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putSerializable("chat", this.chat as Serializable?)
                }
                // viewPagerItem is written last and is a plain Int, with no type check.
                result.putInt("viewPagerItem", this.viewPagerItem)
                return result
            }
    }

    /**
     * url is a non-null String, so "url" always holds a value, unlike the nullable username in the
     * profile action.
     */
    data class ActionListingDetailsFragmentToRequestCertFragment(
      val url: String,
      val sharable: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_requestCertFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                // sharable is always written; with the default it holds false rather than being
                // absent.
                result.putBoolean("sharable", this.sharable)
                return result
            }
    }

    /**
     * Has the same keys as the request details action; the two classes differ only in actionId.
     */
    data class ActionListingDetailsFragmentToRequestCreateFragment(
      val requestId: Int = 0,
      val request: Request? = null,
      val listingId: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_requestCreateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For example, with requestId 5 and request null, the bundle gets "requestId"=5,
                // "request"=null (when Request is Parcelable or Serializable) and "listingId"=0.
                result.putInt("requestId", this.requestId)
                if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putParcelable("request", this.request as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putSerializable("request", this.request as Serializable?)
                }
                result.putInt("listingId", this.listingId)
                return result
            }
    }

    data class ActionListingDetailsFragmentToRequestDetailsFragment(
      val requestId: Int = 0,
      val request: Request? = null,
      val listingId: Int = 0
    ) : NavDirections {
        /**
         * This id sends the same three keys as the create action, but to the request details
         * destination.
         */
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_requestDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("requestId", this.requestId)
                if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putParcelable("request", this.request as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putSerializable("request", this.request as Serializable?)
                }
                result.putInt("listingId", this.listingId)
                return result
            }
    }

    /**
     * The smallest action here: one Boolean and no model objects.
     */
    data class ActionListingDetailsFragmentToVerifyEmailFragment(
      val showBack: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_listingDetailsFragment_to_verifyEmailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // showBack is always written, so the destination never needs its own fallback for
                // a missing key.
                result.putBoolean("showBack", this.showBack)
                return result
            }
    }
}
