/*
 * Builds the navigation requests that leave the social profile screen, each pairing a fixed action
 * ID with a Bundle of arguments for its destination. Callers go through the companion's factory
 * functions. Local actions return nested data classes whose arguments getter packs the fields into
 * a Bundle, while global actions pass their parameters unchanged to NavGraphDirections. Each
 * result is a NavDirections, the type androidx Navigation accepts for a navigate call. No state is
 * kept between calls.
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
 * The private constructor means this class is never instantiated; only its nested types and
 * companion are used.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal viewPagerItem and marketplace compare equal. The
   * default viewPagerItem is the resource ID R.integer.profiles_type_followers itself, not the
   * integer stored in that resource.
   */
  public data class ActionSocialProfileFragmentToFollowersFragment(
    public val viewPagerItem: Int = R.integer.profiles_type_followers,
    public val marketplace: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_socialProfileFragment_to_followersFragment

    override public val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so a receiver that changes it cannot
        // affect later reads.
        val result = Bundle()
        // The keys "viewPagerItem" and "marketplace" must match the argument names the destination
        // reads, or it gets nothing.
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putBoolean("marketplace", this.marketplace)
        return result
      }
  }

  /**
   * This has the same shape as the followers action and differs only in its action ID and default
   * resource ID.
   */
  public data class ActionSocialProfileFragmentToFollowingFragment(
    public val viewPagerItem: Int = R.integer.profiles_type_following,
    public val marketplace: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_socialProfileFragment_to_followingFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putBoolean("marketplace", this.marketplace)
        return result
      }
  }

  public data class ActionSocialProfileFragmentToPostCreateFragment(
    public val postId: Int = 0,
    public val post: SocialPost? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_socialProfileFragment_to_postCreateFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("postId", this.postId)
        // The check runs at runtime against SocialPost's class. If SocialPost implements both
        // interfaces, Parcelable wins. If it implements neither, no "post" key is written. A null
        // post is stored as a null value under the key in either branch.
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        return result
      }
  }

  /**
   * Arguments are packed exactly as in the post-create action. Because postId defaults to 0 and
   * post to null, a caller may supply either one or both.
   */
  public data class ActionSocialProfileFragmentToPostDetailsFragment(
    public val postId: Int = 0,
    public val post: SocialPost? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_socialProfileFragment_to_postDetailsFragment

    override public val arguments: Bundle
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

  public companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections, whose arguments Bundle is empty,
     * is enough.
     */
    public fun actionSocialProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialProfileFragment_to_editProfileFragment)

    /**
     * The defaults repeat those of the nested class, so calling this with no arguments equals
     * constructing the class with no arguments.
     */
    public fun actionSocialProfileFragmentToFollowersFragment(
      viewPagerItem: Int = R.integer.profiles_type_followers,
      marketplace: Boolean = false,
    ): NavDirections = ActionSocialProfileFragmentToFollowersFragment(viewPagerItem, marketplace)

    public fun actionSocialProfileFragmentToFollowingFragment(
      viewPagerItem: Int = R.integer.profiles_type_following,
      marketplace: Boolean = false,
    ): NavDirections = ActionSocialProfileFragmentToFollowingFragment(viewPagerItem, marketplace)

    public fun actionSocialProfileFragmentToPostCreateFragment(postId: Int = 0, post: SocialPost? =
        null): NavDirections = ActionSocialProfileFragmentToPostCreateFragment(postId, post)

    public fun actionSocialProfileFragmentToPostDetailsFragment(postId: Int = 0, post: SocialPost?
        = null): NavDirections = ActionSocialProfileFragmentToPostDetailsFragment(postId, post)

    /**
     * Global actions delegate to NavGraphDirections, which defines their argument keys and
     * packing. These wrappers only make them reachable from this class.
     */
    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    /**
     * The viewPagerItem default here is an integer literal, not an R reference, and it is
     * forwarded unchanged.
     */
    public fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
        requestId, request, chatId, chat, viewPagerItem)

    public fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969,
    ): NavDirections = NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
        viewPagerItem)

    public fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0,
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

    /**
     * newTicketCount defaults to -1 here but to 0 in actionGlobalGotLotteryTickets, so a receiver
     * comparing against a default sees different values on each path.
     */
    public fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
        newTicketCount, viewMyTickets)

    public fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null,
    ): NavDirections = NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
        referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)
  }
}
