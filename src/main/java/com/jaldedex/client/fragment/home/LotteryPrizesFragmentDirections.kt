/*
 * Holds the navigation actions available from the lottery prizes screen. A private constructor
 * keeps the class from being instantiated, so callers use the companion functions, which build
 * `NavDirections` objects for `NavController.navigate`. Most of these functions forward their
 * arguments unchanged to the matching `NavGraphDirections` action. Only the social profile action
 * is local: it is a data class that carries its own action id and argument bundle.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class LotteryPrizesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same `userId` are equal. The default of 0 applies when
   * no user is given.
   */
  data class ActionLotteryPrizesFragmentToSocialProfileFragment(
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lotteryPrizesFragment_to_social_profile_fragment

    /**
     * A new `Bundle` is built on every read. The key "userId" has to match the argument name the
     * destination declares, or the value will not reach it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  public companion object {
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
        newTicketCount = newTicketCount,
        referralReward = referralReward,
        ticketLimit = ticketLimit,
        userTicketCount = userTicketCount,
        viewMyTickets = viewMyTickets,
        lottery = lottery
    )

    /**
     * When no tab is given, `viewPagerItem` defaults to the messages menu item's id, so the
     * destination opens on that tab.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.menu_item_messages,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
        listingId = listingId,
        listing = listing,
        requestId = requestId,
        request = request,
        chatId = chatId,
        chat = chat,
        viewPagerItem = viewPagerItem
    )

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId = listingId,
        listing = listing,
        listingSid = listingSid,
        userId = userId
    )

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.menu_item_messages,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
        userId = userId,
        username = username,
        viewPagerItem = viewPagerItem
    )

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * `newTicketCount` defaults to -1 here, unlike the 0 default in
     * `actionGlobalGotLotteryTickets`. The destination can therefore tell a missing count apart
     * from a count of zero.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
        lotteryId = lotteryId,
        lottery = lottery,
        newTicketCount = newTicketCount,
        viewMyTickets = viewMyTickets
    )

    /**
     * Wraps `userId` in the local data class. For example, a `userId` of 42 gives a bundle holding
     * "userId" = 42 under `action_lotteryPrizesFragment_to_social_profile_fragment`.
     */
    public fun actionLotteryPrizesFragmentToSocialProfileFragment(userId: Int = 0): NavDirections =
        ActionLotteryPrizesFragmentToSocialProfileFragment(userId)
  }
}
