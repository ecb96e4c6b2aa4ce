/*
 * Builds the NavDirections for each navigation out of the buy-tag screen. Screen-local actions
 * either carry no arguments, through ActionOnlyNavDirections, or are data classes that pack their
 * fields into a new Bundle each time arguments is read. The Bundle keys are the argument names the
 * destination reads. The actionGlobal methods add nothing of their own and hand every parameter to
 * NavGraphLegitTagDirections. Because each parameter is passed explicitly, the defaults written
 * here, not the ones in that class, are the ones that take effect.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jaldedex.client.NavGraphLegitTagDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class BuyLegitTagFragmentDirections private constructor() {
  /**
   * url has no default, so every caller must supply it. sharable is false unless set.
   */
  public data class ActionBuyLegitTagFragmentToHowToKicksTagFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_buyLegitTagFragment_to_howToKicksTagFragment

    /**
     * A new Bundle is built on each read, so changing one Bundle does not affect later reads. The
     * keys must match the destination's argument names.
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
   * The two page defaults are integer resource IDs, not positions (the graph's: the main pager's
   * wallet page). brandId is 0 when no brand is given.
   */
  public data class ActionBuyLegitTagFragmentToWalletFragment(
    public val viewPagerItem: Int = 2131492975,
    public val socialViewPagerItem: Int = 2131492969,
    public val brandId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_buyLegitTagFragment_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values are written even when left at their defaults, so the destination always
        // finds every key.
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  public companion object {
    public fun actionBuyLegitTagFragmentToAddShippingDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyLegitTagFragment_to_AddShippingDetailsFragment)

    public fun actionBuyLegitTagFragmentToBusinessPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_buyLegitTagFragment_to_businessPlansFragment)

    /**
     * Factory over the data class above, with the same default for sharable.
     */
    public fun actionBuyLegitTagFragmentToHowToKicksTagFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionBuyLegitTagFragmentToHowToKicksTagFragment(url, sharable)

    public fun actionBuyLegitTagFragmentToWalletFragment(
      viewPagerItem: Int = 2131492975,
      socialViewPagerItem: Int = 2131492969,
      brandId: Int = 0
    ): NavDirections = ActionBuyLegitTagFragmentToWalletFragment(viewPagerItem, socialViewPagerItem,
        brandId)

    /**
     * Every count defaults to 0 and lottery to null. All six values are passed on unchanged, in
     * this order.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphLegitTagDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets uses 0 for its own
     * newTicketCount.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphLegitTagDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * Every parameter is passed through as given, so a call with no arguments sends listingId 0, a
     * null listing and listingSid, and userId 0.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphLegitTagDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * viewPagerItem defaults to a layout resource ID, the same value as in
     * actionGlobalMarketplaceProfileFragment. All ids default to 0 and all objects to null.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.layout.fragment_leaderboard
    ): NavDirections =
        NavGraphLegitTagDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.layout.fragment_leaderboard
    ): NavDirections =
        NavGraphLegitTagDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * Takes no arguments and returns whatever NavGraphLegitTagDirections builds for the global
     * splash action.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphLegitTagDirections.actionGlobalSplashFragment()
  }
}
