/*
 * Builds the navigation actions that lead away from the sign-up screen. Two nested data classes
 * pair a fixed action id with optional string arguments and write those arguments into a new
 * Bundle each time arguments is read. Companion functions return these classes typed as
 * NavDirections. The global-action functions forward their parameters unchanged to
 * NavGraphDirections, so the sign-up screen can reach shared destinations through the same call
 * style. The private constructor keeps the outer class from being instantiated.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request

class SignUpFragmentDirections private constructor() {
  /**
   * Carries credentials for sign-in: email, password, both social tokens and phone, but no name or
   * image URL.
   */
  data class ActionSignUpFragmentToSignInFragment(
    val email: String? = null,
    val password: String? = null,
    val facebookToken: String? = null,
    val googleAuthCode: String? = null,
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int = com.jaldedex.client.R.id.action_signUpFragment_to_signInFragment

    /**
     * The getter builds a fresh Bundle on every access; null fields are stored as keys with null
     * values. Each key string must match the argument name the destination reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * Carries seven fields: the five from the sign-in action plus name and profileImageUrl. Neither
   * action carries a googleId.
   */
  data class ActionSignUpFragmentToSignUpContFragment(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val profileImageUrl: String? = null,
    val facebookToken: String? = null,
    val googleAuthCode: String? = null,
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int = com.jaldedex.client.R.id.action_signUpFragment_to_signUpContFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  companion object {
    /**
     * The Int counts default to 0 and viewMyTickets defaults to false; all six values pass
     * straight through to NavGraphDirections.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ):
        NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Here newTicketCount defaults to -1, while actionGlobalGotLotteryTickets uses 0, so omitting
     * the parameter gives different values on the two actions.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * viewPagerItem's default is passed through exactly as given; the other ids default to 0 and
     * the model objects to null.
     */
    fun actionGlobalMarketplaceMessagesFragment(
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

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * Takes no arguments and simply returns the graph-wide splash action.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    /**
     * Returns the concrete action class typed as NavDirections, ready to pass to a NavController's
     * navigate.
     */
    fun actionSignUpFragmentToSignInFragment(
      email: String? = null,
      password: String? = null,
      facebookToken: String? = null,
      googleAuthCode: String? = null,
      phone: String? = null
    ): NavDirections = ActionSignUpFragmentToSignInFragment(email, password, facebookToken,
        googleAuthCode, phone)

    /**
     * The parameter order matches the data class constructor, so the positional forwarding keeps
     * each value in its own field.
     */
    fun actionSignUpFragmentToSignUpContFragment(
      name: String? = null,
      email: String? = null,
      password: String? = null,
      profileImageUrl: String? = null,
      facebookToken: String? = null,
      googleAuthCode: String? = null,
      phone: String? = null
    ): NavDirections = ActionSignUpFragmentToSignUpContFragment(name, email, password,
        profileImageUrl, facebookToken, googleAuthCode, phone)
  }
}
