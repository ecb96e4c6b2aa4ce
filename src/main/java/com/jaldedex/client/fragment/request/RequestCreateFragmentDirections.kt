/*
 * Builds the navigation actions that lead away from the request-create screen, each pairing a
 * destination action id with the arguments that screen expects. Actions that carry arguments are
 * nested data classes whose `arguments` getter packs their fields into a fresh Bundle on every
 * read. The companion object is the entry point callers use: it either constructs one of those
 * classes, wraps an argument-free id in ActionOnlyNavDirections, or forwards global actions
 * unchanged to NavGraphRequestDirections. No state is shared between calls.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphRequestDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers only reach the nested classes and companion
 * functions.
 */
class RequestCreateFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal required, index and additional compare equal. For
   * example, the all-defaults call yields the Bundle {required=true, index=0, additional=false}.
   */
  public data class ActionRequestCreateFragmentToCameraFragment(
    public val required: Boolean = true,
    public val index: Int = 0,
    public val additional: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_cameraFragment

    /**
     * A new Bundle is built on each access, so changing a returned Bundle never alters this object
     * or later reads. The destination must read the values under exactly these key strings.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("required", this.required)
        result.putInt("index", this.index)
        result.putBoolean("additional", this.additional)
        return result
      }
  }

  /**
   * The url has no default, so every caller must supply one; sharable falls back to false.
   */
  public data class ActionRequestCreateFragmentToExampleCertFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_exampleCertFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Has the same fields and Bundle layout as the example-cert action and differs only in its
   * action id.
   */
  public data class ActionRequestCreateFragmentToExtraServiceUrlFragment(
    public val url: String,
    public val sharable: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_extraServiceUrlFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * A listingId of 0 is the default and is still written to the Bundle rather than left out.
   */
  public data class ActionRequestCreateFragmentToInstructionFragment(
    public val listingId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_instructionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  public data class ActionRequestCreateFragmentToNfcScannerFragment(
    public val setUserRemarks: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_nfcScannerFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("setUserRemarks", this.setUserRemarks)
        return result
      }
  }

  /**
   * Uses the same single-int Bundle shape as the instruction action but targets the checkout
   * destination.
   */
  public data class ActionRequestCreateFragmentToRequestCheckoutFragment(
    public val listingId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_requestCheckoutFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  /**
   * Only code is required; type defaults to KICKS when the caller omits it.
   */
  public data class ActionRequestCreateFragmentToTagInstructionsFragment(
    public val code: String,
    public val type: LegitTagType = LegitTagType.KICKS
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestCreateFragment_to_tagInstructionsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the Bundle method from the runtime interfaces of LegitTagType, preferring
        // Parcelable over Serializable. If LegitTagType implements neither, no "type" entry is
        // written, and the receiving side sees only "code".
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // Bundle entries are keyed, so writing code after type does not affect how either value is
        // read back.
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * Each function here returns the NavDirections interface, so callers never depend on the
   * concrete action class.
   */
  companion object {
    /**
     * Global actions pass every argument through in the same order to NavGraphRequestDirections,
     * so defaults set here apply only when this object's callers omit them.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphRequestDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets. Passing 0
     * explicitly is therefore not the same as omitting it.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphRequestDirections.actionGlobalLotteryDetailsFragment(lotteryId,
        lottery, newTicketCount, viewMyTickets)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * viewPagerItem defaults to a resource id, R.id.nav_marketplace_listings, rather than a
     * position index.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.nav_marketplace_listings
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceMessagesFragment(listingId,
        listing, requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.nav_marketplace_listings
    ): NavDirections = NavGraphRequestDirections.actionGlobalMarketplaceProfileFragment(userId,
        username, viewPagerItem)

    /**
     * Takes no arguments and simply returns what NavGraphRequestDirections builds for the splash
     * action.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphRequestDirections.actionGlobalSplashFragment()

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no arguments
     * from this call.
     */
    public fun actionRequestCreateFragmentToBusinessPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCreateFragment_to_businessPlansFragment)

    public fun actionRequestCreateFragmentToBuyLegitTagFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCreateFragment_to_buyLegitTagFragment)

    /**
     * A thin wrapper whose defaults mirror those of the data class, so calling either with no
     * arguments produces equal results.
     */
    public fun actionRequestCreateFragmentToCameraFragment(
      required: Boolean = true,
      index: Int = 0,
      additional: Boolean = false
    ): NavDirections = ActionRequestCreateFragmentToCameraFragment(required, index, additional)

    public fun actionRequestCreateFragmentToExampleCertFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionRequestCreateFragmentToExampleCertFragment(url, sharable)

    public fun actionRequestCreateFragmentToExtraServiceUrlFragment(url: String, sharable: Boolean =
        false): NavDirections = ActionRequestCreateFragmentToExtraServiceUrlFragment(url, sharable)

    public fun actionRequestCreateFragmentToInstructionFragment(listingId: Int = 0): NavDirections =
        ActionRequestCreateFragmentToInstructionFragment(listingId)

    public fun actionRequestCreateFragmentToNfcScannerFragment(setUserRemarks: Boolean = false):
        NavDirections = ActionRequestCreateFragmentToNfcScannerFragment(setUserRemarks)

    public fun actionRequestCreateFragmentToRequestCheckoutFragment(listingId: Int = 0):
        NavDirections = ActionRequestCreateFragmentToRequestCheckoutFragment(listingId)

    public fun actionRequestCreateFragmentToSearchProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCreateFragment_to_searchProductsFragment)

    /**
     * Mirrors the data class defaults, so omitting type yields LegitTagType.KICKS.
     */
    public fun actionRequestCreateFragmentToTagInstructionsFragment(code: String, type: LegitTagType
        = LegitTagType.KICKS): NavDirections = ActionRequestCreateFragmentToTagInstructionsFragment(code, type)

    /**
     * Like the other argument-free actions, this supplies only the wallet action id.
     */
    public fun actionRequestCreateFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestCreateFragment_to_walletFragment)
  }
}
