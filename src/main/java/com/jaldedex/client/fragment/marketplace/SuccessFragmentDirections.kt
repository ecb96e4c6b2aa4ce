/*
 * Builds the navigation actions available from the marketplace success screen. Its one local
 * action, to listing details, is a data class that packs its fields into a Bundle under fixed
 * keys. The companion's global actions pass their arguments unchanged to
 * NavGraphMarketplaceDirections. The private constructor means callers use only the companion
 * functions.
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

class SuccessFragmentDirections private constructor() {
  /**
   * Every argument has a default, so the action can be built with only the fields the destination
   * needs. A listing id of 0 and a null listing and sid are the defaults.
   */
  public data class ActionMarketplaceSuccessFragmentToListingDetailsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketplaceSuccessFragment_to_listingDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // The key is chosen at runtime: Parcelable is tried first and Serializable second. If
        // MarketplaceListing is neither, no "listing" entry is written. A null listing is still
        // stored as null under the key found.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // A null sid is stored as a null string, not left out.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  public companion object {
    /**
     * Wraps the arguments in the local action class, so its `arguments` Bundle is built each time
     * it is read.
     */
    public fun actionMarketplaceSuccessFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        ActionMarketplaceSuccessFragmentToListingDetailsFragment(listingId, listing, listingSid,
        userId)

    /**
     * The global actions add no logic and forward every argument in the same order.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId, listing, listingSid, userId)

    /**
     * viewPagerItem keeps its numeric default and is passed through as given.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * Unlike the other ticket counts, newTicketCount defaults to -1.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * This action carries no arguments.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalSplashFragment()
  }
}
