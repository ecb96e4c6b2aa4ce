/*
 * Turns a click on a business plans list item into an action on BusinessPlansFragment, choosing
 * the action by the kind fixed at construction. Kind 0 forwards to the contact-sales listener.
 * Kinds 1 and 2 store the item as a TagPlan before opening tag checkout. Any other kind opens
 * checkout with the item as a TokenPlan.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.client.R
import com.jaldedex.client.fragment.topup.CheckoutFragmentArgs
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.model.TokenPlan

class BusinessPlansClickHandler(
  val fragment: BusinessPlansFragment,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(item: Any?) {
    when (kind) {
      0 -> {
        fragment.contactSalesClick.onClick(null)
        return
      }
      1 -> {
        // The plan is written to the view model before navigating; an item that is not a TagPlan
        // throws ClassCastException here.
        fragment.legitTagViewModel.plan.value = item as TagPlan
        fragment.navigate(R.id.action_businessPlans_to_tagCheckout)

        return
      }
      2 -> {
        fragment.legitTagViewModel.plan.value = item as TagPlan
        fragment.navigate(R.id.action_businessPlans_to_tagCheckout)

        return
      }
      else -> {
        val plan = item as TokenPlan

        fragment.navigate(
          R.id.action_businessPlans_to_checkout,
          CheckoutFragmentArgs(plan.id, plan).toBundle()
        )

        return
      }
    }
  }
}
