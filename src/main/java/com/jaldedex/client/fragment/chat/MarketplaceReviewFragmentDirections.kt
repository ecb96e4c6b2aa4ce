/*
 * Offers navigation actions whose functions each pass their arguments unchanged to the same-named
 * function on NavGraphChatDirections. Every destination and the packing of its arguments are
 * therefore decided there. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.jaldedex.client.fragment.chat

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class MarketplaceReviewFragmentDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so callers name only what they have, such as
     * actionGlobalMarketplaceMessagesFragment(chatId = 5); viewPagerItem's default is forwarded as
     * is.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    /**
     * listingSid and userId go along with listingId and listing, and none of them is checked here.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets; both values
     * are forwarded unchanged.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphChatDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphChatDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * This action takes no arguments.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphChatDirections.actionGlobalSplashFragment()
  }
}
