/*
 * Builds the navigation actions that start from the lottery-tickets dialog. The nested data class
 * holds the arguments for lottery details, pairs them with a fixed action id, and rebuilds them
 * into a Bundle each time arguments is read. The companion's functions take one of three routes:
 * they build that class, wrap a bare action id when no arguments are needed, or pass everything
 * unchanged to NavGraphDirections for global actions. The private constructor leaves the companion
 * as the only entry point.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

public class GotLotteryTicketsDialogDirections private constructor() {
  /**
   * newTicketCount defaults to -1 here, whereas GotLotteryTicketsDialogArgs defaults it to 0. Keep
   * this in mind when passing a count between the two.
   */
  public data class ActionGotLotteryTicketsDialogToLotteryDetailsFragment(
    public val lotteryId: Int = 0,
    public val lottery: Lottery? = null,
    public val newTicketCount: Int = -1,
    public val viewMyTickets: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gotLotteryTicketsDialog_to_lotteryDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lotteryId", this.lotteryId)
        // The class-level Parcelable or Serializable test works as in
        // GotLotteryTicketsDialogArgs.toBundle: a null lottery is still written under "lottery".
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        result.putInt("newTicketCount", this.newTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        return result
      }
  }

  public companion object {
    /**
     * Every argument is passed explicitly to NavGraphDirections, so the defaults declared here are
     * the ones that apply when a caller leaves an argument out.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * The viewPagerItem default is an integer constant that is passed through unchanged.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Unlike actionGlobalLotteryDetailsFragment, this returns the local data class, whose action
     * id is specific to this dialog.
     */
    public fun actionGotLotteryTicketsDialogToLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = ActionGotLotteryTicketsDialogToLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
     */
    public fun actionGotLotteryTicketsDialogToLotteryShareFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gotLotteryTicketsDialog_to_lotteryShareFragment)
  }
}
