/*
 * Builds the navigation actions reachable from the inbox screen as NavDirections objects, each
 * pairing an action id with an argument Bundle. Every companion function but the last forwards its
 * arguments unchanged to NavGraphChatDirections, so those global actions keep a single definition
 * there. Only the inbox-to-marketplace-inboxes action is defined here: a data class carrying one
 * integer that it packs into a Bundle under "viewPagerItem". The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * Never instantiated; callers use the companion functions only.
 */
class InboxFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same viewPagerItem compare equal.
   */
  data class ActionInboxFragmentToMarketplaceInboxesFragment(
    val viewPagerItem: Int = 2131492969
  ) : NavDirections {
    /**
     * Fixed for every instance, whatever viewPagerItem holds.
     */
    override val actionId: Int = 2131427468

    /**
     * A new Bundle is built on each read, so edits to one returned Bundle never show up in a later
     * read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written even when it equals the default, so the receiving side always finds the key.
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  companion object {
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphChatDirections.actionGlobalSplashFragment()

    /**
     * Arguments are passed positionally, so their order must match the parameter order of the
     * NavGraphChatDirections function.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(userId, username,
            viewPagerItem)

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
            requestId, request, chatId, chat, viewPagerItem)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets; each default
     * is applied before forwarding.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphChatDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
            newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphChatDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * The default matches the data class default, so calling with no argument gives the same value
     * as constructing the class directly.
     */
    public fun actionInboxFragmentToMarketplaceInboxesFragment(viewPagerItem: Int = 2131492969):
        NavDirections = ActionInboxFragmentToMarketplaceInboxesFragment(viewPagerItem)
  }
}
