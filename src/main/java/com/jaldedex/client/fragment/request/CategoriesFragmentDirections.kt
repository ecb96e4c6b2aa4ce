/*
 * Builds NavDirections for navigating away from the categories screen. Two data classes pair a
 * fixed action id with a Bundle that is built from their fields on each access to arguments. The
 * companion object's factory functions create these, and its global-action functions forward to
 * NavGraphDirections so those actions can be reached from this screen's directions too. The
 * private constructor keeps the outer class from being instantiated, so only its companion and
 * nested classes are used.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

class CategoriesFragmentDirections private constructor() {
  data class ActionCategoriesFragmentToBrandsFragment(
    val categoryId: Int = 0,
    val setSelection: Boolean = false,
    val filterMarketplace: Boolean = false,
    val type: LegitTagType = LegitTagType.NONE
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragment_to_brandsFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not carry over
     * to the next read; the key strings are what the receiving side must look up.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // This follows the same Parcelable-first rule as CategoriesFragmentArgs: if LegitTagType
        // implemented neither interface, "type" would be left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  data class ActionCategoriesFragmentToModelsFragment(
    val brandId: Int = 0,
    val categoryId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragment_to_modelsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
    /**
     * The factories return the NavDirections interface; because the concrete classes are data
     * classes, directions with equal fields compare equal, e.g.
     * actionCategoriesFragmentToModelsFragment(3, 7) equals
     * ActionCategoriesFragmentToModelsFragment(3, 7).
     */
    public fun actionCategoriesFragmentToBrandsFragment(
      categoryId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      type: LegitTagType = LegitTagType.NONE
    ): NavDirections =
        ActionCategoriesFragmentToBrandsFragment(categoryId, setSelection, filterMarketplace, type)

    public fun actionCategoriesFragmentToModelsFragment(brandId: Int = 0, categoryId: Int = 0):
        NavDirections = ActionCategoriesFragmentToModelsFragment(brandId, categoryId)

    /**
     * The global actions below add no logic of their own; each passes all of its arguments,
     * defaults included, straight to the matching NavGraphDirections function.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, not 0 as in actionGlobalGotLotteryTickets, so callers
     * that omit it pass -1 on.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)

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

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
  }
}
