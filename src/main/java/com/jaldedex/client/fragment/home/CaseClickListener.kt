/*
 * Runs one of CaseFragment's click actions, chosen by kind: open the contact URL in a browser,
 * open a checker profile, go back, or toggle the case bookmark.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.RequestResult

class CaseClickListener(
  val fragment: CaseFragment,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        fragment.requestUriBrowser(fragment.s(R.string.contact_checker_url))
      }
      1 -> {
        // The clicked view's tag must hold this row's RequestResult, otherwise the cast throws
        // before navigation.
        fragment.navigate(
          R.id.action_caseFragment_to_checkerProfileFragment,
          CheckerProfileFragmentArgs(v.tag as RequestResult).toBundle()
        )
      }
      2 -> {
        fragment.navigateUp()
      }
      else -> {
        // The bookmark toggle reports back through HomeItemClickHandler kind 2.
        fragment.caseViewModel.toggleCaseBookmark { HomeItemClickHandler(fragment, 2)(it) }
      }
    }
  }
}
