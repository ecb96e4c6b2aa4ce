/*
 * Supplies the navigation actions available from the balance-logs screen. The only local action
 * leads to the wallet screen. It is a data class whose three integers are packed into a new Bundle
 * each time arguments is read. Every other factory passes its parameters unchanged to
 * NavGraphDirections. The private constructor blocks instances of the outer class, so callers can
 * only use the companion factories.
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

class BalanceLogsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances holding the same three values compare equal. Its
   * defaults are the same literals the companion factory declares, so both paths give the same
   * action when arguments are omitted.
   */
  data class ActionBalanceLogsFragmentToWalletFragment(
    val viewPagerItem: Int = 2131492975,
    val socialViewPagerItem: Int = 2131492969,
    val brandId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_balanceLogsFragment_to_walletFragment

    /**
     * The keys are plain strings, so each one must match the argument name the destination looks
     * up.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      result.putInt("socialViewPagerItem", this.socialViewPagerItem)
      result.putInt("brandId", this.brandId)
      return result
    }
  }

  companion object {
    /**
     * Returns the local action typed as NavDirections, so callers see only actionId and arguments
     * and not the data class fields.
     */
    fun actionBalanceLogsFragmentToWalletFragment(
      viewPagerItem: Int = 2131492975,
      socialViewPagerItem: Int = 2131492969,
      brandId: Int = 0
    ): NavDirections = ActionBalanceLogsFragmentToWalletFragment(viewPagerItem,
        socialViewPagerItem, brandId)

    /**
     * Takes no arguments, so the action carries whatever NavGraphDirections builds for the splash
     * screen.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * Here newTicketCount defaults to -1, while actionGlobalGotLotteryTickets defaults it to 0.
     * Either value is passed on untouched.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
