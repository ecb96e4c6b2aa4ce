/*
 * Builds the navigation actions that lead away from the post screen. The two local actions carry
 * no arguments. The global ones hand their arguments, in the same order, to
 * NavGraphSocialDirections, so they produce the same directions that object does. Callers give the
 * returned NavDirections to a NavController, and nothing here keeps state.
 */
package com.jaldedex.client.fragment.social

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphSocialDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
public class PostFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id with an empty argument bundle, so the
     * destination receives nothing.
     */
    public fun actionPostFragmentToPostCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postFragment_to_postCreateFragment)

    public fun actionPostFragmentToPostDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postFragment_to_postDetailsFragment)

    /**
     * newTicketCount defaults to -1, while the other counts here default to 0, and it is forwarded
     * unchanged.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphSocialDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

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
     * Arguments are passed by position, so reordering these parameters would silently swap values
     * of the same type, such as the three Int ids.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphSocialDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections =
        NavGraphSocialDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * The viewPagerItem default matches the one in actionGlobalMarketplaceMessagesFragment and is
     * passed through as is.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections =
        NavGraphSocialDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphSocialDirections.actionGlobalSplashFragment()
  }
}
