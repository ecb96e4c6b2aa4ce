/*
 * Supplies BusinessPlansFragment's four list adapters, two derived plan lists and its load and
 * refresh callbacks. Adapter kinds 0 to 3 each bind one live list to a row layout and send item
 * clicks to a BusinessPlansClickHandler. The handler kind given to each list decides what its
 * clicks do: main plans use kind 3 and so reach the token checkout branch, luxe and kicks use the
 * tag checkout kinds, and enterprise items use contact sales. Kinds 4 and 5 derive the luxe and
 * kicks lists from the same tag plans source.
 */
package com.jaldedex.client.fragment.home

import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R

// Creates the adapters and live data of the fragment, or runs one of its callbacks, by kind.
class BusinessPlansLambda(
  val fragment: BusinessPlansFragment,
  val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when(kind) {
      0 -> {
        // The result is returned as Any?, so the caller must cast it to the adapter type.
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_plans,
          fragment.mainViewModel.plans,
          PlansAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(BusinessPlansClickHandler(fragment, 3)),
          viewBinders = mapOf(30 to fragment)
        )
      }
      1 -> {
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_luxe_plans,
          fragment.luxePlans,
          LuxePlansAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(BusinessPlansClickHandler(fragment, 1)),
          viewBinders = mapOf(30 to fragment)
        )
      }
      2 -> {
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_luxe_plans,
          fragment.kicksPlans,
          KicksPlansAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(
            BusinessPlansClickHandler(fragment, 2)
          ),
          viewBinders = mapOf(30 to fragment)
        )
      }
      3 -> {
        return LiveListRecyclerViewAdapter(
          fragment.viewLifecycleOwner,
          R.layout.item_enterprise_program,
          fragment.legitTagViewModel.enterpriseProgramItems,
          EnterpriseProgramItemsAdapterItemCallback,
          LiveListRecyclerViewAdapter.OnItemClickListener(BusinessPlansClickHandler(fragment, 0)),
          viewBinders = mapOf(30 to fragment)
        )
      }
      4 -> {
        // Derives the list from legitTagViewModel.plans through toLuxePlans; kind 5 does the same
        // with toKicksPlans.
        return fragment.legitTagViewModel.plans.reselect {
          it.toLuxePlans()
        }
      }
      5 -> {
        return fragment.legitTagViewModel.plans.reselect {
          it.toKicksPlans()
        }
      }
      // Kinds 6, 9 and 10 all call onLoadFinished, and kinds 7 and 8 only stop the refresh
      // indicator; each returns Unit so that every kind yields a value.
      6 -> {
        fragment.onLoadFinished()
        return Unit
      }
      7 -> {
        fragment.fragmentOnRefresh.setRefreshing(false)
        return Unit
      }
      8 -> {
        fragment.fragmentOnRefresh.setRefreshing(false)
        return Unit
      }
      9 -> {
        fragment.onLoadFinished()
        return Unit
      }
      10 -> {
        fragment.onLoadFinished()
        return Unit
      }
      else -> {
        // Any other kind returns a new BusinessPlansAction of kind 1 instead of running an action.
        return BusinessPlansAction(fragment, 1)
      }
    }
  }
}
