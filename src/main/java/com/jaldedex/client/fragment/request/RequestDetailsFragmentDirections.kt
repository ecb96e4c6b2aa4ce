/*
 * Builds the NavDirections objects for each navigation action that leaves the request details
 * screen. Each nested data class pairs a fixed action id from R.id with an arguments Bundle whose
 * keys are the argument names the destination reads. The companion object is the entry point: its
 * factory functions either construct one of these classes or forward to NavGraphRequestDirections
 * for global actions shared across the graph. A caller hands the result to a NavController, which
 * reads actionId and arguments to perform the move.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestResult
import java.io.Serializable

/**
 * Applies to the whole class, covering the Parcelable and Serializable casts inside the arguments
 * getters.
 */
@Suppress("UNCHECKED_CAST")
class RequestDetailsFragmentDirections private constructor() {
  /**
   * Carries a required url and a sharable flag that defaults to false; both always go into the
   * Bundle, so the destination sees sharable as false when the caller leaves it out.
   */
  public data class ActionRequestDetailsFragmentToLearnStandardsFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestDetailsFragment_to_learnStandardsFragment

    /**
     * Builds a new Bundle on every read, so changing one returned Bundle never affects a later
     * one.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * The only action here whose object argument is required and non-null.
   */
  public data class ActionRequestDetailsFragmentToCheckerProfileFragment(
    public val result: RequestResult
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestDetailsFragment_to_checkerProfileFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the RequestResult class, not on the value. If the class implements
        // both interfaces, Parcelable wins and Serializable is only the fallback. A class
        // implementing neither makes every read of arguments throw rather than navigate without
        // the argument.
        if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(RequestResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionRequestDetailsFragmentToViewCertFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestDetailsFragment_to_viewCertFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * All seven arguments have defaults, so a caller can pass only the ids or only the objects it
   * has. Ids default to 0, objects to null, and viewPagerItem to the itemTicketChat resource id.
   */
  public data class ActionRequestDetailsFragmentToNavGraphChat(
    public val listingId: Int = 0,
    public val listing: MarketplaceListing? = null,
    public val requestId: Int = 0,
    public val request: Request? = null,
    public val chatId: Int = 0,
    public val chat: Chat? = null,
    public val viewPagerItem: Int = R.id.itemTicketChat
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestDetailsFragment_to_nav_graph_chat

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        // Unlike the checker profile action, a type that implements neither interface is silently
        // left out of the Bundle instead of throwing. A null listing passes through the nullable
        // cast and is stored under its key as null.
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
        // Stored as a plain Int resource id, for example R.id.itemTicketChat when not given, so
        // the receiver compares it against menu or view ids rather than a page index.
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * Has the same url and sharable shape as the learn standards and view cert actions; only the
   * action id differs.
   */
  public data class ActionRequestDetailsFragmentToExtraServiceUrlFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_requestDetailsFragment_to_extraServiceUrlFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Both arguments are optional: a caller may pass only the id, only the object, both or neither,
   * and the Bundle then holds 0 and null for whatever is missing.
   */
  public data class ActionRequestDetailsFragmentToRequestEditFragment(
    public val requestAdditionalId: Int = 0,
    public val requestAdditional: RequestAdditional? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_requestDetailsFragment_to_requestEditFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("requestAdditionalId", this.requestAdditionalId)
        if (Parcelable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
          result.putParcelable("requestAdditional", this.requestAdditional as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
          result.putSerializable("requestAdditional", this.requestAdditional as Serializable?)
        }
        return result
      }
  }

  /**
   * Callers reach every action through these functions, since the outer class has a private
   * constructor and cannot be created.
   */
  public companion object {
    /**
     * The global actions below build nothing themselves; they forward their arguments unchanged to
     * NavGraphRequestDirections, so defaults and Bundle contents come from there.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.itemTicketChat
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.itemTicketChat
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so the two
     * lottery actions send different values when the caller omits it.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
        ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Declared to return the NavDirections interface, so callers do not depend on the concrete
     * data class type.
     */
    public fun actionRequestDetailsFragmentToLearnStandardsFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionRequestDetailsFragmentToLearnStandardsFragment(url,
        sharable)

    public fun actionRequestDetailsFragmentToCheckerProfileFragment(result: RequestResult):
        NavDirections = ActionRequestDetailsFragmentToCheckerProfileFragment(result)

    public fun actionRequestDetailsFragmentToViewCertFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionRequestDetailsFragmentToViewCertFragment(url, sharable)

    /**
     * Arguments are passed positionally, so this order must stay in step with the constructor of
     * ActionRequestDetailsFragmentToNavGraphChat; swapping two Int parameters would still compile
     * but send the wrong ids.
     */
    public fun actionRequestDetailsFragmentToNavGraphChat(listingId: Int = 0, listing:
        MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId: Int = 0,
        chat: Chat? = null, viewPagerItem: Int = R.id.itemTicketChat): NavDirections =
        ActionRequestDetailsFragmentToNavGraphChat(listingId, listing, requestId, request, chatId,
        chat, viewPagerItem)

    public fun actionRequestDetailsFragmentToExtraServiceUrlFragment(url: String, sharable: Boolean
        = false): NavDirections = ActionRequestDetailsFragmentToExtraServiceUrlFragment(url,
        sharable)

    /**
     * Forwards both optional arguments to the request edit action; calling it with no arguments
     * sends id 0 and a null object.
     */
    public fun actionRequestDetailsFragmentToRequestEditFragment(requestAdditionalId: Int = 0,
        requestAdditional: RequestAdditional? = null): NavDirections =
        ActionRequestDetailsFragmentToRequestEditFragment(requestAdditionalId, requestAdditional)
  }
}
