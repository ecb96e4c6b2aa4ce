/*
 * Builds navigation directions for moves out of the legit tag plans and checkout screens. Each
 * nested data class fixes one action id and turns its constructor values into a Bundle when
 * `arguments` is read. The companion's factory methods are the entry points: they either build one
 * of these classes, wrap a bare action id in `ActionOnlyNavDirections`, or forward to
 * `NavGraphDirections` for global actions. The caller then hands the result to navigation, which
 * reads `actionId` and `arguments`.
 */
package com.jaldedex.client.fragment.home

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
 * The private constructor prevents instances, so callers reach everything through the companion
 * factories or the nested classes.
 */
class LegitTagPlansFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal arguments compare equal. Every argument has a
   * default, so a call with no arguments yields category 0, both flags false and type
   * `LegitTagType.NONE`.
   */
  public data class ActionLegitTagPlansFragmentToBrandsFragment(
    public val categoryId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legitTagPlansFragment_to_brandsFragment

    /**
     * The getter runs on every read and builds a new Bundle each time, so changing a returned
     * bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string keys must match the argument names the destination reads back, or it will see
        // defaults instead.
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither gets no "type" key at all.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * Unlike the brands action, `navigateUp` defaults to true here, so callers must pass false to
   * turn it off.
   */
  public data class ActionLegitTagPlansFragmentToCategoriesFragment(
    public val brandId: Int = 0,
    public val setSelection: Boolean = false,
    public val filterMarketplace: Boolean = false,
    public val navigateUp: Boolean = true,
    public val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legitTagPlansFragment_to_categoriesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        result.putBoolean("navigateUp", this.navigateUp)
        // Same Parcelable-then-Serializable choice as the brands action; the "type" key is omitted
        // only when neither interface applies.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * `url` has no default and is non-null, so every caller must supply it; only `sharable` may be
   * left out.
   */
  public data class ActionLegitTagCheckoutFragmentToHowToUseLuxeFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legitTagCheckoutFragment_to_howToUseLuxeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // `putString` stores the non-null url under "url" alongside the `sharable` flag.
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  public data class ActionLegitTagCheckoutFragmentToHowToUseKicksFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legitTagCheckoutFragment_to_howToUseKicksFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Factories return the `NavDirections` interface, hiding which concrete class or
   * `ActionOnlyNavDirections` carries the move.
   */
  public companion object {
    public fun actionLegitTagPlansFragmentToBrandsFragment(
      categoryId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections = ActionLegitTagPlansFragmentToBrandsFragment(categoryId, setSelection,
        filterMarketplace, type)

    public fun actionLegitTagPlansFragmentToCategoriesFragment(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections = ActionLegitTagPlansFragmentToCategoriesFragment(brandId, setSelection,
        filterMarketplace, navigateUp, type)

    public fun actionLegitTagCheckoutFragmentToHowToUseLuxeFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionLegitTagCheckoutFragmentToHowToUseLuxeFragment(url, sharable)

    public fun actionLegitTagCheckoutFragmentToHowToUseKicksFragment(url: String, sharable: Boolean
        = false): NavDirections = ActionLegitTagCheckoutFragmentToHowToUseKicksFragment(url, sharable)

    /**
     * `ActionOnlyNavDirections` carries only the action id, so this destination receives no
     * arguments from here.
     */
    public fun actionLegitTagPlansFragmentToBusinessPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_legitTagPlansFragment_to_businessPlansFragment)

    public fun actionLegitTagPlansFragmentToBuyLegitTagFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_legitTagPlansFragment_to_buyLegitTagFragment)

    /**
     * Every parameter is passed on explicitly, so the defaults written here are the ones that take
     * effect. `NavGraphDirections`' own defaults never apply through this path.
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

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * `newTicketCount` defaults to -1 here but to 0 in `actionGlobalGotLotteryTickets`, so
     * omitting it gives different values in the two actions.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * The `viewPagerItem` default is the same literal used in
     * `actionGlobalMarketplaceMessagesFragment`; keep the two in step if it changes.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * Listing, request and chat each come as an id plus an optional object; all default to 0 or
     * null and are forwarded unchanged.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    /**
     * This action takes no arguments; the call simply forwards to the global splash action.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()
  }
}
