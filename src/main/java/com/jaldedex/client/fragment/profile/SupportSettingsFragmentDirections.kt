/*
 * Builds navigation directions out of the support settings screen. There is one local action to
 * the FAQ destination, which carries a url and a sharable flag in a Bundle. Every other factory
 * forwards its arguments unchanged to NavGraphDirections. The private constructor leaves the
 * companion object as the only entry point, and each factory returns the NavDirections interface
 * rather than a concrete class.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SupportSettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same url and sharable flag are equal.
   */
  public data class ActionSupportSettingsFragmentToFaqFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    /**
     * Ties these directions to the nav graph action that the navigation controller looks up.
     */
    public override val actionId: Int = R.id.action_supportSettingsFragment_to_faqFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read. The keys must match the argument names the FAQ
        // destination reads. The flag is written even when false, so the receiver always finds it.
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  public companion object {
    public
        /**
         * sharable defaults to false, so actionSupportSettingsFragmentToFaqFragment(url) produces
         * the same directions as passing false explicitly.
         */
        fun actionSupportSettingsFragmentToFaqFragment(url: String,
                                                       sharable: Boolean = false): NavDirections =
        ActionSupportSettingsFragmentToFaqFragment(url, sharable)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The viewPagerItem default is the generated R.integer identifier as it stands; nothing here
     * resolves it to the resource's value.
     */
    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = R.integer.default_view_pager_item): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * Every id defaults to 0 and every object to null. The caller fills in whichever ones it has,
     * and all seven values pass through in the same order.
     */
    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0,
        chat: Chat? = null, viewPagerItem: Int = R.integer.default_view_pager_item):
        NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
            listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * newTicketCount defaults to -1 here, but to 0 in actionGlobalGotLotteryTickets.
     */
    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    /**
     * All six values are forwarded unchanged, so the defaults seen here are the ones the
     * destination receives.
     */
    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
