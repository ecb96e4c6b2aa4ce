/*
 * Builds navigation actions out of the saved-cases screen. The one local action leads to the case
 * screen and carries a Case, a case sid and a highlight flag; its arguments Bundle is packed only
 * when the navigation library reads it. Each global destination is reached through a companion
 * function that passes every argument straight to NavGraphDirections, so the defaults declared
 * here are what callers get when they omit a value.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and only the companion's
 * functions are used.
 */
class SavedCasesFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal case, caseSid and highlighted compare equal. When
   * omitted, caseSid is the string "0" and highlighted is false.
   */
  public data class ActionSavedCasesFragmentToCaseFragment(
    public val case: Case,
    public val caseSid: String = "0",
    public val highlighted: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_savedCasesFragment_to_caseFragment
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("caseSid", this.caseSid)
        // The type of Case is checked at runtime. Parcelable is tried first and Serializable
        // second, and a Case that implements neither makes reading arguments throw
        // UnsupportedOperationException instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
          result.putParcelable("case", this.case as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
          result.putSerializable("case", this.case as Serializable)
        } else {
          throw UnsupportedOperationException(Case::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("highlighted", this.highlighted)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, so callers can pass it to navigate without naming
     * the inner class.
     */
    public fun actionSavedCasesFragmentToCaseFragment(
      case: Case,
      caseSid: String = "0",
      highlighted: Boolean = false,
    ): NavDirections = ActionSavedCasesFragmentToCaseFragment(case, caseSid, highlighted)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Here newTicketCount defaults to -1, while the got-tickets action defaults it to 0.
     */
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
     * viewPagerItem defaults to the same int as in the marketplace profile action below.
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

    /**
     * Takes no arguments and forwards to the graph-wide splash action.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()
  }
}
