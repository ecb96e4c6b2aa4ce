/*
 * Builds the navigation directions used to leave the referral screen, each pairing an action id
 * with a Bundle of arguments for a NavController. Global actions are forwarded unchanged to
 * NavGraphDirections. Routes without arguments use ActionOnlyNavDirections, whose arguments are
 * empty. The two routes that carry arguments use nested data classes, whose getter builds a new
 * Bundle on every read.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor means the class is never instantiated, and all access goes through the
 * companion factories.
 */
class ReferralFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same showBack are equal and produce identical
   * Bundles.
   */
  data class ActionReferralFragmentToVerifyEmailFragment(
    val showBack: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_referralFragment_to_verifyEmailFragment

    /**
     * The Bundle keys must match the argument names the destination reads, or the destination gets
     * its defaults instead.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  /**
   * url has no default, so every caller must supply the address, while sharable falls back to
   * false.
   */
  data class ActionReferralFragmentToDetailRulesFragment(
    val url: String,
    val sharable: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_referralFragment_to_detailRulesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This stores the url exactly as given, with no check for an empty or malformed value.
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The defaults are forwarded as given, so a bare call sends lotteryId 0, lottery null,
     * newTicketCount -1 and viewMyTickets false.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * This route carries no arguments, so only the action id identifies it.
     */
    fun actionReferralFragmentToRankingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralFragment_to_rankingsFragment)

    /**
     * Calling this with no argument yields a Bundle holding showBack = true.
     */
    fun actionReferralFragmentToVerifyEmailFragment(showBack: Boolean = true): NavDirections =
        ReferralFragmentDirections.ActionReferralFragmentToVerifyEmailFragment(showBack)

    /**
     * For example, calling this with a url and no flag produces a Bundle with that url and
     * sharable = false.
     */
    fun actionReferralFragmentToDetailRulesFragment(url: String, sharable: Boolean = false):
        NavDirections = ReferralFragmentDirections.ActionReferralFragmentToDetailRulesFragment(url,
        sharable)

    fun actionReferralFragmentToReferralCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralFragment_to_referralCodeDialog)
  }
}
