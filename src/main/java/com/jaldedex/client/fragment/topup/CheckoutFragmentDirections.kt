/*
 * Lists the navigation actions available from the checkout screen as NavDirections factories. The
 * success-dialog action carries a backTo destination id in its arguments, the discount-code action
 * carries none, and every global action forwards its parameters in order to
 * NavGraphRequestDirections, so both classes build the same directions.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * No instances can be made; callers use the companion functions and the nested data class.
 */
class CheckoutFragmentDirections private constructor() {
  data class ActionTopUpCheckoutFragmentToTopUpSuccessDialog(
    val backTo: Int = R.id.topUp
  ) : NavDirections {
    override val actionId: Int = R.id.action_topUpCheckoutFragment_to_topUpSuccessDialog

    /**
     * Builds a new Bundle on every read, so changes to one returned Bundle never reach the next.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        this.putInt("backTo", this@ActionTopUpCheckoutFragmentToTopUpSuccessDialog.backTo)
      }
  }

  companion object {
    /**
     * The discount-code dialog action passes no arguments, so its destination gets an empty
     * Bundle.
     */
    fun actionTopUpCheckoutFragmentToTopUpDiscountCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topUpCheckoutFragment_to_topUpDiscountCodeDialog)

    fun actionTopUpCheckoutFragmentToTopUpSuccessDialog(backTo: Int = R.id.topUp): NavDirections =
        ActionTopUpCheckoutFragmentToTopUpSuccessDialog(backTo)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphRequestDirections.actionGlobalSplashFragment()

    fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false,
        lottery: Lottery? = null): NavDirections =
        NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
      referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, while the got-tickets action defaults it to 0.
     */
    fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
      newTicketCount, viewMyTickets)

    /**
     * viewPagerItem defaults to the buy tab's id, as in the marketplace profile action.
     */
    fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing: MarketplaceListing? =
        null, requestId: Int = 0, request: Request? = null, chatId: Int = 0, chat: Chat? = null,
        viewPagerItem: Int = R.id.buyTab): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
      requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing: MarketplaceListing?
        = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
      listingSid, userId)

    fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = R.id.buyTab): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
      viewPagerItem)
  }
}
