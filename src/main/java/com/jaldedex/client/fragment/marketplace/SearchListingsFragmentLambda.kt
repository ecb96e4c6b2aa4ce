/*
 * Groups the listings search screen's callbacks under one class, picked by `variant`. Variant 0
 * builds the list adapter, 1 merges the four filter LiveData into one MediatorLiveData, 2 and 3
 * reset the load-more and refresh flags, and 4 and 5 return the paging and refresh actions. Any
 * other variant posts a runnable to the RecyclerView once listings are present.
 */
package com.jaldedex.client.fragment.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.LiveDatasObserver
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks

class SearchListingsFragmentLambda(
  val fragment: SearchListingsFragment,
  val variant: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (variant) {
      0 -> return LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, 2131624229, fragment.marketplaceViewModel.listings, ListingsAdapterBinder, LiveListRecyclerViewAdapter.OnItemClickListener(MarketplaceActionHandler(fragment, 6)),
          extraBindings = mapOf(30 to fragment, 35 to fragment.extraClickListener))
      1 -> {
        val marketplaceViewModel = fragment.marketplaceViewModel
        val toCombine: List<LiveData<*>> = listOf(marketplaceViewModel.searchSorting, marketplaceViewModel.searchCondition, marketplaceViewModel.searchMin, marketplaceViewModel.searchMax)
        val output = MediatorLiveData<Any>()

        // One FilteringReselect instance handles every source, so a change to any filter goes
        // through the same callback.
        val onChanged = FilteringReselect(output, null,
          null, marketplaceViewModel)

        for (another in toCombine) {
          // Each source that already holds a value is passed to onChanged straight away, before it
          // is added as a source.
          another.value?.let { onChanged(it) }
          output.addSource(another, LiveDatasObserver(onChanged))
        }
        return output
      }
      2 -> {
        fragment.listingsOnLoadMore.set(false)
        // Besides clearing the load-more flag, this variant logs a screen view for the fragment.
        FirebaseFragmentLifecycleCallbacks.logScreenView(fragment)
      }
      3 -> fragment.listingsOnRefresh.set(false)
      4 -> return NextPageRunnable(fragment, 5)
      5 -> return MarketplaceRefreshAction(fragment, 8)
      else -> {
        val listings = fragment.marketplaceViewModel.listings.value
        // The post runs only when listings are loaded and their size passes takeIfTruthy. It also
        // needs `requireView`, which throws if the fragment has no view.
        if (listings != null && listings.size.takeIfTruthy() != null) {
          val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
          recyclerView?.post(OnResumePostRunnable(recyclerView))
        }
      }
    }
    // Variants that return nothing fall through to Unit.
    return Unit
  }
}
