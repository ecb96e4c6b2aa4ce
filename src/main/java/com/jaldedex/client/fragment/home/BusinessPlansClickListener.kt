/*
 * Handles the header and link clicks of BusinessPlansFragment by kind. Kind 0 goes back, kinds 1
 * and 2 open a web view with the terms or privacy string, and kind 3 opens the checker screen. Any
 * other kind scrolls the page to its end.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.s as getFragmentStringRes
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs

class BusinessPlansClickListener(
  val fragment: BusinessPlansFragment,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        fragment.navigateUp()
      }
      1 -> {
        // Kinds 1 and 2 reach web view screens through separate actions, and each passes its own
        // string resource as the only argument.
        fragment.navigate(
          R.id.action_businessPlans_to_termsWebView,
          WebViewFragmentArgs(fragment.getFragmentStringRes(R.string.terms_and_conditions)).toBundle()
        )
      }
      2 -> {
        fragment.navigate(
          R.id.action_businessPlans_to_privacyWebView,
          WebViewFragmentArgs(fragment.getFragmentStringRes(R.string.privacy_policy)).toBundle()
        )
      }
      3 -> {
        fragment.navigate(R.id.action_businessPlans_to_checker)
      }
      else -> {
        // Scrolls to the bottom: the target lies past it, and the scroll view stops there.
        fragment.findScrollView()?.run {
          // With content 2000 px tall and a viewport of 800 px, the target is 2000 - 800 + 3000 =
          // 4200.
          smoothScrollTo(0, getChildAt(0).height - height + 3000)
        }
      }
    }
  }
}
