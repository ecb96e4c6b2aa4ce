/*
 * Fills a MaterialDialog with the search filters layout. Variant 0 sets the inflated view as the
 * dialog's custom view with no vertical padding. The inflation callback calls this class again
 * with variant 1, which binds `handleClearOnClick` into the new binding.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

class SearchFiltersFragmentLambda(
  val fragment: SearchFiltersFragment,
  val variant: Int,
) : Function1<Any?, Unit> {
  override fun invoke(param1: Any?) {
    when (variant) {
      0 -> {
        val it = param1 as MaterialDialog
        it.customView(
            view = fragment.inflateBindingLayout(2131624312) { binding ->
              SearchFiltersFragmentLambda(fragment, 1)(binding)
            },
            noVerticalPadding = true,
        )
      }
      else -> {
        val it = param1 as ViewDataBinding
        // Variable id 68 must match a variable declared in the inflated layout for the clear
        // handler to reach the view.
        it.setVariable(68, fragment.handleClearOnClick)
      }
    }
  }
}
