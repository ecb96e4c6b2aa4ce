/*
 * Builds the navigation requests that leave the marketplace messages screen, each pairing a fixed
 * action resource id with an argument Bundle. Every concrete request is a data class that keeps
 * its arguments as constructor properties and packs them into a fresh Bundle under fixed string
 * keys whenever `arguments` is read. Callers go through the companion factories, which return the
 * plain `NavDirections` type. The global-action factories build nothing here and pass their
 * arguments unchanged to `NavGraphChatDirections`.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the nested request
 * types and the companion factories.
 */
class MarketplaceMessagesFragmentDirections private constructor() {
  /**
   * Carries the arguments for opening a user's marketplace profile. Being a data class, two
   * instances with equal fields compare equal.
   */
  public data class ActionMarketplaceMessagesFragmentToMarketplaceProfileFragment(
    public val userId: Int = 0,
    public val username: String? = null,
    public val viewPagerItem: Int = R.id.action_profile_to_other_reviews
  ) : NavDirections {
    /**
     * Fixed per class, so the destination never depends on the argument values.
     */
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_marketplace_profile_fragment

    /**
     * Builds a new Bundle on every read, so changing a returned Bundle never affects later reads.
     * The keys must match the names the destination reads, and a null `username` is stored as a
     * null string, not left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("username", this.username)
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * `request` is optional, so a caller may pass only `requestId` and leave the object null.
   */
  public data class ActionMarketplaceMessagesFragmentToRequestDetailsFragment(
    public val requestId: Int = 0,
    public val request: Request? = null,
    public val listingId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_request_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestId", this.requestId)
        // The check is on the `Request` class, not on the value, so the same branch runs for every
        // instance. If `Request` is neither Parcelable nor Serializable, the "request" key is left
        // out of the Bundle entirely. A null request passes the cast and is stored as null under
        // the key.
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
   * `url` has no default, so it is the only argument in this file that every caller must supply.
   */
  public data class ActionMarketplaceMessagesFragmentToDealSafelyFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_deal_safely_fragment

    /**
     * Both values are stored even when `sharable` keeps its default of false, so the destination
     * always finds the key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Holds the same four fields, keys and packing as the listing-details request below; only
   * `actionId` differs.
   */
  public data class ActionMarketplaceMessagesFragmentToReviewDetailsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_review_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // Follows the same rule as the `Request` branch: the type of `MarketplaceListing` decides
        // the branch, and if it is neither Parcelable nor Serializable the "listing" key is
        // missing.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Lets the listing be given as an id, a full `MarketplaceListing`, a `listingSid` string, or any
   * mix of these. All of them are put in the Bundle as given.
   */
  public data class ActionMarketplaceMessagesFragmentToListingDetailsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_listing_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Has the same fields, keys and packing as the request-details request; only `actionId` tells
   * the two apart.
   */
  public data class ActionMarketplaceMessagesFragmentToRequestCreateFragment(
    public val requestId: Int = 0,
    public val request: Request? = null,
    public val listingId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_marketplace_messages_fragment_to_request_create_fragment

    public override val arguments: Bundle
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
   * The factories repeat the data classes' defaults, so callers can leave out any argument. The
   * only exception is `url`.
   */
  public companion object {
    /**
     * Takes no arguments, so it uses the library's `ActionOnlyNavDirections` and its arguments are
     * always empty.
     */
    public fun actionMarketplaceMessagesFragmentToMarketplaceReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplace_messages_fragment_to_marketplace_review_fragment)

    /**
     * When `viewPagerItem` is left out, it defaults to the resource id
     * `R.id.action_profile_to_other_reviews`. The same default appears in the global profile and
     * messages factories below.
     */
    public fun actionMarketplaceMessagesFragmentToMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.action_profile_to_other_reviews
    ): NavDirections = ActionMarketplaceMessagesFragmentToMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    public fun actionMarketplaceMessagesFragmentToRequestDetailsFragment(
      requestId: Int = 0,
      request: Request? = null,
      listingId: Int = 0
    ): NavDirections = ActionMarketplaceMessagesFragmentToRequestDetailsFragment(requestId, request,
        listingId)

    /**
     * Passing only a url, for example `("x")`, gives a Bundle with `url` "x" and `sharable` false.
     */
    public fun actionMarketplaceMessagesFragmentToDealSafelyFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionMarketplaceMessagesFragmentToDealSafelyFragment(url, sharable)

    public fun actionMarketplaceMessagesFragmentToReviewDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionMarketplaceMessagesFragmentToReviewDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionMarketplaceMessagesFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionMarketplaceMessagesFragmentToListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionMarketplaceMessagesFragmentToRequestCreateFragment(
      requestId: Int = 0,
      request: Request? = null,
      listingId: Int = 0
    ): NavDirections = ActionMarketplaceMessagesFragmentToRequestCreateFragment(requestId, request,
        listingId)

    /**
     * Passes all six arguments, in the same order, to `NavGraphChatDirections`, so the global
     * graph decides the action id and argument keys.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphChatDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Unlike most int defaults in this file, `newTicketCount` defaults to -1 rather than 0. The
     * value is passed to the shared graph as it is.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphChatDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * Accepts a listing, a request and a chat, each as an id plus an optional object. All seven
     * values are handed to the shared graph unchanged.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.action_profile_to_other_reviews
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.action_profile_to_other_reviews
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * Like the other global factories, it delegates with no local logic.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphChatDirections.actionGlobalSplashFragment()
  }
}
