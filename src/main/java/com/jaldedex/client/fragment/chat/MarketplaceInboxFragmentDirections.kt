/*
 * Builds NavDirections, each holding an action id and an argument Bundle, for leaving the
 * marketplace inbox screen. The nested data class carries listing and chat arguments for the
 * inbox-to-messages action and packs them into a Bundle each time its arguments are read. The
 * companion functions either build that class or pass their parameters unchanged to
 * NavGraphChatDirections for global actions.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphChatDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so its functions are reached only
 * through the companion object.
 */
class MarketplaceInboxFragmentDirections private constructor() {
  public data class ActionMarketplaceInboxFragmentToMarketplaceMessagesFragment(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val chatId: Int = 0,
    public val chat: Chat? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_marketplaceInboxFragment_to_marketplaceMessagesFragment

    /**
     * The getter builds a new Bundle on every read, so later reads still reflect the same
     * immutable properties.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // The type check picks Parcelable first and falls back to Serializable; if
        // MarketplaceListing were neither, the "listing" key would be left out. A null listing
        // still goes in as a null entry.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putInt("chatId", this.chatId)
        // Chat follows the same rule as listing: Parcelable first, then Serializable, otherwise no
        // "chat" key.
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphChatDirections.actionGlobalGotLotteryTickets(
        newTicketCount,
        referralReward,
        ticketLimit,
        userTicketCount,
        viewMyTickets,
        lottery
    )

    /**
     * newTicketCount defaults to -1 here, unlike the 0 default in actionGlobalGotLotteryTickets.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphChatDirections.actionGlobalLotteryDetailsFragment(
        lotteryId,
        lottery,
        newTicketCount,
        viewMyTickets
    )

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId,
        listing,
        listingSid,
        userId
    )

    /**
     * Every argument, including the viewPagerItem default, is forwarded in the same order
     * NavGraphChatDirections declares them.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      // default view pager item resource
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceMessagesFragment(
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
      // default view pager item resource
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphChatDirections.actionGlobalMarketplaceProfileFragment(
        userId,
        username,
        viewPagerItem
    )

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphChatDirections.actionGlobalSplashFragment()

    public
    /**
     * This is the only companion function that builds its own NavDirections rather than
     * delegating. With no arguments it yields listingId 0, chatId 0 and null listing and chat.
     */
    fun actionMarketplaceInboxFragmentToMarketplaceMessagesFragment(listingId: Int =
        0, listing: MarketplaceListing? = null, chatId: Int = 0, chat: Chat? = null):
        NavDirections = ActionMarketplaceInboxFragmentToMarketplaceMessagesFragment(listingId,
        listing, chatId, chat)
  }
}
