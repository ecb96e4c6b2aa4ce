/*
 * Handles back and link clicks for several home screens that share this one listener class. Each
 * back kind first casts the fragment to one fixed fragment type, so a kind that does not match the
 * fragment's type throws ClassCastException on click. Kind 3 works with any BaseFragment: it logs
 * a screen view to Firebase Analytics and then opens a URL in a browser.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.s
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks

class NavigationClickListener(
  val fragment: BaseFragment,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        (fragment as CaseCategoriesFragment).navigateUp()
        return
      }
      1 -> {
        (fragment as CheckerProfileFragment).navigateUp()

        return
      }
      2 -> {
        (fragment as HighlightedCasesFragment).navigateUp()

        return
      }
      3 -> {
        fragment.let {
          // The screen view is logged before the browser is requested; it uses a fixed screen name
          // and the fragment's tag as the class, or a fixed fallback string when the tag is null.
          Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.ScreenView.string) {
            param(
              FirebaseAnalytics.Param.SCREEN_NAME,
              "app-introduction-page"
            )
            param(FirebaseAnalytics.Param.SCREEN_CLASS, it.tag ?: "ParametersBuilder")
          }

          it.requestUriBrowser(it.s(R.string.how_to_legit_url))
        }

        return
      }
      4 -> {
        (fragment as IntroductionFragment).navigateUp()

        return
      }

      5 -> {
        (fragment as LotteriesFragment).navigateUp()

        return
      }
      6 -> {
        (fragment as LotteryPrizesFragment).navigateUp()

        return
      }
      else -> {
        (fragment as RankingsFragment).navigateUp()
        return
      }
    }
  }
}
