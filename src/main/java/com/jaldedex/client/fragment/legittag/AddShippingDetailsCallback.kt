/*
 * Reacts to shipping-screen events by mode: mode 0 stores a tapped Country in the view model and
 * closes the countries sheet, mode 1 fills a dialog with the countries layout, and other modes
 * bind the countries adapter into that layout.
 */
package com.jaldedex.client.fragment.legittag

import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.Country

class AddShippingDetailsCallback(
  val fragment: AddShippingDetailsFragment,
  val mode: Int
) : (Any) -> Unit {

  override fun invoke(p: Any) {
    when (mode) {
      0 -> {
        fragment.legitTagViewModel.country.value = (p as Country)
        fragment.countriesBottomSheet.dismiss()
      }
      // Mode 2 is passed as the inflate block, which is how that layout's binding gets the
      // adapter.
      1 -> (p as MaterialDialog).customView(
        view = fragment.inflateBindingLayout(
          R.layout.layout_countries,
          block = AddShippingDetailsCallback(fragment, 2)
        ),
        noVerticalPadding = true
      )
      else -> (p as ViewDataBinding).setVariable(BR.adapter, fragment.countriesAdapter.value!!)
    }
  }
}
