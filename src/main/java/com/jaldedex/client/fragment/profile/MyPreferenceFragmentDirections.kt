/*
 * Gives the preference screen access to the navigation graph's global actions. Each companion
 * function forwards every argument unchanged to NavGraphDirections and returns its NavDirections,
 * holding no state of its own. The private constructor leaves these companion calls as the only
 * way in. The same global entries also appear in LegalSettingsFragmentDirections.
 */
package com.jaldedex.client.fragment.profile

import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

public class MyPreferenceFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Every parameter has a default, so a call with none passes listingId 0, userId 0, and null
     * for listing and listingSid.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * Passes seven arguments in the order NavGraphDirections takes them. Swapping positional
     * arguments of the same type, such as the three Int ids, would still compile but send wrong
     * values.
     */
    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0,
        chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    /**
     * Every Int defaults to 0, viewMyTickets to false and lottery to null, so a bare call sends
     * all zeros.
     */
    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
