/*
 * Builds the navigation directions available from the search-cert screen. It has one action of its
 * own, which leads to the example-cert screen and is carried by a data class that packs url and
 * sharable into a Bundle. The global actions pass their arguments unchanged to NavGraphDirections.
 * Each function returns a NavDirections, which pairs an action id with an argument Bundle.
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

/**
 * The constructor is private, so nothing outside the class can create an instance; callers reach
 * the functions through the companion.
 */
public class SearchCertFragmentDirections private constructor() {
  public companion object {
    /**
     * sharable defaults to false, so actionSearchCertFragmentToExampleCertFragment("u") yields a
     * Bundle holding url "u" and sharable false.
     */
    public fun actionSearchCertFragmentToExampleCertFragment(url: String,
        sharable: Boolean = false): NavDirections = ActionSearchCertFragmentToExampleCertFragment(url,
        sharable)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Unlike the other numeric defaults here, newTicketCount defaults to -1 rather than 0, and it
     * is forwarded unchanged.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * The viewPagerItem default is the same numeric constant used by
     * actionGlobalMarketplaceProfileFragment, and it is forwarded unchanged.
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

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
  }

  /**
   * Being a data class, two instances with equal url and sharable compare equal and share a
   * hashCode.
   */
  public data class ActionSearchCertFragmentToExampleCertFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSearchCertFragmentToExampleCertFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "url" and "sharable" must match the argument names the destination reads back.
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }
}
