/*
 * Lists the navigation actions that can leave the articles list, each returned as a NavDirections.
 * Opening a single article uses a dedicated data class that packs articleId, article and
 * showFeatured into a Bundle under the keys ArticleFragmentArgs reads. The search dialog action
 * carries no arguments. The global actions forward every parameter unchanged to
 * NavGraphDirections, so the defaults written here are the ones that take effect.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

class ArticlesFragmentDirections private constructor() {
  /**
   * Uses the same keys as ArticleFragmentArgs, so ArticleFragmentArgs.fromBundle can read what
   * this action delivers; renaming articleId on one side only would make the required argument
   * look missing and throw.
   */
  data class ActionArticlesFragmentToArticleFragment(
    public val articleId: Int,
    public val article: Article? = null,
    public val showFeatured: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_articlesFragment_to_articleFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle do not
     * carry over to later reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() = Bundle().apply {
        this.putInt("articleId", this@ActionArticlesFragmentToArticleFragment.articleId)
        // Parcelable is checked before Serializable, the same order ArticleFragmentArgs.toBundle
        // uses. If Article implements neither, no article key is written, and the receiving side
        // reads null.
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
          this.putParcelable("article",
              this@ActionArticlesFragmentToArticleFragment.article as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
          this.putSerializable("article", this@ActionArticlesFragmentToArticleFragment.article as
              Serializable?)
        }
        this.putBoolean("showFeatured", this@ActionArticlesFragmentToArticleFragment.showFeatured)
      }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections; articleId is its only parameter without a
     * default.
     */
    fun actionArticlesFragmentToArticleFragment(
      articleId: Int,
      article: Article? = null,
      showFeatured: Boolean = false
    ): NavDirections = ActionArticlesFragmentToArticleFragment(articleId, article, showFeatured)

    /**
     * The dialog gets an empty arguments Bundle, so it cannot see the list's current state through
     * this action.
     */
    fun actionArticlesFragmentToArticlesSearchDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_articlesFragment_to_articlesSearchDialog)

    /**
     * Delegates to NavGraphDirections, so the destination and its arguments are defined there and
     * not in this class.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
        viewMyTickets)

    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount, referralReward, ticketLimit,
        userTicketCount, viewMyTickets, lottery)

    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = 2131492969
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0
    ): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
        listingSid, userId)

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
  }
}
