/*
 * Builds the navigation actions that leave the before-selling dialog, and forwards the app-wide
 * global actions to NavGraphDirections. The two local actions carry a listing id, the listing, its
 * sid and a user id, and pack them into a Bundle under keys matching the property names. The
 * companion factories are the entry points: callers pass the result to a NavController, which
 * reads actionId and arguments. The private constructor means the class itself is never
 * instantiated.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

public class BeforeSellingDialogDirections private constructor() {
  /**
   * As a data class, two instances with the same four values are equal, and copy() can change a
   * single argument.
   */
  public data class ActionBeforeSellingDialogToRequestsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_beforeSellingDialog_to_requestsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so a caller's changes to one Bundle do not
        // carry into the next.
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // The test looks at the declared class, not the instance, so a null listing still takes
        // this branch and is stored as null. If MarketplaceListing is neither Parcelable nor
        // Serializable, the "listing" key is left out.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // A null listingSid is still written, as a null value under its key.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * This uses the same keys and defaults as the requests action, and differs only in actionId, so
   * both destinations must read the same argument names.
   */
  public data class ActionBeforeSellingDialogToSearchRequestsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_beforeSellingDialog_to_searchRequestsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  public companion object {
    public fun actionBeforeSellingDialogToRequestsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = ActionBeforeSellingDialogToRequestsFragment(listingId, listing, listingSid,
        userId)

    public fun actionBeforeSellingDialogToSearchRequestsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = ActionBeforeSellingDialogToSearchRequestsFragment(listingId, listing,
        listingSid, userId)

    /**
     * Defaults are applied here and then passed on positionally, so the argument order must match
     * NavGraphDirections.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1, unlike the other counts, which default to 0.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * viewPagerItem defaults to a view resource id, not a page index.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = com.jaldedex.client.R.id.nav_messages,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = com.jaldedex.client.R.id.nav_messages,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
  }
}
