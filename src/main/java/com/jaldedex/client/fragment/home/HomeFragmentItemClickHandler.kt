/*
 * Routes taps on home list items by mode: 0 for promo banners, 1 for brands, 2 for cases, and any
 * other mode for text banners. Each item arrives as Any? and is cast to the type its mode expects,
 * so a null or mismatched item makes the cast throw. A banner tap either goes to a fixed
 * destination by id or resolves a redirect URL. That URL opens in an in-app web view when it
 * starts with http and contains shopsite.example, and in the external browser otherwise.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.util.contains
import com.github.fennoza.android.util.n
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragmentArgs
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.Banner
import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.model.Case

class HomeFragmentItemClickHandler(val fragment: HomeFragment, val mode: Int) : (Any?) -> Unit {
  override fun invoke(item: Any?) {
    when(mode) {
      0 -> {
        (item as Banner).run {
          when {
            // Ids 2, 5, 6, 9, 13 and 14 map to fixed destinations, and for these the redirect URL
            // is never resolved.
            id == 2 -> fragment.n(R.id.nav_graph_request)
            id == 5 -> fragment.n(R.id.checker_profile_fragment)
            id == 6 -> fragment.n(R.id.action_home_fragment_to_legit_tag_plans_fragment)
            id == 9 -> fragment.n(R.id.featured_request_list_fragment)
            id == 13 -> fragment.n(R.id.action_home_fragment_to_buy_legit_tag_fragment)
            id == 14 -> fragment.n(R.id.action_home_fragment_to_buy_legit_tag_fragment, BuyLegitTagFragmentArgs(
                LegitTagType.LUXE
            ).toBundle())
            else -> redirectUrl(fragment.r)?.let {
              // This branch logs the share event for every resolved URL, whether it opens in-app
              // or outside; the text-banner branch logs it only for browser URLs.
              Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.Share.string) {
                param(FirebaseAnalytics.Param.ITEM_ID, it)
              }

              if(it.contains("shopsite.example") && it.startsWith("http")) fragment.n(R.id.action_home_fragment_to_banner_details_fragment, WebViewFragmentArgs(it).toBundle())
              else fragment.requestUriBrowser(it)
            }
          }
        }
      }
      1 -> {
        val brand = item as Brand
        fragment.run {
          // Empties the view model's category list before the categories screen for this brand
          // opens.
          mainViewModel.emptyCategories()
          n(R.id.action_home_fragment_to_categories_fragment, CategoriesFragmentArgs(brand.id).toBundle())
        }
      }

      2 -> {
        val case = item as Case
        fragment.run {
          Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.ViewAuthenticationCase.string) {
            param(FirebaseAnalytics.Param.ITEM_ID, case.sid)
            // A null product title is logged as the literal text "(not set)".
            param(FirebaseAnalytics.Param.ITEM_NAME, case.productTitle ?: "(not set)")
          }

          n(R.id.action_home_fragment_to_case_fragment, CaseFragmentArgs(case, case.sid).toBundle())
        }
      }

      else -> {
        val banner = item as Banner
        fragment.run {
          banner.redirectUrl(fragment.r)?.let { url ->
            when {
              url.contains("shopsite.example") && url.startsWith("http") -> fragment.n(R.id.action_home_fragment_to_banner_details_fragment, WebViewFragmentArgs(url).toBundle())
              else -> {
                Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.Share.string) {
                  param(FirebaseAnalytics.Param.ITEM_ID, url)
                }

                requestUriBrowser(url)
              }
            }
          }
        }
      }
    }
  }
}
