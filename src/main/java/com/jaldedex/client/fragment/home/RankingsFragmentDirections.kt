/*
 * Builds the navigation actions available from the rankings screen. Each companion function
 * returns a NavDirections object that a caller hands to the navigation controller. The global
 * actions forward their arguments unchanged to NavGraphDirections and keep the same defaults. The
 * only screen-local action wraps a user id in a data class that writes it into a Bundle. The
 * private constructor leaves the companion functions as the only entry points.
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

class RankingsFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same userId compare equal.
   */
  data class ActionRankingsFragmentToSocialProfileFragment(
    public val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rankingsFragment_to_socialProfileFragment

    /**
     * A new Bundle is built on every read. The userId key is written even when it holds the
     * default 0, so the destination always finds it.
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
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, while the lottery-tickets action defaults it to 0.
     * Either value is passed on as given.
     */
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
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * The viewPagerItem default is forwarded as it stands. The profile action below uses the same
     * default.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Builds the local data class directly instead of going through NavGraphDirections, because
     * this action belongs only to this screen.
     */
    public fun actionRankingsFragmentToSocialProfileFragment(userId: Int = 0): NavDirections =
        ActionRankingsFragmentToSocialProfileFragment(userId)
  }
}
