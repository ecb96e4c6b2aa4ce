/*
 * Builds the navigation requests that leave the marketplace settings screen. Each companion
 * factory returns a NavDirections that holds an action id and, when the destination takes
 * arguments, a Bundle. Three nested data classes hold those arguments and copy them into a fresh
 * Bundle under fixed string keys. Destinations without arguments use ActionOnlyNavDirections, and
 * global actions are passed to NavGraphDirections with the same parameters. Callers give the
 * result to navigation; the class itself is never instantiated.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor leaves the companion factories and the nested classes as the only way
 * in.
 */
class SettingsFragmentDirections private constructor() {
  data class ActionMarketplaceSettingsFragmentToEditLocationFragment(
    val savePreference: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceSettingsFragment_to_editLocationFragment

    /**
     * Each read builds a new Bundle, so callers can change the one they get without touching this
     * object. The "savePreference" key must match the argument name the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("savePreference", this.savePreference)
        return result
      }
  }

  data class ActionMarketplaceSettingsFragmentToFollowersFragment(
    val viewPagerItem: Int = R.integer.profiles_type_followers,
    val marketplace: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceSettingsFragment_to_followersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, the Bundle carries the R.integer resource identifier itself, not the
        // integer that resource resolves to.
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putBoolean("marketplace", this.marketplace)
        return result
      }
  }

  data class ActionMarketplaceSettingsFragmentToVerifyEmailFragment(
    val showBack: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_marketplaceSettingsFragment_to_verifyEmailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  companion object {
    /**
     * Every parameter is passed on in order, so these defaults replace any defaults in
     * NavGraphDirections. A newTicketCount of -1 is the default here, while
     * actionGlobalGotLotteryTickets uses 0.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    /**
     * This takes the same lottery and viewMyTickets values as actionGlobalLotteryDetailsFragment,
     * but in a different parameter order. Named arguments avoid mixing up the positional Int
     * parameters.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * The viewPagerItem default is a plain numeric literal that is passed on unchanged. The
     * followers action uses an R.integer reference instead.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
        request, chatId, chat, viewPagerItem)

    /**
     * Wrapping the argument in a data class gives equality over savePreference. Two directions
     * with the same flag compare equal.
     */
    public fun actionMarketplaceSettingsFragmentToEditLocationFragment(savePreference: Boolean =
        true): NavDirections =
        SettingsFragmentDirections.ActionMarketplaceSettingsFragmentToEditLocationFragment(savePreference)

    /**
     * ActionOnlyNavDirections takes only the action id, so the destination receives no arguments.
     */
    public fun actionMarketplaceSettingsFragmentToMarketplaceEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplaceSettingsFragment_to_marketplaceEditProfileFragment)

    public fun actionMarketplaceSettingsFragmentToMarketplaceMyListingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplaceSettingsFragment_to_marketplaceMyListingsFragment)

    public fun actionMarketplaceSettingsFragmentToFollowersFragment(
      viewPagerItem: Int = R.integer.profiles_type_followers,
      marketplace: Boolean = true
    ): NavDirections =
        SettingsFragmentDirections.ActionMarketplaceSettingsFragmentToFollowersFragment(viewPagerItem, marketplace)

    public fun actionMarketplaceSettingsFragmentToMarketplaceEditNotificationFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_marketplaceSettingsFragment_to_marketplaceEditNotificationFragment)

    /**
     * The false default here matches the default in the nested data class, so both ways of
     * building this direction behave the same.
     */
    public fun actionMarketplaceSettingsFragmentToVerifyEmailFragment(showBack: Boolean = false):
        NavDirections =
        SettingsFragmentDirections.ActionMarketplaceSettingsFragmentToVerifyEmailFragment(showBack)
  }
}
