/*
 * Builds NavDirections for the actions reachable from the social view pager and its follow screen,
 * and each one pairs an action id with a Bundle of arguments. Four data classes handle the actions
 * that carry arguments, and they write those arguments into a new Bundle every time arguments is
 * read. The companion object's factories return these classes, or an ActionOnlyNavDirections for
 * an action with no arguments, or they forward global actions unchanged to NavGraphDirections. The
 * bundle keys are plain strings such as postId and userId, so they must match what the receiving
 * screen reads.
 */
package com.jaldedex.client.fragment.social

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
import com.jaldedex.common.retrofit.model.SocialPost
import java.io.Serializable

/**
 * Because the constructor is private, the companion functions are the only way into this type.
 */
class SocialViewPagerFragmentDirections private constructor() {
  /**
   * Carries a post id and, optionally, the full post. When the caller supplies neither, postId
   * defaults to 0 and post to null.
   */
  public data class ActionFollowFragmentToPostDetailsFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_followFragment_to_postDetailsFragment

    /**
     * A fresh Bundle is built on each read, so changes to a returned Bundle never reach this
     * object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("postId", this.postId)
        // SocialPost is checked for Parcelable first and Serializable second. A null post is still
        // stored under "post" as a null value.
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        return result
      }
  }

  /**
   * Only userId is sent, and it defaults to 0 when none is given.
   */
  public data class ActionFollowFragmentToSocialProfileFragment(
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_followFragment_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * It handles postId and post the same way as the post-details action, but under the pager's
   * post-create action id.
   */
  public data class ActionSocialViewPagerToPostCreateFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialViewPager_to_postCreateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("postId", this.postId)
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        return result
      }
  }

  /**
   * It sends the same single userId argument as the follow-screen profile action, but from the
   * pager's action id.
   */
  public data class ActionSocialViewPagerToSocialProfileFragment(
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialViewPager_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface rather than the concrete class, and its
   * defaults match the matching data class.
   */
  public companion object {
    public fun actionFollowFragmentToPostDetailsFragment(postId: Int = 0, post: SocialPost? = null):
        NavDirections = ActionFollowFragmentToPostDetailsFragment(postId, post)

    public fun actionFollowFragmentToSocialProfileFragment(userId: Int = 0): NavDirections =
        ActionFollowFragmentToSocialProfileFragment(userId)

    public fun actionSocialViewPagerToPostCreateFragment(postId: Int = 0, post: SocialPost? = null):
        NavDirections = ActionSocialViewPagerToPostCreateFragment(postId, post)

    public fun actionSocialViewPagerToSocialProfileFragment(userId: Int = 0): NavDirections =
        ActionSocialViewPagerToSocialProfileFragment(userId)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections is enough, and its arguments
     * are an empty Bundle.
     */
    public fun actionLatestFragmentToPostsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_latestFragment_to_postsFragment)

    /**
     * Global actions are forwarded argument by argument, in the same order, with their defaults
     * repeated here.
     */
    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(
        newTicketCount,
        referralReward,
        ticketLimit,
        userTicketCount,
        viewMyTickets,
        lottery
    )

    /**
     * viewPagerItem defaults to the resource id R.integer.marketplace_viewpager_messages itself,
     * not to the integer value stored under that id.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.integer.marketplace_viewpager_messages
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(
        listingId,
        listing,
        requestId,
        request,
        chatId,
        chat,
        viewPagerItem
    )

    /**
     * newTicketCount defaults to -1 here, unlike the 0 used by actionGlobalGotLotteryTickets.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(
        lotteryId,
        lottery,
        newTicketCount,
        viewMyTickets
    )

    /**
     * Its viewPagerItem default is the same resource id as in the marketplace messages action.
     */
    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.integer.marketplace_viewpager_messages
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    /**
     * The numeric listingId and the listingSid string are both passed through as given.
     */
    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(
        listingId,
        listing,
        listingSid,
        userId
    )

    /**
     * This is an argument-free global action, taken directly from NavGraphDirections.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()
  }
}
