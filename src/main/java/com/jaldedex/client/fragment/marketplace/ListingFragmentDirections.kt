/*
 * Builds NavDirections for the actions leaving the listing fragment. Two data classes pack their
 * fields into a Bundle under fixed keys, and the companion object exposes one factory per action.
 * Global actions delegate to NavGraphMarketplaceDirections, and argument-free actions use
 * ActionOnlyNavDirections. The Bundle keys must match the argument names the destinations read,
 * such as "listingId".
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphMarketplaceDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factories and nested
 * types.
 */
class ListingFragmentDirections private constructor() {
  data class ActionListingFragmentToListingDetailsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_listingFragment_to_listingDetailsFragment
    /**
     * A new Bundle is built on every access to this getter.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // The listing is stored as Parcelable if the model class implements it, otherwise as
        // Serializable; if it implements neither, the "listing" key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // Stored even when null, so the key is always present.
        result.putString("listingSid", this.listingSid)
        return result
      }
  }

  /**
   * Carries only the two ids; no listing object or sid is passed to review details.
   */
  data class ActionListingFragmentToReviewDetailsFragment(
    val listingId: Int = 0,
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_listingFragment_to_reviewDetailsFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  companion object {
    /**
     * Passes all three values through unchanged, including the fixed default for viewPagerItem.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * The ids and their matching objects are independent parameters, each with its own default.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    /**
     * newTicketCount defaults to -1 here, while actionGlobalGotLotteryTickets defaults it to 0.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * Unlike the local listing-details action, this one also carries userId.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalSplashFragment()

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphMarketplaceDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * The search requests destination receives no arguments.
     */
    public fun actionListingFragmentToSearchRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listingFragment_to_searchRequestsFragment)

    /**
     * Its defaults match ActionListingFragmentToListingDetailsFragment, so omitted values produce
     * listingId 0 and null listing and sid.
     */
    public fun actionListingFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null
    ): NavDirections = ActionListingFragmentToListingDetailsFragment(listingId, listing, listingSid)

    public fun actionListingFragmentToReviewDetailsFragment(listingId: Int = 0, userId: Int = 0):
        NavDirections = ActionListingFragmentToReviewDetailsFragment(listingId, userId)

    /**
     * The requests destination receives no arguments from this factory.
     */
    public fun actionListingFragmentToRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listingFragment_to_requestsFragment)
  }
}
