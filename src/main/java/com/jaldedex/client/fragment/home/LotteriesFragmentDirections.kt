/*
 * Builds the navigation requests that leave the lotteries screen, each as a NavDirections that
 * carries an action id and a Bundle of arguments. The companion functions are the only way to get
 * these objects, because the constructor is private. Global actions are handed on to
 * NavGraphDirections with their arguments unchanged. The lottery-details action is built locally
 * by ActionLotteriesFragmentToLotteryDetailsFragment. Its Bundle keys are the ones
 * LotteryDetailsFragmentArgs reads back.
 */
package com.jaldedex.client.fragment.home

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

class LotteriesFragmentDirections private constructor() {
  /**
   * Data class, so two requests with equal arguments compare equal; the defaults here match those
   * LotteryDetailsFragmentArgs falls back to.
   */
  public data class ActionLotteriesFragmentToLotteryDetailsFragment(
    public val lotteryId: Int = 0,
    public val lottery: Lottery? = null,
    public val newTicketCount: Int = -1,
    public val viewMyTickets: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_lotteriesFragment_to_lotteryDetailsFragment

    /**
     * A fresh Bundle is built on every read, so changes to one returned Bundle never reach
     * another.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lotteryId", this.lotteryId)
        // The put method is chosen by a runtime type check on Lottery; if Lottery implements
        // neither interface, the "lottery" key is left out and the receiver reads null.
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        // The default of -1 is stored as is, so the receiver cannot tell it apart from an explicit
        // -1.
        result.putInt("newTicketCount", this.newTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        return result
      }
  }

  public companion object {
    /**
     * Forwards to the graph-wide action, so callers can use global actions through this class
     * without importing NavGraphDirections.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * This is the only action built in this class rather than forwarded; for example, a call with
     * only lotteryId = 7 gives arguments (7, null, -1, false).
     */
    public fun actionLotteriesFragmentToLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = ActionLotteriesFragmentToLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)
  }
}
