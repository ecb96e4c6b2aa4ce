/*
 * Builds Jetpack Navigation requests for moves away from the marketplace profile screen. Four
 * nested data classes each pair a fixed action id with their fields, and pack those fields into a
 * Bundle under fixed keys whenever arguments is read. The companion object's functions are the
 * entry points: they build those classes, wrap argument-free actions in ActionOnlyNavDirections,
 * or forward global actions to NavGraphDirections. A caller passes the returned NavDirections to a
 * NavController, which reads actionId and arguments. Nothing is kept between calls.
 */
package com.jaldedex.client.fragment.marketplace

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
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class ProfileViewPagerFragmentDirections private constructor() {
  /**
   * Carries a listing by id, by object or by listingSid, plus a userId. Equality and copy cover
   * only these four constructor values, because actionId is declared in the body.
   */
  data class ActionMarketplaceProfileFragmentToListingDetailsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceProfileFragment_to_listingDetailsFragment

    /**
     * A getter, so every read builds a new Bundle; editing the returned Bundle leaves this object
     * unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match the argument names the destination reads. Renaming one side
        // alone makes that value fall back to the destination's default.
        result.putInt("listingId", this.listingId)
        // The Parcelable branch is checked first, so a type that is both Parcelable and
        // Serializable goes in as Parcelable. If MarketplaceListing is neither, no listing key is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // A null listingSid is still written under its key, with a null value.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Same fields and Bundle layout as the listing-details action; only actionId differs, so key
   * changes must be made in all three classes.
   */
  data class ActionMarketplaceProfileFragmentToRequestsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceProfileFragment_to_requestsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  data class ActionMarketplaceProfileFragmentToSearchRequestsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceProfileFragment_to_searchRequestsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * showBack defaults to true, so callers must pass false to change it.
   */
  data class ActionMarketplaceProfileFragmentToVerifyEmailFragment(
    val showBack: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceProfileFragment_to_verifyEmailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  companion object {
    /**
     * These global actions pass every value on explicitly, so the defaults written here take the
     * place of any NavGraphDirections defaults. Note that newTicketCount defaults to -1 here but
     * to 0 in actionGlobalGotLotteryTickets.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The viewPagerItem default is passed on as a raw integer, and
     * actionGlobalMarketplaceMessagesFragment uses the same value.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the dialog gets only the
     * action id.
     */
    fun actionMarketplaceProfileFragmentToBeforeSellingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplaceProfileFragment_to_beforeSellingDialog)

    /**
     * For example, calling this with listingId = 5 alone gives a Bundle with listingId 5, userId
     * 0, listingSid null and, when MarketplaceListing is Parcelable, listing null.
     */
    fun actionMarketplaceProfileFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionMarketplaceProfileFragmentToListingDetailsFragment(listingId, listing,
        listingSid, userId)

    fun actionMarketplaceProfileFragmentToMarketplaceSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplaceProfileFragment_to_marketplaceSettingsFragment)

    fun actionMarketplaceProfileFragmentToRequestsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionMarketplaceProfileFragmentToRequestsFragment(listingId, listing,
        listingSid, userId)

    fun actionMarketplaceProfileFragmentToSearchRequestsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionMarketplaceProfileFragmentToSearchRequestsFragment(listingId, listing,
        listingSid, userId)

    /**
     * Omitting the argument keeps showBack true, which matches the class default.
     */
    fun actionMarketplaceProfileFragmentToVerifyEmailFragment(showBack: Boolean = true):
        NavDirections = ActionMarketplaceProfileFragmentToVerifyEmailFragment(showBack)
  }
}
