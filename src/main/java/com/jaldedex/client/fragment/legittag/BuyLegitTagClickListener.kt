/*
 * Handles taps on the buy screen by mode: pick a plan, open or choose a quantity, go back, buy,
 * open the agreement page, or go to success.
 */
package com.jaldedex.client.fragment.legittag

import android.view.View
import android.widget.TextView
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.TagPlan
import java.math.BigDecimal

class BuyLegitTagClickListener(
  val fragment: BuyLegitTagFragment,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      // Only a view tagged with a TagPlan changes the plan; any other tag does nothing.
      0 -> (view.tag as? TagPlan)?.let(fragment.legitTagViewModel.plan::setValue)
      1 -> fragment.quantities.value.show()
      2 -> fragment.navigateUp()
      3 -> {
        // Quantity comes from the tapped item's text, which must parse as an Int or toInt throws.
        fragment.legitTagViewModel.quantity.value = (view as TextView).text.toString().toInt()
        fragment.quantities.value.dismiss()
      }
      4 -> {
        val balance = fragment.mainViewModel.balance.value!!
        with(fragment.legitTagViewModel) {
          // Cost is token times quantity. With token 2.5 and quantity 3 the cost is 7.5, so a
          // balance of 7 opens the top-up dialog, and 7.5 or more goes to shipping details.
          if (balance < plan.value!!.token!! * BigDecimal.valueOf(quantity.value!!.toLong()))
            fragment.simpleDialogFragment(BuyLegitTagCallback(fragment, 1))
              .show()
          else
            fragment.navigate(R.id.action_buyLegitTagFragment_to_AddShippingDetailsFragment)
        }
      }
      5 -> {
        // KICKS uses the kicks agreement URL, and every other type uses the clothes one.
        val url = when (fragment.args.type) {
          LegitTagType.KICKS -> fragment.s(R.string.kicks_agreement_url)
          else -> fragment.s(R.string.clothes_agreement_url)
        }
        fragment.navigate(R.id.action_buyLegitTagFragment_to_agreementFragment, WebViewFragmentArgs(url).toBundle())
      }
      else -> fragment.navigate(R.id.action_buyLegitTagFragment_to_buyLegitTagSuccessDialogFragment)
    }
  }
}
