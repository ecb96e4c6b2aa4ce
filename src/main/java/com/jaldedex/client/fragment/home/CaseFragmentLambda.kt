/*
 * Produces the list adapters of CaseFragment and the lists derived from its case, chosen by kind.
 * Kind 2 and the else branch derive highlight remarks and images from caseViewModel.case. Kinds 3
 * and 0 build adapters over the fragment's highlightRemarks and images lists. Kind 1 shows the
 * case view model's summaries. Only the image adapter takes an item click listener.
 */
package com.jaldedex.client.fragment.home

import android.graphics.drawable.Drawable
import app.callbacks.ActionCallback
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

class CaseFragmentLambda(
  val fragment: CaseFragment,
  val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // The sold overlay is loaded once for each adapter built, and that one drawable goes to
        // ActionCallback kind 9 together with the fragment.
        val overlayImage: Drawable = fragment.getDrawable(R.drawable.ic_white_sold)

        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_case_images,
          fragment.images,
          ImagesAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(ActionCallback(9, fragment, overlayImage))
        )
      }
      1 -> {
        // Summary rows get no click listener; instead the fragment's handleSeeProfileOnClick is
        // passed to each row under key 68.
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_summary,
          fragment.caseViewModel.summaries,
          SummariesAdapterItemCallback,
          viewBinders = mapOf(68 to fragment.handleSeeProfileOnClick)
        )
      }
      2 -> {
        return fragment.caseViewModel.case.reselect {
          it.toHighlightRemarks()
        }
      }
      3 -> {
        // Passes only the layout and the list, with no item callback and no click listener.
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_highlight_case_remark,
          fragment.highlightRemarks
        )
      }
      else -> {
        return fragment.caseViewModel.case.reselect {
          it.toCaseImages()
        }
      }
    }
  }
}
