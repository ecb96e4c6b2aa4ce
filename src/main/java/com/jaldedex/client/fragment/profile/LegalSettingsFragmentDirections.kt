/*
 * Builds the navigation requests that leave the legal settings screen. Two data classes each pair
 * a fixed action id with a url and a sharable flag, and pack them into a fresh Bundle each time
 * arguments is read. The companion's first two functions construct those classes. The remaining
 * companion functions forward their arguments unchanged to NavGraphDirections, so callers here can
 * reach the graph's global destinations with the same defaults.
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

class LegalSettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same url and sharable compare equal; sharable is false
   * when omitted.
   */
  public data class ActionLegalSettingsFragmentToPrivacyPolicyWeb(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legalSettingsFragment_to_privacyPolicyWeb

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle do not carry into the
     * next read. The keys "url" and "sharable" must match the argument names the destination
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Same shape as the privacy policy action, differing only in actionId; for example, url "x" with
   * no sharable gives a Bundle holding url "x" and sharable false.
   */
  public data class ActionLegalSettingsFragmentToTermsOfUseWeb(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_legalSettingsFragment_to_termsOfUseWeb

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  public companion object {
    /**
     * Returns the concrete class typed as plain NavDirections, so callers can hand it straight to
     * a navigate call.
     */
    public fun actionLegalSettingsFragmentToPrivacyPolicyWeb(url: String, sharable: Boolean =
        false): NavDirections = ActionLegalSettingsFragmentToPrivacyPolicyWeb(url, sharable)

    public fun actionLegalSettingsFragmentToTermsOfUseWeb(url: String, sharable: Boolean = false):
        NavDirections = ActionLegalSettingsFragmentToTermsOfUseWeb(url, sharable)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * viewPagerItem defaults to the literal shown, which is passed to the global action as is;
     * keep it equal to the matching default in NavGraphDirections.
     */
    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0,
        chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    /**
     * newTicketCount defaults to -1 here, unlike 0 in actionGlobalGotLotteryTickets, so the two
     * defaults must not be swapped when editing.
     */
    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
