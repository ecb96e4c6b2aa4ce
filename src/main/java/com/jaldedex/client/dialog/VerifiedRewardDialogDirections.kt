/*
 * Supplies navigation directions for moves out of the verified reward dialog. The one local action
 * is a data class whose arguments getter packs its fields into a Bundle under fixed keys. The
 * global companion functions forward their arguments unchanged to NavGraphDirections. The private
 * constructor leaves the companion as the only way in.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

class VerifiedRewardDialogDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal, and since every argument
   * has a default, callers may name only the fields they set.
   */
  data class ActionVerifiedRewardToGotLotteryTicketsDialog(
    val newTicketCount: Int = 0,
    val referralReward: Int = 0,
    val ticketLimit: Int = 0,
    val userTicketCount: Int = 0,
    val viewMyTickets: Boolean = false,
    val lottery: Lottery? = null
  ) : NavDirections {
    /**
     * This is the same action id LotteryRewardHandler uses in mode 1, so both routes reach one
     * destination.
     */
    override val actionId: Int = R.id.action_verifiedReward_to_gotLotteryTicketsDialog

    override val arguments: Bundle
      /**
       * This silences the cast warnings; each cast is reached only after its isAssignableFrom
       * check succeeds.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read, so changing a returned bundle never affects this
        // object or later reads.
        val result = Bundle()
        // Keys must match the argument names the destination reads.
        result.putInt("newTicketCount", this.newTicketCount)
        result.putInt("referralReward", this.referralReward)
        result.putInt("ticketLimit", this.ticketLimit)
        result.putInt("userTicketCount", this.userTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        // The Parcelable check runs first, so a Lottery implementing both interfaces is stored as
        // Parcelable; if it implements neither, no lottery entry is written, and a null lottery is
        // put as null.
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Global actions keep the same parameter names, order and defaults as NavGraphDirections.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
        newTicketCount,
        referralReward,
        ticketLimit,
        userTicketCount,
        viewMyTickets,
        lottery
    )

    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
        lotteryId,
        lottery,
        newTicketCount,
        viewMyTickets
    )

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId,
        listing,
        listingSid,
        userId
    )

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
        listingId,
        listing,
        requestId,
        request,
        chatId,
        chat,
        viewPagerItem
    )

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(
        userId,
        username,
        viewPagerItem
    )

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Unlike the global actions, this wraps the arguments in the local data class, whose defaults
     * match this function's.
     */
    public fun actionVerifiedRewardToGotLotteryTicketsDialog(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = ActionVerifiedRewardToGotLotteryTicketsDialog(
        newTicketCount,
        referralReward,
        ticketLimit,
        userTicketCount,
        viewMyTickets,
        lottery
    )
  }
}
