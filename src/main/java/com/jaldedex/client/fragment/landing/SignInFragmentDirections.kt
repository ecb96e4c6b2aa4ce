/*
 * Builds the navigation targets that can be reached from the sign-in screen. Most companion
 * functions forward their arguments unchanged to NavGraphDirections for the global actions. Two
 * are specific to this screen: one carries no arguments, and the other wraps three ints in a data
 * class whose arguments Bundle is built on each read. Callers use the companion object only,
 * because the outer class cannot be created.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class SignInFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same three ints are equal; the defaults match those of
   * the companion factory below.
   */
  public data class ActionSignInFragmentToMainViewPagerFragment(
    public val viewPagerItem: Int = R.id.marketplace_fragment,
    public val socialViewPagerItem: Int = R.id.marketplace_fragment,
    public val brandId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signInFragment_to_mainViewPagerFragment

    /**
     * Each read builds a fresh Bundle. All three keys are always written, and since they are
     * primitive ints, none is ever absent or null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  public companion object {
    /**
     * The defaults here repeat the ones at the call target; changing one here affects only callers
     * of this companion, not direct callers of NavGraphDirections.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.marketplace_fragment,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.marketplace_fragment,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * ActionOnlyNavDirections pairs the action id with an empty arguments Bundle.
     */
    public fun actionSignInFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)

    /**
     * For example, calling this with brandId = 5 yields a Bundle with viewPagerItem and
     * socialViewPagerItem both R.id.marketplace_fragment and brandId 5.
     */
    public fun actionSignInFragmentToMainViewPagerFragment(
      viewPagerItem: Int = R.id.marketplace_fragment,
      socialViewPagerItem: Int = R.id.marketplace_fragment,
      brandId: Int = 0,
    ): NavDirections = ActionSignInFragmentToMainViewPagerFragment(viewPagerItem, socialViewPagerItem,
        brandId)
  }
}
