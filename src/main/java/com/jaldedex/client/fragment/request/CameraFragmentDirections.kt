/*
 * CameraFragmentDirections lists the global navigation actions that can be reached from the camera
 * screen. Each companion function passes its arguments unchanged to the matching
 * NavGraphRequestDirections function and returns the NavDirections it builds. The class holds no
 * state, and every argument has a default value that applies when the caller leaves it out.
 */
package com.jaldedex.client.fragment.request

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
public class CameraFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * viewPagerItem defaults to the resource id R.id.trades, so the messages screen receives that
     * id unless the caller passes another.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.trades,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    /**
     * Every argument is optional; calling with none sends listingId 0, a null listing, a null
     * listingSid and userId 0.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * If the caller omits every argument, the counts all default to 0, viewMyTickets to false and
     * lottery to null.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.trades,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so this
     * destination receives -1 when the caller leaves it out.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)
  }
}
