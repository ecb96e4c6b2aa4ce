/*
 * Builds the navigation requests that leave the chat screen, each pairing a destination action id
 * with a Bundle of arguments for the Android Navigation component. Local actions are data classes
 * implementing NavDirections, and their arguments getter assembles the Bundle on demand. The
 * companion object offers factory functions that construct these classes with matching defaults.
 * Global actions are not built here: their factories pass every argument on to
 * NavGraphChatDirections. Bundle keys are fixed strings that the receiving screen must read back
 * under the same names.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor stops the class from being instantiated, so callers reach everything
 * through the companion factories or the nested action types.
 */
class ChatFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal, which lets callers compare
   * directions by value.
   */
  data class ActionChatFragmentToMarketplaceInboxFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val viewPagerItem: Int = com.jaldedex.client.R.id.navigation_marketplace,
    val archived: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() =
        com.jaldedex.client.R.id.action_chatFragment_to_marketplaceInboxFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle never alters this
     * object. With all defaults it holds listingId 0, a null listing, viewPagerItem equal to the
     * navigation_marketplace id, and archived false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("listingId", this.listingId)
      // The class check chooses how the listing is stored: as a Parcelable if MarketplaceListing
      // implements it, otherwise as a Serializable. If it is neither, no listing key is written
      // and the receiver finds it absent. A null listing is still written under the key, as null.
      if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        result.putParcelable("listing", this.listing as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        result.putSerializable("listing", this.listing as Serializable?)
      }
      result.putInt("viewPagerItem", this.viewPagerItem)
      result.putBoolean("archived", this.archived)
      return result
    }
  }

  /**
   * Carries only the tab id, which defaults to navigation_marketplace, so a call with no argument
   * still passes that id on.
   */
  data class ActionChatFragmentToMarketplaceInboxesFragment(
    val viewPagerItem: Int = com.jaldedex.client.R.id.navigation_marketplace
  ) : NavDirections {
    override val actionId: Int get() =
        com.jaldedex.client.R.id.action_chatFragment_to_marketplaceInboxesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      return result
    }
  }

  /**
   * Takes both an id and an optional object for the listing and the chat, so a caller may send an
   * id alone and leave the object null.
   */
  data class ActionChatFragmentToMarketplaceMessagesFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val chatId: Int = 0,
    val chat: Chat? = null
  ) : NavDirections {
    override val actionId: Int get() =
        com.jaldedex.client.R.id.action_chatFragment_to_marketplaceMessagesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("listingId", this.listingId)
      if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        result.putParcelable("listing", this.listing as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
        result.putSerializable("listing", this.listing as Serializable?)
      }
      result.putInt("chatId", this.chatId)
      // The chat goes through the same Parcelable-then-Serializable check as the listing above,
      // under its own key.
      if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
        result.putParcelable("chat", this.chat as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
        result.putSerializable("chat", this.chat as Serializable?)
      }
      return result
    }
  }

  /**
   * The request is carried both as an id and as an optional object, and its argument keys are
   * requestId and request.
   */
  data class ActionChatFragmentToRequestMessagesFragment(
    val requestId: Int = 0,
    val request: Request? = null
  ) : NavDirections {
    override val actionId: Int get() =
        com.jaldedex.client.R.id.action_chatFragment_to_requestMessagesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("requestId", this.requestId)
      if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
        result.putParcelable("request", this.request as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies an empty Bundle along
     * with the action id.
     */
    fun actionChatFragmentToInboxFragment(): NavDirections =
        ActionOnlyNavDirections(com.jaldedex.client.R.id.action_chatFragment_to_inboxFragment)

    /**
     * The arguments go to NavGraphChatDirections in the same positional order. Swapping two of the
     * Int parameters here would still compile but would send each count under the other one's
     * name.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphChatDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
            ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here, unlike the 0 used by actionGlobalGotLotteryTickets, so a
     * caller that leaves it out passes -1 on.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphChatDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * Unlike the local messages action, this global one also carries requestId, request and
     * viewPagerItem, seven values in all, in this order.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = com.jaldedex.client.R.id.navigation_marketplace
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
            request, chatId, chat, viewPagerItem)

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = com.jaldedex.client.R.id.navigation_marketplace
    ): NavDirections =
        NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(userId, username,
            viewPagerItem)

    fun actionGlobalSplashFragment():
        NavDirections = NavGraphChatDirections.actionGlobalSplashFragment()

    /**
     * The local factories only construct the nested classes. For example,
     * actionChatFragmentToMarketplaceInboxFragment(5) gives listingId 5 and leaves the other three
     * fields at their declared defaults.
     */
    fun actionChatFragmentToMarketplaceInboxFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      viewPagerItem: Int = com.jaldedex.client.R.id.navigation_marketplace,
      archived: Boolean = false
    ): NavDirections =
        ActionChatFragmentToMarketplaceInboxFragment(listingId, listing, viewPagerItem, archived)

    fun actionChatFragmentToMarketplaceInboxesFragment(viewPagerItem: Int =
        com.jaldedex.client.R.id.navigation_marketplace): NavDirections =
        ActionChatFragmentToMarketplaceInboxesFragment(viewPagerItem)

    fun actionChatFragmentToMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      chatId: Int = 0,
      chat: Chat? = null
    ): NavDirections =
        ActionChatFragmentToMarketplaceMessagesFragment(listingId, listing, chatId, chat)

    /**
     * With no arguments this returns requestId 0 and a null request, and both are still written
     * into the Bundle.
     */
    fun actionChatFragmentToRequestMessagesFragment(requestId: Int = 0, request: Request? = null):
        NavDirections = ActionChatFragmentToRequestMessagesFragment(requestId, request)
  }
}
