/*
 * Builds the navigation requests for global actions. Each nested data class pairs one action id
 * with typed arguments and, when its arguments property is read, copies them into a Bundle keyed
 * by argument name. The companion's factory functions fill in defaults and return these classes
 * typed as NavDirections, which is the form a NavController's navigate call accepts. Model-object
 * arguments go into the Bundle as Parcelable or Serializable, depending on which interface their
 * class implements. The classes share no state.
 */
package com.jaldedex.client

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, so callers reach these
 * directions only through the companion or the nested classes.
 */
class NavGraphDirections private constructor() {
  /**
   * Arguments for the got-lottery-tickets action. All four counts default to 0 and lottery
   * defaults to null. Because this is a data class, two instances with equal fields compare equal.
   */
  public data class ActionGlobalGotLotteryTickets(
    public val newTicketCount: Int = 0,
    public val referralReward: Int = 0,
    public val ticketLimit: Int = 0,
    public val userTicketCount: Int = 0,
    public val viewMyTickets: Boolean = false,
    public val lottery: Lottery? = null
  ) : NavDirections {
    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never affects a
     * later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newTicketCount", this.newTicketCount)
        result.putInt("referralReward", this.referralReward)
        result.putInt("ticketLimit", this.ticketLimit)
        result.putInt("userTicketCount", this.userTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        // The branch depends only on the Lottery class, so every call takes the same one. If the
        // class implements both interfaces, Parcelable wins. If it implements neither, no
        // "lottery" key is written. A null lottery is still stored under its key as a null value.
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        return result
      }

    public override val actionId: Int = R.id.action_global_gotLotteryTickets
  }

  /**
   * Here newTicketCount defaults to -1, not to 0 as in ActionGlobalGotLotteryTickets, so a
   * receiver sees -1 when the caller gave no count.
   */
  public data class ActionGlobalLotteryDetailsFragment(
    public val lotteryId: Int = 0,
    public val lottery: Lottery? = null,
    public val newTicketCount: Int = -1,
    public val viewMyTickets: Boolean = false
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lotteryId", this.lotteryId)
        // This uses the same class-based choice as the got-lottery-tickets arguments, so a Lottery
        // class that implements neither interface leaves "lottery" out.
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        result.putInt("newTicketCount", this.newTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        return result
      }

    public override val actionId: Int = R.id.action_global_lotteryDetailsFragment
  }

  public data class ActionGlobalMarketplaceListingDetailsFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val listingSid: String? = null,
    public val userId: Int = 0
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // A null listingSid is stored as a null value, so the "listingSid" key is present either
        // way.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }

    public override val actionId: Int = R.id.action_global_marketplaceListingDetailsFragment
  }

  /**
   * Each of three optional model objects comes with its own integer id, and the two are written
   * independently. A caller may therefore supply the id alone, the object alone, or both.
   */
  public data class ActionGlobalMarketplaceMessagesFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val requestId: Int = 0,
    public val request: Request? = null,
    public val chatId: Int = 0,
    public val chat: Chat? = null,
    public val viewPagerItem: Int = 2131492969
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // Listing, request and chat are each checked against their own class. They may therefore
        // be stored through different Bundle methods, or some may be left out, within the same
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("chatId", this.chatId)
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable?)
        }
        // viewPagerItem is written even when left at its default, so the receiver always finds
        // this key.
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }

    public override val actionId: Int = R.id.action_global_marketplaceMessagesFragment
  }

  /**
   * The default viewPagerItem here is the same integer as in
   * ActionGlobalMarketplaceMessagesFragment and the matching factory functions.
   */
  public data class ActionGlobalMarketplaceProfileFragment(
    public val userId: Int = 0,
    public val username: String? = null,
    public val viewPagerItem: Int = 2131492969
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("username", this.username)
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }

    public override val actionId: Int = R.id.action_global_marketplaceProfileFragment
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, because
     * this action takes no arguments.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_splashFragment)

    /**
     * Each factory repeats its constructor's defaults. A default changed in only one place would
     * make a factory call and a direct construction produce different arguments.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = ActionGlobalLotteryDetailsFragment(lotteryId = lotteryId, lottery = lottery,
        newTicketCount = newTicketCount, viewMyTickets = viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = ActionGlobalGotLotteryTickets(newTicketCount = newTicketCount,
        referralReward = referralReward, ticketLimit = ticketLimit, userTicketCount = userTicketCount,
        viewMyTickets = viewMyTickets, lottery = lottery)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = ActionGlobalMarketplaceProfileFragment(userId = userId, username = username,
        viewPagerItem = viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = ActionGlobalMarketplaceListingDetailsFragment(listingId = listingId,
        listing = listing, listingSid = listingSid, userId = userId)

    /**
     * The concrete class is returned typed as NavDirections, so a caller needs a cast to read
     * fields such as chatId directly.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = ActionGlobalMarketplaceMessagesFragment(listingId = listingId, listing =
        listing, requestId = requestId, request = request, chatId = chatId, chat = chat,
        viewPagerItem = viewPagerItem)
  }
}
