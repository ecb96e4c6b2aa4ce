/*
 * Builds the navigation requests that leave the search-requests screen. Three local actions are
 * data classes implementing NavDirections, and each pairs a fixed action id with a Bundle
 * assembled from its properties whenever `arguments` is read. Companion functions are the entry
 * points: the local ones construct those classes, while the global ones forward their parameters
 * unchanged to NavGraphMarketplaceDirections. The Bundle keys must match the argument names the
 * destination screens read back, so renaming a key or a property breaks that handoff.
 */
package com.jaldedex.client.fragment.marketplace

import android.`annotation`.SuppressLint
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
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class SearchRequestsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal, and any argument left
   * out takes the default shown.
   */
  public data class ActionSearchRequestsFragmentToBrandsFragment(
    public val categoryId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val type: LegitTagType = LegitTagType.NONE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchRequestsFragment_to_brandFragment

    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle never alters
     * this object or a later read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // The interface check runs at runtime. Parcelable is tested first, so a type implementing
        // both interfaces is stored as Parcelable. If LegitTagType implements neither, no "type"
        // key is written at all.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * Unlike the brands action, this one also carries navigateUp, which defaults to true rather than
   * false.
   */
  public data class ActionSearchRequestsFragmentToCategoriesFragment(
    public val brandId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val navigateUp: Boolean = true,
    public val type: LegitTagType = LegitTagType.NONE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchRequestsFragment_to_categoriesFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        result.putBoolean("navigateUp", this.navigateUp)
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * The listing and request objects are nullable, while their ids are plain ints defaulting to 0,
   * so a caller may pass an id, an object, both or neither.
   */
  public data class ActionSearchRequestsFragmentToListingEditFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val requestId: Int = 0,
    public val request: Request? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchRequestsFragment_to_listingEditFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // Casting to the nullable Parcelable type lets a null listing pass through and be stored
          // as null under the key instead of throwing.
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // The request id is written between the two object checks; key order has no effect on how
        // a Bundle is read back.
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * These factories pass their parameters positionally in the constructor's order and return the
     * NavDirections interface, so callers never depend on the concrete class.
     */
    public fun actionSearchRequestsFragmentToCategoriesFragment(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE,
    ): NavDirections = ActionSearchRequestsFragmentToCategoriesFragment(brandId, setSelection,
        filterMarketplace, navigateUp, type)

    public fun actionSearchRequestsFragmentToListingEditFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
    ): NavDirections = ActionSearchRequestsFragmentToListingEditFragment(listingId, listing,
        requestId, request)

    public fun actionSearchRequestsFragmentToBrandsFragment(
      categoryId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      type: LegitTagType = LegitTagType.NONE,
    ): NavDirections = ActionSearchRequestsFragmentToBrandsFragment(categoryId, setSelection,
        filterMarketplace, type)

    /**
     * The newTicketCount default is -1 here, whereas actionGlobalGotLotteryTickets defaults it to
     * 0. The two functions therefore differ when the count is omitted.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * The viewPagerItem default is passed through unchanged as a plain int to the graph-level
     * function.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    /**
     * This action carries no arguments, so the call simply delegates.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalSplashFragment()

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * The defaults here are a user id of 0 and a null username, so a caller supplies whichever
     * identifier it has.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)
  }
}
