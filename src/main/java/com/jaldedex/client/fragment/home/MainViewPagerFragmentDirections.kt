/*
 * Describes navigation actions that move between fragments, each as a small immutable
 * NavDirections value. Every nested class pairs a fixed action id from R.id with a Bundle of
 * arguments that its getter builds from the constructor properties. Model objects are stored as
 * Parcelable or Serializable, based on a runtime check of their class. A caller builds one of
 * these values and hands it to a navigation component that reads actionId and arguments. No state
 * is shared between instances.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.TokenPlan
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * direction types, and being data classes they compare equal when their arguments match.
 */
class MainViewPagerFragmentDirections private constructor() {
  /**
   * Carries one flag; with no argument it sends showBack = false.
   */
  data class ActionHomeFragmentToVerifyEmailFragment(
    val showBack: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_verifyEmailFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads; the key strings must match the argument names the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("showBack", this.showBack)
      return result
    }
  }

  /**
   * Unlike showBack above, this flag defaults to true, so
   * ActionHomeFragmentToMyPreferenceFragment() sends required = true.
   */
  data class ActionHomeFragmentToMyPreferenceFragment(
    val required: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_myPreferenceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("required", this.required)
      return result
    }
  }

  /**
   * All four ints are always written, even when left at their defaults; for example
   * ActionHomeFragmentToWalletFragment() yields viewPagerItem 0, homeViewPagerItem 1,
   * socialViewPagerItem -1 and brandId 0.
   */
  data class ActionHomeFragmentToWalletFragment(
    val viewPagerItem: Int = 0,
    val homeViewPagerItem: Int = 1,
    val socialViewPagerItem: Int = -1,
    val brandId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_walletFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      result.putInt("homeViewPagerItem", this.homeViewPagerItem)
      result.putInt("socialViewPagerItem", this.socialViewPagerItem)
      result.putInt("brandId", this.brandId)
      return result
    }
  }

  /**
   * case has no default and is not nullable, so every caller must pass a Case even though caseId
   * can be omitted.
   */
  data class ActionHomeFragmentToCaseFragment(
    val caseId: Int = 0,
    val case: Case
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_caseFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("caseId", this.caseId)
      // The check is on the declared class Case, not on the instance. Parcelable is tried first,
      // so a class that implements both interfaces is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
        result.putParcelable("case", this.case as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
        result.putSerializable("case", this.case as Serializable)
      } else {
        // The exception is thrown when arguments is read, not when the direction is constructed,
        // so a bad model type only shows up at navigation time.
        throw UnsupportedOperationException(Case::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * viewPagerItem defaults to 3 here, and request may be null.
   */
  data class ActionHomeFragmentToNavGraphRequest(
    val viewPagerItem: Int = 3,
    val requestId: Int = 0,
    val request: Request? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_nav_graph_request

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      result.putInt("requestId", this.requestId)
      // There is no final else branch here, so if Request were neither Parcelable nor Serializable
      // the "request" key would be left out without an error. A null request is written as a null
      // value under the key.
      if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
        result.putParcelable("request", this.request as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      }
      return result
    }
  }

  /**
   * Defaults differ from the wallet action: viewPagerItem 2 and homeViewPagerItem -1. Bundle keys
   * are not ordered, so the order of the put calls does not matter.
   */
  data class ActionHomeFragmentToCategoriesFragment(
    val viewPagerItem: Int = 2,
    val brandId: Int = 0,
    val homeViewPagerItem: Int = -1,
    val socialViewPagerItem: Int = -1
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_categoriesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      result.putInt("brandId", this.brandId)
      result.putInt("homeViewPagerItem", this.homeViewPagerItem)
      result.putInt("socialViewPagerItem", this.socialViewPagerItem)
      return result
    }
  }

  /**
   * article is nullable and defaults to null, so only articleId needs to be given.
   */
  data class ActionHomeFragmentToArticleFragment(
    val articleId: Int = 0,
    val article: Article? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_articleFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("articleId", this.articleId)
      if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
        result.putParcelable("article", this.article as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
        result.putSerializable("article", this.article as Serializable?)
      }
      return result
    }
  }

  /**
   * Sends a plan id and an optional TokenPlan under the keys "planId" and "plan".
   */
  data class ActionWalletFragmentToTopUpCheckoutFragment(
    val planId: Int = 0,
    val plan: TokenPlan? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_walletFragment_to_topUpCheckoutFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("planId", this.planId)
      if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java)) {
        result.putParcelable("plan", this.plan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
        result.putSerializable("plan", this.plan as Serializable?)
      }
      return result
    }
  }

  /**
   * Mixes a model object with two plain values. With defaults the destination receives lotteryId
   * 0, no lottery, newTicketCount -1 and viewMyTickets false.
   */
  data class ActionWalletFragmentToLotteryDetailsFragment(
    val lotteryId: Int = 0,
    val lottery: Lottery? = null,
    val newTicketCount: Int = -1,
    val viewMyTickets: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_walletFragment_to_lotteryDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("lotteryId", this.lotteryId)
      // The same Parcelable-then-Serializable choice as in the other actions, with no error branch
      // for the nullable lottery.
      if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
        result.putParcelable("lottery", this.lottery as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
        result.putSerializable("lottery", this.lottery as Serializable?)
      }
      result.putInt("newTicketCount", this.newTicketCount)
      result.putBoolean("viewMyTickets", this.viewMyTickets)
      return result
    }
  }

  /**
   * Same argument shape as the other SocialPost actions, differing only in actionId.
   */
  data class ActionSocialViewPagerToPostCreateFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_socialViewPager_to_postCreateFragment

    override val arguments: Bundle get() {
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
   * Sends only a user id; userId defaults to 0.
   */
  data class ActionFollowFragmentToSocialProfileFragment(
    val userId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_followFragment_to_socialProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userId", this.userId)
      return result
    }
  }

  /**
   * Sends postId and an optional SocialPost using the same keys as the post-create actions.
   */
  data class ActionFollowFragmentToPostDetailsFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_followFragment_to_postDetailsFragment

    override val arguments: Bundle get() {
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
   * Only categoryId is sent, with a default of 0.
   */
  data class ActionCategoriesFragmentToBrandsFragment(
    val categoryId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragment_to_brandsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      return result
    }
  }

  /**
   * Both ids are always written, and both default to 0.
   */
  data class ActionCategoriesFragmentToModelsFragment(
    val brandId: Int = 0,
    val categoryId: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragment_to_modelsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("brandId", this.brandId)
      result.putInt("categoryId", this.categoryId)
      return result
    }
  }

  /**
   * Reaches the request graph like the home action but sends no viewPagerItem, so whatever the
   * destination uses for that argument is not set by this action.
   */
  data class ActionRequestsFragmentToNavGraphRequest(
    val requestId: Int = 0,
    val request: Request? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_requestsFragment_to_nav_graph_request

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("requestId", this.requestId)
      if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
        result.putParcelable("request", this.request as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      }
      return result
    }
  }

  /**
   * Shares the key "viewPagerItem" with the following action; only the default differs (0 here, 1
   * there).
   */
  data class ActionProfileFragmentToFollowersFragment(
    val viewPagerItem: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_profileFragment_to_followersFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      return result
    }
  }

  /**
   * With no argument this sends viewPagerItem = 1, while the followers action sends 0.
   */
  data class ActionProfileFragmentToFollowingFragment(
    val viewPagerItem: Int = 1
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_profileFragment_to_followingFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("viewPagerItem", this.viewPagerItem)
      return result
    }
  }

  /**
   * Same keys and null handling as the social-to-post-create action, from a different source
   * action id.
   */
  data class ActionProfileFragmentToPostCreateFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_profileFragment_to_postCreateFragment

    override val arguments: Bundle get() {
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
   * Matches the follow-to-post-details arguments; postId 0 and a null post are sent when nothing
   * is given.
   */
  data class ActionProfileFragmentToPostDetailsFragment(
    val postId: Int = 0,
    val post: SocialPost? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_profileFragment_to_postDetailsFragment

    override val arguments: Bundle get() {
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
   * The companion object is empty and holds no factory methods, so callers use the nested class
   * constructors directly.
   */
  companion object
}
