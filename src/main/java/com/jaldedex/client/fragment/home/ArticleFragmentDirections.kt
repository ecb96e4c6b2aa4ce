/*
 * Lists the navigation actions that can leave the article screen, each as a companion factory
 * returning a NavDirections. Going back to the articles list is only an action id with no
 * arguments. The global actions hand every parameter explicitly to NavGraphDirections, so the
 * defaults declared here are the ones that apply when a caller omits a parameter.
 */
package com.jaldedex.client.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor leaves the companion object as the only entry point, and the class holds
 * no state.
 */
class ArticleFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the articles list receives
     * nothing from this screen.
     */
    fun actionArticleFragmentToArticlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_articleFragment_to_articlesFragment)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * newTicketCount defaults to -1, unlike the 0 defaults of the ticket counts in
     * actionGlobalGotLotteryTickets.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery)

    /**
     * viewPagerItem defaults to a fixed integer constant, the same one used by
     * actionGlobalMarketplaceMessagesFragment.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)
  }
}
