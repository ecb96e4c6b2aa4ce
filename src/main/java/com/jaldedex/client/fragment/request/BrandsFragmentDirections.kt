/*
 * Builds NavDirections for navigation out of the brands screen. One local action leads to the
 * models screen, and the companion functions forward their parameters unchanged to the matching
 * global actions in NavGraphDirections. The class holds no state and cannot be instantiated;
 * callers hand the returned NavDirections to navigation.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class BrandsFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two actions with the same brandId and categoryId
   * compare equal.
   */
  public data class ActionBrandsFragmentToModelsFragment(
    val brandId: Int = 0,
    val categoryId: Int = 0
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_brandsFragment_to_modelsFragment

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle are not kept; brandId=5,
     * categoryId=3 gives {brandId=5, categoryId=3}.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  public companion object {
    public fun actionBrandsFragmentToModelsFragment(brandId: Int = 0, categoryId: Int = 0):
        NavDirections = ActionBrandsFragmentToModelsFragment(brandId, categoryId)

    /**
     * The global actions delegate directly, and defaults declared here are resolved before the
     * call, so NavGraphDirections always receives explicit values.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The viewPagerItem default is a fixed integer passed through unchanged, as in
     * actionGlobalMarketplaceProfileFragment.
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
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * lottery comes last here but second in actionGlobalLotteryDetailsFragment, so positional
     * callers must follow each order.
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
  }
}
