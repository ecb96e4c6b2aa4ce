/*
 * Builds the navigation requests that leave the marketplace listing search screen. Each nested
 * data class pairs one fixed action id with the arguments that action carries. The companion's
 * factory functions either construct those classes or forward graph-wide actions to
 * NavGraphDirections. Every result is a NavDirections, whose actionId and arguments are what the
 * Navigation component's navigate(NavDirections) reads, so the destination must read each Bundle
 * key back under the same name.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach every action
 * through the companion functions.
 */
class SearchListingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal only when categoryId, setSelection, filterMarketplace
   * and type all match.
   */
  data class ActionMarketplaceSearchListingsFragmentToBrandsFragment(
    public val categoryId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    /**
     * Every instance of this class reports the same action id; only the arguments differ.
     */
    public override val actionId: Int = R.id.action_marketplace_search_listings_fragment_to_brands_fragment

    /**
     * The getter builds a new Bundle on each read, so a Bundle handed out earlier is not affected
     * by later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // The runtime check picks how the enum is stored. An enum that is not Parcelable still
        // implements Serializable through java.lang.Enum, so the second branch then runs. The key
        // "type" is left out only if neither check passes.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * brandId defaults to 0 and navigateUp to true, so a call with no arguments produces a Bundle
   * with navigateUp = true.
   */
  data class ActionMarketplaceSearchListingsFragmentToCategoriesFragment(
    public val brandId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val navigateUp: Boolean = true,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketplace_search_listings_fragment_to_categories_fragment

    public override val arguments: Bundle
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
   * This class has the same fields and defaults as the previous class but its own action id.
   * Instances of the two classes are never equal to each other, because data class equality also
   * requires the same class.
   */
  data class ActionMarketplaceSearchListingsFragmentToCategoriesFragment2(
    public val brandId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val navigateUp: Boolean = true,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketplace_search_listings_fragment_to_categories_fragment2

    public override val arguments: Bundle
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
   * The listing may be null. The other fields then give the destination an id, a string key or a
   * user instead.
   */
  data class ActionMarketplaceSearchListingsFragmentToListingDetailsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketplace_search_listings_fragment_to_listing_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // The casts are nullable, so a null listing is still written under "listing" with a null
        // value rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // putString accepts null, so the "listingSid" key is present even when no sid was given.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * The factory defaults repeat the constructor defaults, so omitting an argument gives the same
   * value either way.
   */
  public companion object {
    /**
     * Global actions are not built here. They forward to NavGraphDirections, which decides their
     * action id and arguments.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * This action carries only an action id, so its arguments Bundle holds no keys.
     */
    public fun actionMarketplaceSearchListingsFragmentToMarketplaceSearchFiltersFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplace_search_listings_fragment_to_marketplace_search_filters_fragment)

    /**
     * All arguments are optional. For example,
     * actionMarketplaceSearchListingsFragmentToBrandsFragment(categoryId = 5) yields setSelection
     * = false, filterMarketplace = false and type = LegitTagType.NONE.
     */
    public fun actionMarketplaceSearchListingsFragmentToBrandsFragment(
      categoryId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections =
        ActionMarketplaceSearchListingsFragmentToBrandsFragment(categoryId, setSelection,
        filterMarketplace, type)

    public fun actionMarketplaceSearchListingsFragmentToCategoriesFragment(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections =
        ActionMarketplaceSearchListingsFragmentToCategoriesFragment(brandId, setSelection,
        filterMarketplace, navigateUp, type)

    /**
     * This function is identical in shape to the one above but returns the ...CategoriesFragment2
     * class, so choosing between them only changes which action id is used.
     */
    public fun actionMarketplaceSearchListingsFragmentToCategoriesFragment2(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections =
        ActionMarketplaceSearchListingsFragmentToCategoriesFragment2(brandId, setSelection,
        filterMarketplace, navigateUp, type)

    /**
     * The viewPagerItem default is forwarded unchanged to NavGraphDirections together with userId
     * and username.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * This function builds the local listing-details action. The global variant below takes the
     * same four arguments but forwards them to NavGraphDirections.
     */
    public fun actionMarketplaceSearchListingsFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        ActionMarketplaceSearchListingsFragmentToListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * Every argument is optional. An id and its matching object (listingId/listing,
     * requestId/request, chatId/chat) are passed side by side, and all seven values are forwarded
     * in order.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    /**
     * All counts default to 0 and lottery to null; the values are forwarded unchanged.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, unlike the 0 used in actionGlobalGotLotteryTickets, and
     * that value is forwarded as is.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)
  }
}
