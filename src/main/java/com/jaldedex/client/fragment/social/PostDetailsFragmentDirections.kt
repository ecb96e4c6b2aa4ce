/*
 * Builds the navigation directions offered by the post details screen. The one local action, to
 * the social profile screen, is a data class that packs its user id into a Bundle. Every global
 * action forwards its arguments in the same order to NavGraphSocialDirections and keeps the same
 * defaults. Callers get a NavDirections from the companion object and hand it to a NavController.
 * The private constructor means the outer class is never instantiated.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphSocialDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class PostDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same userId are equal. With no argument, userId is
   * 0.
   */
  data class ActionPostDetailsFragmentToSocialProfileFragment(
    val userId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =  R.id.action_postDetailsFragment_to_socialProfileFragment

    /**
     * Each read builds a new Bundle holding only the "userId" key. For example, the default
     * instance yields userId = 0.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Only the last factory builds a local action. All the others return whatever
   * NavGraphSocialDirections builds.
   */
  public companion object {
    public fun actionGlobalSplashFragment(): NavDirections =
            NavGraphSocialDirections.actionGlobalSplashFragment()

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceMessagesFragment(
            listingId, listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceListingDetailsFragment(
            listingId, listing, listingSid, userId)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceProfileFragment(
            userId, username, viewPagerItem)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphSocialDirections.actionGlobalGotLotteryTickets(newTicketCount,
            referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * The default newTicketCount here is -1, while actionGlobalGotLotteryTickets defaults it to 0.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphSocialDirections.actionGlobalLotteryDetailsFragment(lotteryId,
            lottery, newTicketCount, viewMyTickets)

    /**
     * This wraps userId in the local data class, so actionId points at the post details to social
     * profile action.
     */
    public fun actionPostDetailsFragmentToSocialProfileFragment(userId: Int = 0): NavDirections =
            ActionPostDetailsFragmentToSocialProfileFragment(userId)
  }
}
