/*
 * Builds the navigation requests that screens under the main view pager hand to the Navigation
 * component, each pairing an action resource id with a Bundle of arguments. The outer class cannot
 * be instantiated, so callers go through the companion object's factory functions, which return
 * the NavDirections interface rather than a concrete type. An action that takes arguments is
 * backed by a nested data class whose arguments getter writes every field into a fresh Bundle
 * under fixed string keys. Model objects are stored as Parcelable or Serializable depending on
 * which interface their declared class implements. Actions without arguments use
 * ActionOnlyNavDirections, and the global actions forward their parameters unchanged to
 * NavGraphDirections. No state is shared between calls: each factory call yields an independent
 * value object that a NavController can navigate with.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldedex.client.NavGraphDirections
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a
 * namespace for the nested direction types and the companion factories at the end.
 */
class MainViewPagerFragmentDirections private constructor() {
  /**
   * Direction from the categories screen to the brands screen. As a data class, two instances with
   * equal constructor values compare equal and can be copied with one field changed. actionId is
   * declared in the body, so it takes no part in equals, hashCode or copy; it is the same constant
   * for every instance.
   */
  data class ActionCategoriesFragmentToBrandsFragment(
    val categoryId: Int = 0,
    val setSelection: Boolean = false,
    val filterMarketplace: Boolean = false,
    val type: LegitTagType = LegitTagType.NONE) : NavDirections {
    /**
     * NavController looks this action id up from the current destination when navigating, so the
     * id decides where the user lands and the Bundle below decides what that screen receives.
     */
    override val actionId: Int = R.id.action_categories_fragment_to_brands_fragment

    /**
     * Computed on every read: each access builds a new Bundle from the current field values.
     * Editing a returned Bundle therefore changes neither this object nor later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are the literal argument names. The receiving side finds each value only under the
        // identical string, so renaming a key here alone means the value is no longer found there.
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // The branch is chosen from the declared class, not from the runtime value. An enum class
        // extends java.lang.Enum and so implements Serializable, so for an enum the second branch
        // applies unless it also implements Parcelable. If the class implemented neither
        // interface, nothing would be written under "type" and no error would be raised.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // The cast cannot fail in this branch because the check above proved the class is
          // Parcelable. type is non-null, so a real value is always stored here.
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * Both ids are plain Ints defaulting to 0 and are written unconditionally, so the Bundle always
   * holds both "brandId" and "categoryId", even when the caller passed neither.
   */
  data class ActionCategoriesFragmentToModelsFragment(
    val brandId: Int = 0,
    val categoryId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_categories_fragment_to_models_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Carries an id together with an optional preloaded Article. With all defaults, and Article
   * implementing Parcelable or Serializable, the Bundle holds articleId 0, a null "article" entry
   * and showFeatured false.
   */
  data class ActionHomeFragmentToArticleFragment(
    val articleId: Int = 0,
    val article: Article? = null,
    val showFeatured: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_article_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
          // putParcelable accepts null, so a missing article becomes an explicit null entry under
          // "article" rather than an absent key.
          result.putParcelable("article", this.article)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
          // The nullable cast keeps a null article from throwing; a non-null Article reaches this
          // line only when its declared class is Serializable.
          result.putSerializable("article", this.article as Serializable?)
        }
        // Written after the article branch, so if Article implemented neither interface the
        // "article" key would be skipped silently while articleId and showFeatured are still
        // stored.
        result.putBoolean("showFeatured", this.showFeatured)
        return result
      }
  }

  /**
   * url is non-null with no default, so every caller has to supply it. sharable defaults to false.
   */
  data class ActionHomeFragmentToBannerDetailsFragment(
    val url: String,
    val sharable: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_banner_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Unlike every other direction here, the model object is required and non-null, and it is the
   * first constructor parameter, ahead of caseSid.
   */
  data class ActionHomeFragmentToCaseFragment(
    val case: Case,
    val caseSid: String = "0",
    val highlighted: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_case_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // caseSid is a String whose default is the text "0", not a number. It is written before
        // the case object even though it is declared after it; Bundle lookups go by key, so the
        // order of puts does not matter.
        result.putString("caseSid", this.caseSid)
        if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
          result.putParcelable("case", this.case)
        } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
          result.putSerializable("case", this.case as Serializable)
        } else {
          // The only direction in this file that throws instead of skipping. Because case is
          // required, a Case class implementing neither interface fails with
          // UnsupportedOperationException when arguments is read. That happens when navigation
          // builds the request, not when this object is constructed.
          throw UnsupportedOperationException(Case::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("highlighted", this.highlighted)
        return result
      }
  }

