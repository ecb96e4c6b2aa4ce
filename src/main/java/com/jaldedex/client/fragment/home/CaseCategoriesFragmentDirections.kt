/*
 * Builds the navigation requests that leave the case categories screen. There is one local action
 * to the cases screen, which carries a Category and an id. The global actions only pass their
 * arguments on to NavGraphDirections. Callers get back a NavDirections value and give it to a
 * navigation controller, which reads actionId and arguments from it.
 */
package com.jaldedex.client.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so every entry point lives in the
 * companion object.
 */
class CaseCategoriesFragmentDirections private constructor() {
  companion object {
    /**
     * categoryId defaults to 0 when the caller passes only the category.
     */
    public fun actionCaseCategoriesFragmentToCasesFragment(category: Category,
        categoryId: Int = 0): NavDirections = ActionCaseCategoriesFragmentToCasesFragment(category,
        categoryId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The global actions here add no logic of their own. Their defaults, including the fixed
     * viewPagerItem number, go unchanged to NavGraphDirections.
     */
    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0):
        NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, requestId: Int = 0, request: Request? = null,
        chatId: Int = 0, chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false,
        lottery: Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery)
  }

  /**
   * As a data class, two instances with the same category and categoryId compare equal and share a
   * hash code.
   */
  data class ActionCaseCategoriesFragmentToCasesFragment(
    public val category: Category,
    public val categoryId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_caseCategoriesFragment_to_casesFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not change this
     * object.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        // Parcelable is tested before Serializable, so a Category that implements both is stored
        // as a Parcelable. The test is made on the declared class, not on the runtime object.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          // Reached only if Category implements neither interface. The error is raised when
          // arguments is read, not when the action is built.
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
