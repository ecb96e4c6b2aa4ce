/*
 * Builds the navigation requests that leave the listing edit screen. Each nested data class holds
 * one action's arguments and, when its arguments property is read, packs them into a fresh Bundle
 * under fixed string keys that the destination must read back by the same names. The companion
 * object is the entry point. Its functions fill in defaults and either build those classes or pass
 * their arguments unchanged to NavGraphMarketplaceDirections for the global actions. Every result
 * is returned as the NavDirections interface, exposing only actionId and arguments.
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
 * The private constructor means no instance of the outer class is ever made; callers use only the
 * companion functions or the nested classes.
 */
class ListingEditFragmentDirections private constructor() {
  public data class ActionListingEditFragmentToEditLocationFragment(
    public val savePreference: Boolean = false
  ) : NavDirections {
    /**
     * Each class has one fixed action id, so equal argument values give equal data class instances
     * that point to the same action.
     */
    public override val actionId: Int = R.id.action_listingEditFragment_to_editLocationFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("savePreference", this.savePreference)
        return result
      }
  }

  /**
   * Defaults here match the companion function, so navigateUp is the only flag that starts true.
   */
  public data class ActionListingEditFragmentToCategoriesFragment(
    public val brandId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val navigateUp: Boolean = true,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listingEditFragment_to_categoriesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        result.putBoolean("navigateUp", this.navigateUp)
        // The type value is stored as Parcelable if LegitTagType implements it, otherwise as
        // Serializable. If it is neither, the "type" key is left out and no error is raised,
        // unlike the listing action below.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * This has the same shape as the categories action but takes categoryId instead of brandId and
   * has no navigateUp flag.
   */
  public data class ActionListingEditFragmentToBrandsFragment(
    public val categoryId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listingEditFragment_to_brandsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // This applies the same Parcelable-then-Serializable choice for "type" as the categories
        // action.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * The listing has no default and is not nullable, so this action always carries a listing.
   */
  public data class ActionListingEditFragmentToMarketplaceSuccessFragment(
    public val listing: MarketplaceListing
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listingEditFragment_to_marketplaceSuccessFragment

    /**
     * The suppression is needed because the casts below are checked at run time through
     * isAssignableFrom, not proven by the compiler.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable)
        } else {
          // The failure surfaces when arguments is read, not when the object is built, so an
          // unsupported listing type is only found at navigation time.
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Global actions are forwarded unchanged, so their ids and argument keys come from
     * NavGraphMarketplaceDirections.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalSplashFragment()

    public
        fun
        actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null, viewPagerItem: Int = 2131492969): NavDirections
        =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment(userId, username,
            viewPagerItem)

    public
        fun
        actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0, ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery: Lottery? = null): NavDirections
        =
        NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)

    public
        fun
        /**
         * newTicketCount defaults to -1 here, not 0 as in actionGlobalGotLotteryTickets, and that
         * value is passed through as is.
         */
        actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null, newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections
        =
        NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
            newTicketCount, viewMyTickets)

    public
        fun
        /**
         * Arguments are forwarded in declaration order. Adding or reordering a parameter means
         * keeping this call in step with the target function.
         */
        actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing: MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0, chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections
        =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
            requestId, request, chatId, chat, viewPagerItem)

    public
        fun
        actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing: MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections
        =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
            listing, listingSid, userId)

    public fun actionListingEditFragmentToEditLocationFragment(savePreference: Boolean = false):
        NavDirections = ActionListingEditFragmentToEditLocationFragment(savePreference)

    public
        fun
        /**
         * For example, calling this with no arguments gives brandId 0, setSelection false,
         * filterMarketplace false, navigateUp true and type NONE.
         */
        actionListingEditFragmentToCategoriesFragment(brandId: Int = 0, setSelection: Boolean = false, filterMarketplace: Boolean = false, navigateUp: Boolean = true, type: LegitTagType = LegitTagType.NONE):
        NavDirections = ActionListingEditFragmentToCategoriesFragment(brandId, setSelection,
        filterMarketplace, navigateUp, type)

    public
        fun
        actionListingEditFragmentToBrandsFragment(categoryId: Int = 0, setSelection: Boolean = false, filterMarketplace: Boolean = false, type: LegitTagType = LegitTagType.NONE):
        NavDirections = ActionListingEditFragmentToBrandsFragment(categoryId, setSelection,
        filterMarketplace, type)

    public
        fun
        /**
         * The listing must be supplied, and its Parcelable or Serializable support is only checked
         * later, when arguments is read.
         */
        actionListingEditFragmentToMarketplaceSuccessFragment(listing: MarketplaceListing):
        NavDirections = ActionListingEditFragmentToMarketplaceSuccessFragment(listing)
  }
}
