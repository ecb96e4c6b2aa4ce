/*
 * Builds the NavDirections used to navigate away from the order settings screen. The global
 * actions forward every argument, in the same order, to NavGraphDirections. Because the defaults
 * written here are always passed on explicitly, they are the values that take effect. The three
 * screen-specific actions wrap a fixed action id in ActionOnlyNavDirections, which carries no
 * arguments. The private constructor leaves the companion functions as the only entry point.
 */
package com.jaldedex.client.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class OrderSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()
    
    /**
     * Every count defaults to 0 and lottery to null, so calling with no arguments forwards zeros,
     * false and null.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
    
    /**
     * newTicketCount defaults to -1 here, unlike the 0 default in actionGlobalGotLotteryTickets.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount, viewMyTickets)
    
    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing, listingSid, userId)
    
    /**
     * The four id and object pairs are separate parameters. Passing listingId 5 with listing null
     * forwards exactly those two values, and the viewPagerItem default goes through unchanged.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId, request, chatId, chat, viewPagerItem)
    
    /**
     * This uses the same viewPagerItem default as actionGlobalMarketplaceMessagesFragment, so both
     * screens open on the same page value unless a caller overrides it.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)
    
    /**
     * ActionOnlyNavDirections returns an empty argument Bundle, so the target must not require
     * arguments.
     */
    fun actionOrderSettingsFragmentToBalanceLogsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_orderSettingsFragment_to_balanceLogsFragment)
    
    fun actionOrderSettingsFragmentToTagPlanOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_orderSettingsFragment_to_tagPlanOrdersFragment)
    
    fun actionOrderSettingsFragmentToTransactionHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_orderSettingsFragment_to_transactionHistoryFragment)
  }
}
