/*
 * Builds the navigation requests that leave the join screen, each pairing a fixed action ID with
 * an argument Bundle. The nested data classes implement NavDirections for the four local actions:
 * sign-up, sign-up continuation, phone verification and sign-in. The companion's factory methods
 * are how callers obtain them, and each factory returns the plain NavDirections type. The global
 * actions are not built here; their factories pass every argument straight through to
 * NavGraphDirections. Callers hand the returned object to a NavController, which reads actionId to
 * choose the destination and arguments to fill it.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

/**
 * The private constructor means no instance of the outer class can exist, so callers reach
 * everything through the companion object.
 */
class JoinFragmentDirections private constructor() {
  /**
   * Every field is optional, so a caller can fill in only what one sign-up path provides, for
   * example name, email and googleId.
   */
  data class ActionJoinFragmentToSignUpFragment(
    val name: String? = null,
    val email: String? = null,
    val profileImageUrl: String? = null,
    val facebookToken: String? = null,
    val googleId: String? = null,
    val googleAuthCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinFragment_to_signUpFragment

    /**
     * This getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads. Each key is written even when its value is null, so the destination
     * always finds all six keys. The key strings must match the argument names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("profileImageUrl", this.profileImageUrl)
        result.putString("facebookToken", this.facebookToken)
        result.putString("googleId", this.googleId)
        result.putString("googleAuthCode", this.googleAuthCode)
        return result
      }
  }

  /**
   * This carries password and phone, which ActionJoinFragmentToSignUpFragment lacks, and it has no
   * googleId.
   */
  data class ActionJoinFragmentToSignUpContFragment(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val profileImageUrl: String? = null,
    val facebookToken: String? = null,
    val googleAuthCode: String? = null,
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinFragment_to_signUpContFragment

    /**
     * All seven keys are written on every read, with null for any value the caller left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("profileImageUrl", this.profileImageUrl)
        result.putString("facebookToken", this.facebookToken)
        result.putString("googleAuthCode", this.googleAuthCode)
        result.putString("phone", this.phone)
        return result
      }
  }

  /**
   * Unlike the other local actions, phone is non-null and has no default, so a caller must supply
   * it.
   */
  data class ActionJoinFragmentToPhoneVerifyFragment(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinFragment_to_phoneVerifyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  /**
   * This carries credentials and tokens but no name or profileImageUrl, so the sign-in destination
   * receives only these five keys.
   */
  data class ActionJoinFragmentToSignInFragment(
    val email: String? = null,
    val password: String? = null,
    val facebookToken: String? = null,
    val googleAuthCode: String? = null,
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinFragment_to_signInFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("facebookToken", this.facebookToken)
        result.putString("googleAuthCode", this.googleAuthCode)
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, not the data class, so a caller cannot read the
     * fields back without a cast.
     */
    fun actionJoinFragmentToSignUpFragment(
      name: String? = null,
      email: String? = null,
      profileImageUrl: String? = null,
      facebookToken: String? = null,
      googleId: String? = null,
      googleAuthCode: String? = null
    ): NavDirections = ActionJoinFragmentToSignUpFragment(name, email, profileImageUrl,
        facebookToken, googleId, googleAuthCode)

    fun actionJoinFragmentToSignUpContFragment(
      name: String? = null,
      email: String? = null,
      password: String? = null,
      profileImageUrl: String? = null,
      facebookToken: String? = null,
      googleAuthCode: String? = null,
      phone: String? = null
    ): NavDirections = ActionJoinFragmentToSignUpContFragment(name, email, password,
        profileImageUrl, facebookToken, googleAuthCode, phone)

    fun actionJoinFragmentToPhoneVerifyFragment(phone: String): NavDirections =
        ActionJoinFragmentToPhoneVerifyFragment(phone)

    fun actionJoinFragmentToSignInFragment(
      email: String? = null,
      password: String? = null,
      facebookToken: String? = null,
      googleAuthCode: String? = null,
      phone: String? = null
    ): NavDirections = ActionJoinFragmentToSignInFragment(email, password, facebookToken,
        googleAuthCode, phone)

    /**
     * The global actions are delegated to NavGraphDirections, so the action ID and Bundle keys
     * come from there rather than from this class.
     */
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Each argument, defaults included, is passed explicitly, so an argument the caller omits
     * arrives with the default written here. Zero IDs and null objects are the values used when
     * nothing is given.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    /**
     * Every count defaults to 0 and lottery defaults to null.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * viewPagerItem uses the same default value as in actionGlobalMarketplaceMessagesFragment.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId,
        listing, listingSid, userId)

    /**
     * newTicketCount defaults to -1 here, whereas actionGlobalGotLotteryTickets defaults it to 0,
     * so code that calls both must not assume the two omitted values are equal.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)
  }
}
