/*
 * Builds the navigation actions available from the request edit screen, each a NavDirections that
 * pairs an R.id action id with a Bundle of arguments. The camera and instruction actions are local
 * data classes. The global actions pass every parameter on to NavGraphRequestDirections, so their
 * argument handling is done there. The private constructor leaves the companion object as the only
 * way to obtain an action.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class RequestEditFragmentDirections private constructor() {
  data class ActionRequestEditFragmentToCameraFragment(
    val required: Boolean = true,
    val index: Int = 0,
    val additional: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestEditFragment_to_cameraFragment

    /**
     * The getter is not cached, so every read builds a new Bundle, and editing a returned Bundle
     * does not change the action.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("required", this.required)
        result.putInt("index", this.index)
        result.putBoolean("additional", this.additional)
        return result
      }
  }

  data class ActionRequestEditFragmentToInstructionFragment(
    val listingId: Int = 0
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestEditFragment_to_instructionFragment

    /**
     * listingId is written even when it is 0, so the destination always finds the key.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  public companion object {
    /**
     * All six values are forwarded explicitly, so only the defaults declared here take effect,
     * never those in NavGraphRequestDirections.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so callers
     * relying on the defaults get different values for the two.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId, listing, listingSid, userId)

    /**
     * The viewPagerItem default is forwarded unchanged, together with both id and object forms of
     * the listing, request and chat.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * Takes no arguments, so the destination receives no values from this call.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * Returns the local data class typed as NavDirections; for example,
     * actionRequestEditFragmentToCameraFragment(index = 2) yields a bundle with required=true,
     * index=2, additional=false.
     */
    public fun actionRequestEditFragmentToCameraFragment(
      required: Boolean = true,
      index: Int = 0,
      additional: Boolean = false
    ): NavDirections = ActionRequestEditFragmentToCameraFragment(required, index, additional)

    /**
     * Like the camera action, this wraps the value in its data class, so two calls with the same
     * listingId produce equal directions.
     */
    public fun actionRequestEditFragmentToInstructionFragment(listingId: Int = 0): NavDirections =
        ActionRequestEditFragmentToInstructionFragment(listingId)
  }
}
