/*
 * Builds the navigation directions that lead out of the marketplace requests screen. Two data
 * classes cover the local actions to the categories and listing-edit screens. Each pairs an action
 * resource id with a Bundle that packs its properties under fixed string keys. Companion functions
 * build these objects or forward global actions to NavGraphMarketplaceDirections. A caller hands
 * the returned NavDirections to a NavController, which reads actionId and arguments to navigate.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphMarketplaceDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor stops instances from being made, so callers reach every direction
 * through the companion object.
 */
class RequestsFragmentDirections private constructor() {
  data class ActionMarketplaceRequestsFragmentToCategoriesFragment(
    val filterMarketplace: Boolean = true,
    val brandId: Int = 0,
    val setSelection: Boolean = false,
    val navigateUp: Boolean = true,
    val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    /**
     * The destination must read its arguments under the same string keys that arguments writes
     * below.
     */
    override val actionId: Int get() = R.id.action_marketplaceRequestsFragment_to_categoriesFragment

    /**
     * A fresh Bundle is built on each read, and every property is written even when it holds its
     * default value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("filterMarketplace", this.filterMarketplace)
      result.putInt("brandId", this.brandId)
      result.putBoolean("setSelection", this.setSelection)
      result.putBoolean("navigateUp", this.navigateUp)
      // The runtime check on LegitTagType chooses putParcelable or putSerializable. If the enum is
      // neither, the "type" key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      return result
    }
  }

  data class ActionMarketplaceRequestsFragmentToListingEditFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val requestId: Int = 0,
    val request: Request? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_marketplaceRequestsFragment_to_listingEditFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("listingId", this.listingId)
      // listing is nullable, and putParcelable takes a null value, so a missing listing is stored
      // as a null entry under "listing" rather than being skipped.
      if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        result.putParcelable("listing", this.listing)
      } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        // Casting to Serializable? rather than Serializable lets a null listing pass without a
        // cast failure.
        result.putSerializable("listing", this.listing as Serializable?)
      }
      // With the defaults, this yields requestId 0 and request null, next to listingId 0 and
      // listing null.
      result.putInt("requestId", this.requestId)
      if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
        result.putParcelable("request", this.request)
      } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      }
      return result
    }
  }

  /**
   * The first two factories wrap the local data classes with the same defaults those classes
   * declare. The rest pass their parameters unchanged to NavGraphMarketplaceDirections, so the
   * global actions can be reached from this screen as well.
   */
  companion object {
    public fun actionMarketplaceRequestsFragmentToCategoriesFragment(
      filterMarketplace: Boolean = true,
      brandId: Int = 0,
      setSelection: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections = ActionMarketplaceRequestsFragmentToCategoriesFragment(filterMarketplace,
        brandId, setSelection, navigateUp, type)

    public fun actionMarketplaceRequestsFragmentToListingEditFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null
    ): NavDirections = ActionMarketplaceRequestsFragmentToListingEditFragment(listingId, listing,
        requestId, request)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalSplashFragment()

    /**
     * viewPagerItem is forwarded as given, and its default is the same constant used by
     * actionGlobalMarketplaceMessagesFragment.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so callers
     * that omit it send different values to the two actions.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    /**
     * lottery comes last here, after the counts and the viewMyTickets flag, while
     * actionGlobalLotteryDetailsFragment takes it second.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphMarketplaceDirections.Companion.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
