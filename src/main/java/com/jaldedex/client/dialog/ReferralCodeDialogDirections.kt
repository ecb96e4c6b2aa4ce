/*
 * Lets code that holds this dialog build NavDirections for the app's global actions. Each
 * companion function has the same parameters and defaults as its NavGraphDirections counterpart
 * and passes them on positionally, so no argument is changed here. The private constructor leaves
 * the companion as the only way in.
 */
package com.jaldedex.client.dialog

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class ReferralCodeDialogDirections private constructor() {
  public companion object {
    /**
     * By default userId is 0 and username is null, and the destination opens on the user listings
     * tab unless viewPagerItem names another item.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.item_user_listings,
    ): NavDirections = NavGraphDirections.Companion.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.Companion.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * The newTicketCount default here is -1, while actionGlobalGotLotteryTickets below defaults it
     * to 0.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.Companion.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.Companion.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Arguments are forwarded in declared order, and several share the Int type, so reordering
     * these parameters without matching NavGraphDirections would silently send values to the wrong
     * arguments.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.item_user_listings,
    ): NavDirections = NavGraphDirections.Companion.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSplashFragment()
  }
}
