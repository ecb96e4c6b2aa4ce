/*
 * Builds the navigation requests that leave the case screen. There is one local action to the
 * checker profile screen, which carries a RequestResult. The global actions pass their arguments
 * on to NavGraphDirections. The navigation controller reads the returned NavDirections for its
 * actionId and arguments.
 */
package com.jaldedex.client.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestResult
import java.io.Serializable

/**
 * Never instantiated; the companion object holds every factory.
 */
class CaseFragmentDirections private constructor() {
  companion object {
    /**
     * The RequestResult is required, because unlike the other factories here this one has no
     * default.
     */
    public fun actionCaseFragmentToCheckerProfileFragment(result: RequestResult): NavDirections =
        ActionCaseFragmentToCheckerProfileFragment(result)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The global factories match those in CaseCategoriesFragmentDirections and only delegate.
     * Their defaults, such as the fixed viewPagerItem number, are passed on unchanged.
     */
    public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
        viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0):
        NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0,
        listing: MarketplaceListing? = null, requestId: Int = 0, request: Request? = null,
        chatId: Int = 0, chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
        newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
        ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false,
        lottery: Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery)
  }

  data class ActionCaseFragmentToCheckerProfileFragment(
    public val result: RequestResult
  ) : NavDirections {
    /**
     * Computed in a getter rather than stored, but it yields the same resource id on each read.
     */
    public override val actionId: Int
      get() = R.id.action_caseFragment_to_checkerProfileFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Only the result key is written. Because Parcelable is checked before Serializable, a
        // type that implements both goes in as a Parcelable.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java)) {
          // The local Bundle named result shadows the property, which is why this.result is needed
          // to reach the RequestResult.
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          // Raised when arguments is read, not when the action is created, if RequestResult
          // implements neither interface.
          throw UnsupportedOperationException(RequestResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
