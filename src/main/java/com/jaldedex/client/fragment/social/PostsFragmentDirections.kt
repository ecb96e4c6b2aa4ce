/*
 * Builds the navigation requests for leaving the posts screen. The two nested data classes pair a
 * fixed action id with a Bundle holding a post id and an optional SocialPost. The companion hands
 * out those two, plus graph-wide actions that pass their arguments unchanged to
 * NavGraphDirections. Callers only get NavDirections from the companion functions and read
 * actionId and arguments from the result.
 */
package com.jaldedex.client.fragment.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.SocialPost
import java.io.Serializable

class PostsFragmentDirections private constructor() {
    data class ActionPostsFragmentToPostCreateFragment(
        public val postId: Int = 0,
        public val post: SocialPost? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_postsFragment_to_postCreateFragment

        /**
         * Computed on each read, so every access builds a new Bundle from the current property
         * values rather than a cached one.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // postId is always written, even at its default of 0, so the receiving side cannot
                // tell a default from an explicit 0.
                result.putInt("postId", this.postId)
                // The test checks the SocialPost class, not the instance, so the same branch runs
                // on every call. A null post is still stored under "post" as null. If SocialPost
                // were neither Parcelable nor Serializable, "post" would be left out of the Bundle
                // entirely.
                if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
                    // The nullable cast turns a null post into a null Parcelable instead of
                    // throwing.
                    result.putParcelable("post", this.post as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
                    result.putSerializable("post", this.post as Serializable?)
                }
                return result
            }
    }

    /**
     * Builds the same Bundle layout as the create action; only actionId differs, so the two
     * classes lead to different destinations with identical arguments.
     */
    data class ActionPostsFragmentToPostDetailsFragment(
        public val postId: Int = 0,
        public val post: SocialPost? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_postsFragment_to_postDetailsFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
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
         * Being a data class, two results built with the same postId and post compare equal.
         */
        public fun actionPostsFragmentToPostCreateFragment(postId: Int = 0, post: SocialPost? =
                null): NavDirections = ActionPostsFragmentToPostCreateFragment(postId, post)

        public fun actionPostsFragmentToPostDetailsFragment(postId: Int = 0, post: SocialPost? =
                null): NavDirections = ActionPostsFragmentToPostDetailsFragment(postId, post)

        /**
         * The global actions below add no logic of their own and keep the same parameter defaults
         * as the NavGraphDirections calls they forward to.
         */
        public fun actionGlobalSplashFragment(): NavDirections =
                NavGraphDirections.actionGlobalSplashFragment()

        public fun actionGlobalMarketplaceProfileFragment(userId: Int = 0, username: String? = null,
                viewPagerItem: Int = 2131492969): NavDirections =
                NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username,
                viewPagerItem)

        /**
         * newTicketCount defaults to -1 here, whereas actionGlobalGotLotteryTickets defaults it to
         * 0.
         */
        public fun actionGlobalLotteryDetailsFragment(lotteryId: Int = 0, lottery: Lottery? = null,
                newTicketCount: Int = -1, viewMyTickets: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery,
                newTicketCount, viewMyTickets)

        public fun actionGlobalGotLotteryTickets(newTicketCount: Int = 0, referralReward: Int = 0,
                ticketLimit: Int = 0, userTicketCount: Int = 0, viewMyTickets: Boolean = false,
                lottery: Lottery? = null): NavDirections =
                NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward,
                ticketLimit, userTicketCount, viewMyTickets, lottery)

        public fun actionGlobalMarketplaceMessagesFragment(listingId: Int = 0, listing:
                MarketplaceListing? = null, requestId: Int = 0, request: Request? = null, chatId:
                Int = 0, chat: Chat? = null, viewPagerItem: Int = 2131492969): NavDirections =
                NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing,
                requestId, request, chatId, chat, viewPagerItem)

        public fun actionGlobalMarketplaceListingDetailsFragment(listingId: Int = 0, listing:
                MarketplaceListing? = null, listingSid: String? = null, userId: Int = 0):
                NavDirections =
                NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
                listingSid, userId)
    }
}
