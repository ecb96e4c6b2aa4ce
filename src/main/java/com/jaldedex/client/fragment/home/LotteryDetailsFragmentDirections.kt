/*
 * Builds the navigation requests that leave the lottery details screen: each one pairs an action
 * id with the arguments the destination receives. The companion's factory methods are the entry
 * points. Actions without arguments return ActionOnlyNavDirections, actions with arguments return
 * the nested data classes, and global actions are passed on to NavGraphDirections unchanged. Each
 * nested class keeps a fixed actionId and builds a new Bundle whenever its arguments are read, and
 * the string keys in that Bundle are the names the destination sees.
 */
package com.jaldedex.client.fragment.home

import android.`annotation`.SuppressLint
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

/**
 * The constructor is private, so callers use only the companion's methods and the nested classes.
 */
class LotteryDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, and its argument bundle is empty.
     */
    public fun actionLotteryDetailsFragmentToLotteryShareFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LotteryDetailsFragment_to_LotteryShareFragment)

    /**
     * url has no default, so every caller must pass one; sharable falls back to false.
     */
    public fun actionLotteryDetailsFragmentToHowToPlayFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionLotteryDetailsFragmentToHowToPlayFragment(url, sharable)

    public
        /**
         * Every parameter has a default, so a call with no arguments gives counts of 0,
         * viewMyTickets false and a null lottery.
         */
        fun actionLotteryDetailsFragmentToGotLotteryTicketsDialog(newTicketCount: Int = 0,
        referralReward: Int = 0, ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets:
        Boolean = false, lottery: Lottery? = null): NavDirections =
        ActionLotteryDetailsFragmentToGotLotteryTicketsDialog(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    public
        fun actionLotteryDetailsFragmentToLotteryPrizesFragment(showWinners: Boolean = false):
        NavDirections = ActionLotteryDetailsFragmentToLotteryPrizesFragment(showWinners)

    public
        fun actionLotteryDetailsFragmentToVerifyEmailFragment(showBack: Boolean = false):
        NavDirections = ActionLotteryDetailsFragmentToVerifyEmailFragment(showBack)

    public fun actionLotteryDetailsFragmentToVerifiedRewardDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LotteryDetailsFragment_to_verifiedRewardDialog)

    public
        /**
         * Global actions add nothing of their own: the same arguments and defaults are handed to
         * NavGraphDirections, which builds the directions.
         */
        fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
        MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public
        /**
         * viewPagerItem's default is passed through as a plain Int and is never checked here.
         */
        fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing: MarketplaceListing?
        = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0, chat: Chat? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public
        fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    public
        fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false, lottery:
        Lottery? = null): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public
        /**
         * newTicketCount defaults to -1 here, while the ticket dialog factories default it to 0.
         */
        fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)
  }

  /**
   * Because this is a data class, two instances with equal url and sharable compare equal.
   */
  public data class ActionLotteryDetailsFragmentToHowToPlayFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LotteryDetailsFragment_to_HowToPlayFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on each read, so changing a returned Bundle does not change this
        // object or later reads.
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  public data class ActionLotteryDetailsFragmentToGotLotteryTicketsDialog(
    public val newTicketCount: Int = 0,
    public val referralReward: Int = 0,
    public val ticketLimit: Int = 0,
    public val userTicketCount: Int = 0,
    public val viewMyTickets: Boolean = false,
    public val lottery: Lottery? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_LotteryDetailsFragment_to_gotLotteryTicketsDialog

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Each count is written as an Int under its own key, even when it is still the default 0.
        result.putInt("newTicketCount", this.newTicketCount)
        result.putInt("referralReward", this.referralReward)
        result.putInt("ticketLimit", this.ticketLimit)
        result.putInt("userTicketCount", this.userTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        // The lottery goes in as Parcelable when possible, else as Serializable
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          // The test is made on the Lottery class and not on the value, so a null lottery is still
          // written under the "lottery" key, as a null Parcelable.
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        // If Lottery implemented neither interface, the Bundle would have no "lottery" key at all.
        return result
      }
  }

  /**
   * This action carries a single flag that selects the winners view of the prizes screen.
   */
  public data class ActionLotteryDetailsFragmentToLotteryPrizesFragment(
    public val showWinners: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_LotteryDetailsFragment_to_lotteryPrizesFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // With no arguments given, showWinners is written as false.
        result.putBoolean("showWinners", this.showWinners)
        return result
      }
  }

  /**
   * This action carries a single flag for the email verification screen.
   */
  public data class ActionLotteryDetailsFragmentToVerifyEmailFragment(
    public val showBack: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LotteryDetailsFragment_to_VerifyEmailFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The key "showBack" must match the argument name the verification screen reads.
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }
}