  /**
   * Same fields and defaults as ActionSettingsFragmentToCategoriesFragment; only the action id
   * differs. navigateUp is the one Boolean flag that defaults to true.
   */
  data class ActionHomeFragmentToCategoriesFragment(
    val brandId: Int = 0,
    val setSelection: Boolean = false,
    val filterMarketplace: Boolean = false,
    val navigateUp: Boolean = true,
    val type: LegitTagType = LegitTagType.NONE) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_categories_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        // navigateUp is written as a plain Boolean like the other flags, so the default true is
        // stored explicitly whenever the caller leaves it out.
        result.putBoolean("navigateUp", this.navigateUp)
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * Same url/sharable pair as ActionHomeFragmentToBannerDetailsFragment,
   * ActionSettingsFragmentToFaqFragment and ActionWalletFragmentToWhatIsLegitFragment; only the
   * action id differs.
   */
  data class ActionHomeFragmentToHowItWorksFragment(
    val url: String,
    val sharable: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_how_it_works_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * viewPagerItem is the first parameter here and defaults to 0, whereas the
   * marketplace-to-inboxes direction takes it last and defaults to R.id.likes. Positional callers
   * moving between the two factories have to reorder their arguments.
   */
  data class ActionHomeFragmentToMarketplaceInboxesFragment(
    val viewPagerItem: Int = 0,
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val requestId: Int = 0,
    val request: Request? = null,
    val chatId: Int = 0,
    val chat: Chat? = null) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_marketplace_inboxes_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each id and its optional object are written independently. Calling with listingId = 12
        // and no listing yields "listingId" 12 and a null "listing" entry, and nothing here checks
        // the id against the object when both are given.
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("chatId", this.chatId)
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable?)
        }
        // The resulting Bundle holds seven keys when all three model classes are Parcelable or
        // Serializable, and fewer if any of them implements neither interface.
        return result
      }
  }

  /**
   * From the home screen, required defaults to true. The settings variant of the same action
   * defaults it to false, so the destination gets a different flag depending on which factory a
   * caller uses without arguments.
   */
  data class ActionHomeFragmentToMyPreferenceFragment(
    val required: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_my_preference_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("required", this.required)
        return result
      }
  }

  /**
   * A single Boolean flag with default false; the settings variant has the same default.
   */
  data class ActionHomeFragmentToNfcScannerFragment(
    val setUserRemarks: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_nfc_scanner_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("setUserRemarks", this.setUserRemarks)
        return result
      }
  }

  /**
   * Identical fields, defaults and key order to ActionHomeFragmentToRequestDetailsFragment; the
   * two differ only in actionId.
   */
  data class ActionHomeFragmentToRequestCreateFragment(
    val requestId: Int = 0,
    val request: Request? = null,
    val listingId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_request_create_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        // listingId is written last even though the constructor also lists it last. It sits beside
        // the request entries with no cross-check between them.
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  /**
   * Same three fields as the request-create direction and as
   * ActionRequestsFragmentToRequestDetailsFragment, so the request-details screen receives the
   * same keys whichever of the two actions opens it.
   */
  data class ActionHomeFragmentToRequestDetailsFragment(
    val requestId: Int = 0,
    val request: Request? = null,
    val listingId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_request_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  /**
   * showBack defaults to false from the home screen, as it does from the marketplace, but to true
   * from settings.
   */
  data class ActionHomeFragmentToVerifyEmailFragment(
    val showBack: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_verify_email_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  /**
   * viewPagerItem and socialViewPagerItem default to the generated ids R.id.cases and R.id.likes.
   * Both are written as plain Ints with no range check, so any Int, including 0, is accepted.
   */
  data class ActionHomeFragmentToWalletFragment(
    val viewPagerItem: Int = R.id.cases,
    val socialViewPagerItem: Int = R.id.likes,
    val brandId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_home_fragment_to_wallet_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  /**
   * savePreference defaults to true, so a caller has to pass false explicitly to turn it off.
   */
  data class ActionMarketplaceFragmentToEditLocationFragment(
    val savePreference: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_edit_location_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("savePreference", this.savePreference)
        return result
      }
  }

  /**
   * Fields, defaults and key order match ActionMarketplaceFragmentToMarketplaceInboxesFragment
   * exactly; the two differ only in the action id they trigger.
   */
  data class ActionMarketplaceFragmentToInboxFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val requestId: Int = 0,
    val request: Request? = null,
    val chatId: Int = 0,
    val chat: Chat? = null,
    val viewPagerItem: Int = R.id.likes) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_inbox_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("chatId", this.chatId)
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable?)
        }
        // viewPagerItem is written last, after the three id/object pairs, and defaults to
        // R.id.likes rather than the 0 used by the home-screen inboxes direction.
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * The listing details, requests and search-request directions from the marketplace share these
   * four fields and defaults. listingSid is a nullable String, so leaving it out stores a null
   * entry under its key.
   */
  data class ActionMarketplaceFragmentToListingDetailsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_listing_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        // putString accepts null, so "listingSid" is present in every Bundle this builds, either
        // holding the given text or null.
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * The actionId initializer is wrapped onto the next line only for length; it is an ordinary
   * constant like the others.
   */
  data class ActionMarketplaceFragmentToMarketplaceInboxesFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val requestId: Int = 0,
    val request: Request? = null,
    val chatId: Int = 0,
    val chat: Chat? = null,
    val viewPagerItem: Int = R.id.likes) : NavDirections {
    override val actionId: Int =
        R.id.action_marketplace_fragment_to_marketplace_inboxes_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("chatId", this.chatId)
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable?)
        }
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * userId defaults to 0 and username to null, so with no arguments the Bundle carries neither a
   * usable id nor a name and only viewPagerItem R.id.likes.
   */
  data class ActionMarketplaceFragmentToMarketplaceProfileFragment(
    val userId: Int = 0,
    val username: String? = null,
    val viewPagerItem: Int = R.id.likes) : NavDirections {
    override val actionId: Int =
        R.id.action_marketplace_fragment_to_marketplace_profile_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // A null username is stored as a null entry instead of being omitted.
        result.putString("username", this.username)
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * Same four fields as the listing-details direction; only the action id separates them.
   */
  data class ActionMarketplaceFragmentToRequestsFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_requests_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Same four fields and defaults as the requests direction, targeting the search-request action.
   */
  data class ActionMarketplaceFragmentToSearchRequestFragment(
    val listingId: Int = 0,
    val listing: MarketplaceListing? = null,
    val listingSid: String? = null,
    val userId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_search_request_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listingId", this.listingId)
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putParcelable("listing", this.listing)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("listingSid", this.listingSid)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * showBack defaults to false here, matching the home-screen variant.
   */
  data class ActionMarketplaceFragmentToVerifyEmailFragment(
    val showBack: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_marketplace_fragment_to_verify_email_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  /**
   * Opens request details from the requests screen with the same keys and defaults as the
   * home-screen variant.
   */
  data class ActionRequestsFragmentToRequestDetailsFragment(
    val requestId: Int = 0,
    val request: Request? = null,
    val listingId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_requests_fragment_to_request_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("requestId", this.requestId)
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
          result.putParcelable("request", this.request)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        }
        result.putInt("listingId", this.listingId)
        return result
      }
  }

  /**
   * Mirrors ActionHomeFragmentToCategoriesFragment field for field, including navigateUp
   * defaulting to true.
   */
  data class ActionSettingsFragmentToCategoriesFragment(
    val brandId: Int = 0,
    val setSelection: Boolean = false,
    val filterMarketplace: Boolean = false,
    val navigateUp: Boolean = true,
    val type: LegitTagType = LegitTagType.NONE) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_categories_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        result.putBoolean("setSelection", this.setSelection)
        result.putBoolean("filterMarketplace", this.filterMarketplace)
        result.putBoolean("navigateUp", this.navigateUp)
        // Same declared-class check as the other "type" entries, so the storage choice for
        // LegitTagType is the same in every direction that carries it.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  /**
   * url has no default, so FAQ navigation needs an explicit url from the caller.
   */
  data class ActionSettingsFragmentToFaqFragment(
    val url: String,
    val sharable: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_faq_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * Same defaults as the marketplace-screen variant, so the profile screen receives the same keys
   * from either starting point.
   */
  data class ActionSettingsFragmentToMarketplaceProfileFragment(
    val userId: Int = 0,
    val username: String? = null,
    val viewPagerItem: Int = R.id.likes) : NavDirections {
    override val actionId: Int =
        R.id.action_settings_fragment_to_marketplace_profile_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("username", this.username)
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * required defaults to false from settings, the opposite of the home-screen variant's true.
   */
  data class ActionSettingsFragmentToMyPreferenceFragment(
    val required: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_my_preference_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("required", this.required)
        return result
      }
  }

  /**
   * Identical to the home-screen NFC scanner direction apart from the action id.
   */
  data class ActionSettingsFragmentToNfcScannerFragment(
    val setUserRemarks: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_nfc_scanner_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("setUserRemarks", this.setUserRemarks)
        return result
      }
  }

  /**
   * viewPagerItem defaults to R.id.likes, written as a plain Int.
   */
  data class ActionSettingsFragmentToPortalViewPagerFragment(
    val viewPagerItem: Int = R.id.likes) : NavDirections {
    override val actionId: Int =
        R.id.action_settings_fragment_to_portal_view_pager_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * viewPagerItem defaults to R.id.splash here, not R.id.likes as in the portal direction, so the
   * two view-pager directions from settings start from different defaults.
   */
  data class ActionSettingsFragmentToSocialViewPagerFragment(
    val viewPagerItem: Int = R.id.splash) : NavDirections {
    override val actionId: Int =
        R.id.action_settings_fragment_to_social_view_pager_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        return result
      }
  }

  /**
   * showBack defaults to true from settings, while the home and marketplace variants default to
   * false.
   */
  data class ActionSettingsFragmentToVerifyEmailFragment(
    val showBack: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_verify_email_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
      }
  }

  /**
   * Same defaults as the home-screen wallet direction: R.id.cases, R.id.likes and brandId 0.
   */
  data class ActionSettingsFragmentToWalletFragment(
    val viewPagerItem: Int = R.id.cases,
    val socialViewPagerItem: Int = R.id.likes,
    val brandId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_settings_fragment_to_wallet_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("viewPagerItem", this.viewPagerItem)
        result.putInt("socialViewPagerItem", this.socialViewPagerItem)
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  /**
   * newTicketCount defaults to -1, not 0. With only lotteryId = 7, and Lottery implementing
   * Parcelable or Serializable, the Bundle holds lotteryId 7, a null lottery, newTicketCount -1
   * and viewMyTickets false.
   */
  data class ActionWalletFragmentToLotteryDetailsFragment(
    val lotteryId: Int = 0,
    val lottery: Lottery? = null,
    val newTicketCount: Int = -1,
    val viewMyTickets: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_wallet_fragment_to_lottery_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("lotteryId", this.lotteryId)
        if (Parcelable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putParcelable("lottery", this.lottery)
        } else if (Serializable::class.java.isAssignableFrom(Lottery::class.java)) {
          result.putSerializable("lottery", this.lottery as Serializable?)
        }
        // -1 is written like any other count; nothing here treats a negative value specially.
        result.putInt("newTicketCount", this.newTicketCount)
        result.putBoolean("viewMyTickets", this.viewMyTickets)
        return result
      }
  }

  /**
   * Carries a plan with its id plus an optional discount that has no id of its own, so a missing
   * discount leaves only a null entry under "discount".
   */
  data class ActionWalletFragmentToTopUpCheckoutFragment(
    val planId: Int = 0,
    val plan: TokenPlan? = null,
    val discount: TokenPlanDiscount? = null) : NavDirections {
    override val actionId: Int = R.id.action_wallet_fragment_to_top_up_checkout_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("planId", this.planId)
        if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java)) {
          result.putParcelable("plan", this.plan)
        } else if (Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
          result.putSerializable("plan", this.plan as Serializable?)
        }
        // Checked independently of the plan branch, so a Parcelable plan can sit beside a
        // Serializable discount in the same Bundle.
        if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
          result.putParcelable("discount", this.discount)
        } else if (Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
          result.putSerializable("discount", this.discount as Serializable?)
        }
        return result
      }
  }

  /**
   * Same url/sharable shape as the other web-page directions, triggered from the wallet.
   */
  data class ActionWalletFragmentToWhatIsLegitFragment(
    val url: String,
    val sharable: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_wallet_fragment_to_what_is_legit_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("sharable", this.sharable)
        return result
      }
  }

  /**
   * These factories are the public entry points. Each returns NavDirections, so callers cannot
   * rely on the concrete class, and each repeats its data class's defaults. Changing a default in
   * only one of the two places makes the factory and direct construction disagree.
   */
  companion object {
    /**
     * Forwards its four parameters in constructor order, so with no arguments it builds categoryId
     * 0, both flags false and LegitTagType.NONE.
     */
    fun actionCategoriesFragmentToBrandsFragment(
      categoryId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      type: LegitTagType = LegitTagType.NONE): NavDirections =
        ActionCategoriesFragmentToBrandsFragment(categoryId, setSelection, filterMarketplace, type)

    /**
     * brandId comes before categoryId and both are Int, so swapped positional arguments compile
     * and send the wrong ids; named arguments avoid that.
     */
    fun actionCategoriesFragmentToModelsFragment(brandId: Int = 0,
        categoryId: Int = 0): NavDirections =
        ActionCategoriesFragmentToModelsFragment(brandId, categoryId)

    /**
     * Forwards all six parameters in declared order to NavGraphDirections, which decides the
     * action id and the Bundle. newTicketCount defaults to 0 here, while the lottery-details
     * factories default it to -1.
     */
    fun actionGlobalGotLotteryTickets(
      newTicketCount: Int = 0,
      referralReward: Int = 0,
      ticketLimit: Int = 0,
      userTicketCount: Int = 0,
      viewMyTickets: Boolean = false,
      lottery: Lottery? = null): NavDirections =
        NavGraphDirections.actionGlobalGotLotteryTickets(newTicketCount,
            referralReward, ticketLimit, userTicketCount, viewMyTickets, lottery)

    /**
     * Same parameter list and defaults as actionWalletFragmentToLotteryDetailsFragment, but it
     * produces the global action through NavGraphDirections instead of the wallet-local one.
     */
    fun actionGlobalLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    /**
     * Same parameters and defaults as the marketplace listing-details factory, routed through the
     * global action instead.
     */
    fun actionGlobalMarketplaceListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceListingDetailsFragment(listingId, listing,
            listingSid, userId)

    /**
     * Parameter order and defaults match the marketplace inbox factories, with viewPagerItem last
     * and defaulting to R.id.likes.
     */
    fun actionGlobalMarketplaceMessagesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceMessagesFragment(listingId, listing, requestId,
            request, chatId, chat, viewPagerItem)

    /**
     * Global counterpart of the marketplace and settings profile factories, with the same three
     * defaults.
     */
    fun actionGlobalMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        NavGraphDirections.actionGlobalMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * Takes no parameters and returns whatever NavGraphDirections builds for the global splash
     * action.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionHomeFragmentToArticleFragment(
      articleId: Int = 0,
      article: Article? = null,
      showFeatured: Boolean = false): NavDirections =
        ActionHomeFragmentToArticleFragment(articleId, article, showFeatured)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so the
     * destination receives none of the keys written elsewhere in this file.
     */
    fun actionHomeFragmentToArticlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_articles_fragment)

    /**
     * url is required; only sharable has a default.
     */
    fun actionHomeFragmentToBannerDetailsFragment(url: String,
        sharable: Boolean = false): NavDirections =
        ActionHomeFragmentToBannerDetailsFragment(url, sharable)

    fun actionHomeFragmentToBusinessPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_business_plans_fragment)

    fun actionHomeFragmentToBuyLegitTagFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_buy_legit_tag_fragment)

    fun actionHomeFragmentToCaseCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_case_categories_fragment)

    /**
     * case has no default and comes first; leaving out caseSid sends the string "0", and leaving
     * out highlighted sends false.
     */
    fun actionHomeFragmentToCaseFragment(
      case: Case,
      caseSid: String = "0",
      highlighted: Boolean = false): NavDirections =
        ActionHomeFragmentToCaseFragment(case, caseSid, highlighted)

    fun actionHomeFragmentToCategoriesFragment(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE): NavDirections =
        ActionHomeFragmentToCategoriesFragment(brandId, setSelection, filterMarketplace,
            navigateUp, type)

    fun actionHomeFragmentToHighlightedCasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_highlighted_cases_fragment)

    fun actionHomeFragmentToHowItWorksFragment(url: String,
        sharable: Boolean = false): NavDirections =
        ActionHomeFragmentToHowItWorksFragment(url, sharable)

    fun actionHomeFragmentToLegitTagPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_legit_tag_plans_fragment)

    fun actionHomeFragmentToLotteriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_lotteries_fragment)

    /**
     * viewPagerItem leads the parameter list here, so a positional call copied from
     * actionMarketplaceFragmentToMarketplaceInboxesFragment would shift every value by one slot.
     */
    fun actionHomeFragmentToMarketplaceInboxesFragment(
      viewPagerItem: Int = 0,
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null): NavDirections =
        ActionHomeFragmentToMarketplaceInboxesFragment(viewPagerItem, listingId, listing, requestId,
            request, chatId, chat)

    /**
     * Defaults required to true; compare actionSettingsFragmentToMyPreferenceFragment, which
     * defaults to false.
     */
    fun actionHomeFragmentToMyPreferenceFragment(required: Boolean = true): NavDirections =
        ActionHomeFragmentToMyPreferenceFragment(required)

    fun actionHomeFragmentToNfcScannerFragment(setUserRemarks: Boolean = false): NavDirections =
        ActionHomeFragmentToNfcScannerFragment(setUserRemarks)

    fun actionHomeFragmentToReferralCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_referral_code_fragment)

    fun actionHomeFragmentToReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_referral_fragment)

    fun actionHomeFragmentToRequestCreateFragment(
      requestId: Int = 0,
      request: Request? = null,
      listingId: Int = 0): NavDirections =
        ActionHomeFragmentToRequestCreateFragment(requestId, request, listingId)

    fun actionHomeFragmentToRequestDetailsFragment(
      requestId: Int = 0,
      request: Request? = null,
      listingId: Int = 0): NavDirections =
        ActionHomeFragmentToRequestDetailsFragment(requestId, request, listingId)

    fun actionHomeFragmentToSearchCertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_search_cert_fragment)

    fun actionHomeFragmentToSurveyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_survey_fragment)

    fun actionHomeFragmentToVerifiedRewardDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_verified_reward_dialog)

    /**
     * showBack defaults to false from home.
     */
    fun actionHomeFragmentToVerifyEmailFragment(showBack: Boolean = false): NavDirections =
        ActionHomeFragmentToVerifyEmailFragment(showBack)

    /**
     * Defaults mirror the data class: R.id.cases, R.id.likes, brandId 0.
     */
    fun actionHomeFragmentToWalletFragment(
      viewPagerItem: Int = R.id.cases,
      socialViewPagerItem: Int = R.id.likes,
      brandId: Int = 0): NavDirections =
        ActionHomeFragmentToWalletFragment(viewPagerItem, socialViewPagerItem, brandId)

    /**
     * Argument-free action leaving from the main view pager itself rather than from one of its
     * pages.
     */
    fun actionMainViewPagerFragmentToIntroductionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_view_pager_fragment_to_introduction_fragment)

    fun actionMarketplaceFragmentToBeforeSellingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplace_fragment_to_before_selling_dialog)

    /**
     * savePreference defaults to true, matching the data class.
     */
    fun actionMarketplaceFragmentToEditLocationFragment(
        savePreference: Boolean = true): NavDirections =
        ActionMarketplaceFragmentToEditLocationFragment(savePreference)

    /**
     * Arguments are forwarded in constructor order, with viewPagerItem last.
     */
    fun actionMarketplaceFragmentToInboxFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        ActionMarketplaceFragmentToInboxFragment(listingId, listing, requestId, request, chatId,
            chat, viewPagerItem)

    /**
     * All four parameters are optional, so a call with none yields listingId 0, userId 0 and null
     * listing and listingSid.
     */
    fun actionMarketplaceFragmentToListingDetailsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0): NavDirections =
        ActionMarketplaceFragmentToListingDetailsFragment(listingId, listing, listingSid, userId)

    /**
     * Same parameters as actionMarketplaceFragmentToInboxFragment; the choice between them decides
     * only which action id is used.
     */
    fun actionMarketplaceFragmentToMarketplaceInboxesFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      requestId: Int = 0,
      request: Request? = null,
      chatId: Int = 0,
      chat: Chat? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        ActionMarketplaceFragmentToMarketplaceInboxesFragment(listingId, listing, requestId, request,
            chatId, chat, viewPagerItem)

    fun actionMarketplaceFragmentToMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        ActionMarketplaceFragmentToMarketplaceProfileFragment(userId, username, viewPagerItem)

    fun actionMarketplaceFragmentToMarketplaceSearchListingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marketplace_fragment_to_marketplace_search_listings_fragment)

    fun actionMarketplaceFragmentToRequestsFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0): NavDirections =
        ActionMarketplaceFragmentToRequestsFragment(listingId, listing, listingSid, userId)

    fun actionMarketplaceFragmentToSearchRequestFragment(
      listingId: Int = 0,
      listing: MarketplaceListing? = null,
      listingSid: String? = null,
      userId: Int = 0): NavDirections =
        ActionMarketplaceFragmentToSearchRequestFragment(listingId, listing, listingSid, userId)

    /**
     * showBack defaults to false from the marketplace.
     */
    fun actionMarketplaceFragmentToVerifyEmailFragment(showBack: Boolean = false): NavDirections =
        ActionMarketplaceFragmentToVerifyEmailFragment(showBack)

    /**
     * Same three optional parameters as the home-screen request-details factory.
     */
    fun actionRequestsFragmentToRequestDetailsFragment(
      requestId: Int = 0,
      request: Request? = null,
      listingId: Int = 0): NavDirections =
        ActionRequestsFragmentToRequestDetailsFragment(requestId, request, listingId)

    fun actionRequestsFragmentToRequestReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requests_fragment_to_request_review_fragment)

    fun actionRequestsFragmentToRequestsSearchDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requests_fragment_to_requests_search_dialog)

    fun actionSettingsFragmentToAboutSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_about_settings_fragment)

    fun actionSettingsFragmentToAccountSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_account_settings_fragment)

    fun actionSettingsFragmentToArticlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_articles_fragment)

    fun actionSettingsFragmentToBalanceLogsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_balance_logs_fragment)

    fun actionSettingsFragmentToCategoriesFragment(
      brandId: Int = 0,
      setSelection: Boolean = false,
      filterMarketplace: Boolean = false,
      navigateUp: Boolean = true,
      type: LegitTagType = LegitTagType.NONE): NavDirections =
        ActionSettingsFragmentToCategoriesFragment(brandId, setSelection, filterMarketplace,
            navigateUp, type)

    fun actionSettingsFragmentToContactSalesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_contact_sales_fragment)

    fun actionSettingsFragmentToEditPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_edit_password_fragment)

    fun actionSettingsFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_edit_profile_fragment)

    /**
     * url has no default, so FAQ navigation fails to compile without one.
     */
    fun actionSettingsFragmentToFaqFragment(url: String, sharable: Boolean = false): NavDirections =
        ActionSettingsFragmentToFaqFragment(url, sharable)

    fun actionSettingsFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_language_fragment)

    fun actionSettingsFragmentToLegalSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_legal_settings_fragment)

    fun actionSettingsFragmentToLegitTagPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_legit_tag_plans_fragment)

    fun actionSettingsFragmentToLotteriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_lotteries_fragment)

    fun actionSettingsFragmentToMarketplaceProfileFragment(
      userId: Int = 0,
      username: String? = null,
      viewPagerItem: Int = R.id.likes): NavDirections =
        ActionSettingsFragmentToMarketplaceProfileFragment(userId, username, viewPagerItem)

    /**
     * Defaults required to false, the reverse of the home-screen factory.
     */
    fun actionSettingsFragmentToMyPreferenceFragment(required: Boolean = false): NavDirections =
        ActionSettingsFragmentToMyPreferenceFragment(required)

    fun actionSettingsFragmentToNfcScannerFragment(setUserRemarks: Boolean = false): NavDirections =
        ActionSettingsFragmentToNfcScannerFragment(setUserRemarks)

    fun actionSettingsFragmentToOrderSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_order_settings_fragment)

    /**
     * viewPagerItem defaults to R.id.likes.
     */
    fun actionSettingsFragmentToPortalViewPagerFragment(viewPagerItem: Int =
        R.id.likes): NavDirections = ActionSettingsFragmentToPortalViewPagerFragment(viewPagerItem)

    fun actionSettingsFragmentToReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_referral_fragment)

    fun actionSettingsFragmentToSavedCasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_saved_cases_fragment)

    fun actionSettingsFragmentToSearchCertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_search_cert_fragment)

    /**
     * viewPagerItem defaults to R.id.splash, unlike the portal factory's R.id.likes.
     */
    fun actionSettingsFragmentToSocialViewPagerFragment(viewPagerItem: Int =
        R.id.splash): NavDirections =
        ActionSettingsFragmentToSocialViewPagerFragment(viewPagerItem)

    fun actionSettingsFragmentToSupportSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_support_settings_fragment)

    fun actionSettingsFragmentToTagPlanOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_tag_plan_orders_fragment)

    fun actionSettingsFragmentToTransactionHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_fragment_to_transaction_history_fragment)

    /**
     * showBack defaults to true here, unlike the home and marketplace factories.
     */
    fun actionSettingsFragmentToVerifyEmailFragment(showBack: Boolean = true): NavDirections =
        ActionSettingsFragmentToVerifyEmailFragment(showBack)

    /**
     * Same defaults as actionHomeFragmentToWalletFragment.
     */
    fun actionSettingsFragmentToWalletFragment(
      viewPagerItem: Int = R.id.cases,
      socialViewPagerItem: Int = R.id.likes,
      brandId: Int = 0): NavDirections =
        ActionSettingsFragmentToWalletFragment(viewPagerItem, socialViewPagerItem, brandId)

    fun actionWalletFragmentToBusinessPlansFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallet_fragment_to_business_plans_fragment)

    fun actionWalletFragmentToCurrencyRatesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallet_fragment_to_currency_rates_fragment)

    fun actionWalletFragmentToGiftCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallet_fragment_to_gift_code_dialog)

    fun actionWalletFragmentToLotteriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallet_fragment_to_lotteries_fragment)

    /**
     * newTicketCount defaults to -1, matching the data class and the global lottery-details
     * factory but not actionGlobalGotLotteryTickets.
     */
    fun actionWalletFragmentToLotteryDetailsFragment(
      lotteryId: Int = 0,
      lottery: Lottery? = null,
      newTicketCount: Int = -1,
      viewMyTickets: Boolean = false): NavDirections =
        ActionWalletFragmentToLotteryDetailsFragment(lotteryId, lottery, newTicketCount,
            viewMyTickets)

    fun actionWalletFragmentToReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallet_fragment_to_referral_fragment)

    /**
     * All three parameters are optional; with none, the Bundle carries planId 0 and null plan and
     * discount entries, given both model classes implement one of the two interfaces.
     */
    fun actionWalletFragmentToTopUpCheckoutFragment(
      planId: Int = 0,
      plan: TokenPlan? = null,
      discount: TokenPlanDiscount? = null): NavDirections =
        ActionWalletFragmentToTopUpCheckoutFragment(planId, plan, discount)

    /**
     * url is required; sharable defaults to false.
     */
    fun actionWalletFragmentToWhatIsLegitFragment(url: String,
        sharable: Boolean = false): NavDirections =
        ActionWalletFragmentToWhatIsLegitFragment(url, sharable)
  }
}
