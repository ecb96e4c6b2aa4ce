/*
 * Builds the navigation actions that can be taken from the request success dialog. The companion's
 * global actions pass their arguments unchanged to NavGraphRequestDirections. The three success
 * actions return data classes that carry an action id and pack viewPagerItem, socialViewPagerItem
 * and brandId into a Bundle. Callers use only the companion functions, since the private
 * constructor allows no instance of the outer class. The companion defaults repeat those of the
 * data classes, so leaving out an argument gives the same action either way.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SuccessDialogDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so callers pass only the ids or objects they have. Zeros and
     * nulls are forwarded as given.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so the two
     * actions treat a missing count differently.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * The three success actions differ only in their default viewPagerItem and the action id they
     * carry. socialViewPagerItem and brandId have the same defaults in all three.
     */
    public fun actionRequestSuccessDialogToHomeFragment(
      viewPagerItem: Int = 2131492970,
      socialViewPagerItem: Int = 2131492969,
      brandId: Int = 0,
    ): NavDirections = ActionRequestSuccessDialogToHomeFragment(viewPagerItem, socialViewPagerItem,
        brandId)

    public fun actionRequestSuccessDialogToRequestsFragment(
      viewPagerItem: Int = 2131492972,
      socialViewPagerItem: Int = 2131492969,
      brandId: Int = 0,
    ): NavDirections = ActionRequestSuccessDialogToRequestsFragment(viewPagerItem,
        socialViewPagerItem, brandId)

    public fun actionRequestSuccessDialogToMarketplaceFragment(
      viewPagerItem: Int = 2131492971,
      socialViewPagerItem: Int = 2131492969,
      brandId: Int = 0,
    ): NavDirections = ActionRequestSuccessDialogToMarketplaceFragment(viewPagerItem,
        socialViewPagerItem, brandId)
  }

  /**
   * As a data class, two instances holding the same three values are equal and have the same hash
   * code.
   */
  public data class ActionRequestSuccessDialogToHomeFragment(
    public val viewPagerItem: Int = 2131492970,
    public val socialViewPagerItem: Int = 2131492969,
    public val brandId: Int = 0,
  ) : NavDirections {
    /**
     * The navigation controller uses this id to choose the destination. It is read from the
     * generated resources on every access.
     */
    public override val actionId: Int get() = R.id.action_requestSuccessDialog_to_homeFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not alter the
     * action. The keys must match the destination's argument names. For example, brandId 0 is
     * stored as "brandId" → 0.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  /**
   * Has the same layout as the home action, with its own default viewPagerItem and action id.
   */
  public data class ActionRequestSuccessDialogToRequestsFragment(
    public val viewPagerItem: Int = 2131492972,
    public val socialViewPagerItem: Int = 2131492969,
    public val brandId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestSuccessDialog_to_requestsFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  /**
   * Has the same layout as the home action, with its own default viewPagerItem and action id.
   */
  public data class ActionRequestSuccessDialogToMarketplaceFragment(
    public val viewPagerItem: Int = 2131492971,
    public val socialViewPagerItem: Int = 2131492969,
    public val brandId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestSuccessDialog_to_marketplaceFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }
}
