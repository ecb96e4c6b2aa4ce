/*
 * Shows a searchable, filterable list of marketplace requests and opens a listing editor for a
 * tapped request. Search text lives in the nav-graph-scoped MarketplaceViewModel, while brand and
 * category filters live in the activity-wide MainViewModel, and every fetch reads all three when
 * it is called. Submitting text, clearing a filter or swiping to refresh all empty the list and
 * then fetch again. The load-more runnable fetches without emptying. onResume either refetches the
 * current search or resets every filter and reloads, depending on searchingRequests.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.common.retrofit.model.Request

class SearchRequestsFragment : ClientBaseFragment() {
  /**
   * Scoped to the host activity, so the brand and category selections are the same objects other
   * screens of that activity see.
   */
  val mainViewModel by activityViewModels<MainViewModel>()

  /**
   * Scoped to nav_graph_marketplace, so the request list and search text are shared by every
   * destination in that graph.
   */
  val marketplaceViewModel by navGraphViewModels<MarketplaceViewModel>(R.id.nav_graph_marketplace)

  /**
   * Built on first use and bound to the view lifecycle at ON_DESTROY. Rows come from the shared
   * requests list and are keyed by Request::longId.
   */
  val requestsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
    LiveListRecyclerViewAdapter(
        viewLifecycleOwner,
        R.layout.view_item_request_inline,
        marketplaceViewModel.requests,
        Request::longId,
        LiveListRecyclerViewAdapter.OnItemClickListener<Request> { request ->
            // An authentic request is listed for sale from here.
            findNavController().navigate(SearchRequestsFragmentDirections.actionSearchRequestsFragmentToListingEditFragment(requestId = request.id,
                                                                                         request = request))
        },
    )
  }

  val requestsOnLoadMore = ObservableBoolean(false)

  /**
   * Keeps the current list and appends nothing itself; it only passes the current search, brand
   * and category to fetchRequests.
   */
  val requestsOnLoadMoreListener by lazy {
    Runnable {
      marketplaceViewModel.fetchRequests(
          search = marketplaceViewModel.search.value?.takeIfTruthy(),
          brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
          categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
      ) {
        // The flag is reset only from the fetch's completion callback.
        requestsOnLoadMore.set(false)
      }
    }
  }

  val requestsOnRefresh = ObservableBoolean(false)

  val requestsOnRefreshListener by lazy {
    SwipeRefreshLayout.OnRefreshListener {
      // Emptying first, unlike the load-more runnable, makes the refetch start from an empty list.
      marketplaceViewModel.emptyRequests()
      marketplaceViewModel.fetchRequests(
          search = marketplaceViewModel.search.value?.takeIfTruthy(),
          brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
          categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
      ) {
        requestsOnRefresh.set(false)
      }
    }
  }

  val handleInputOnEditorActionListener = TextView.OnEditorActionListener { _, _, _ ->
    marketplaceViewModel.emptyRequests()
    marketplaceViewModel.fetchRequests(
        search = marketplaceViewModel.search.value?.takeIfTruthy(),
        brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
        categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
    ) {}
    // Returning true tells the TextView the editor action was consumed.
    true
  }

  val handleBrandsOnClick = View.OnClickListener {
    mainViewModel.selectedBrand.value = null
    marketplaceViewModel.emptyRequests()
    // brandId is left out because the brand was just cleared.
    marketplaceViewModel.fetchRequests(
        search = marketplaceViewModel.search.value?.takeIfTruthy(),
        categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
    ) {}
  }

  val handleCategoriesOnClick = View.OnClickListener {
    mainViewModel.selectedCategory.value = null
    marketplaceViewModel.emptyRequests()
    // categoryId is left out because the category was just cleared.
    marketplaceViewModel.fetchRequests(
        search = marketplaceViewModel.search.value?.takeIfTruthy(),
        brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
    ) {}
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflateBindingLayout(R.layout.fragment_marketplace_search_requests, container, false)

  override fun onResume() {
    super.onResume()

    // Refetches the current search. The limit is the loaded count only when it is at least 25:
    // with 40 loaded it passes 40, and with 10 loaded it passes null.
    if (marketplaceViewModel.searchingRequests.value == true) {
      marketplaceViewModel.fetchRequests(
          search = marketplaceViewModel.search.value?.takeIfTruthy(),
          brandId = mainViewModel.selectedBrand.value?.id?.takeIfTruthy(),
          categoryId = mainViewModel.selectedCategory.value?.id?.takeIfTruthy(),
          limit = marketplaceViewModel.requests.value?.size?.takeIf { it >= 25 },
      ) {
      }
    }
    else {
      // CLEAR SEARCH
      marketplaceViewModel.run {
        // Assigning only non-null values avoids an observer notification, since LiveData
        // dispatches on every set even when the value does not change.
        if (search.value != null) search.value = null
        mainViewModel.run {
          if (selectedBrand.value != null) selectedBrand.value = null
          if (selectedCategory.value != null) selectedCategory.value = null
        }
        emptyRequests()
        // Called with no arguments, so no search, brand or category is applied.
        fetchRequests()
      }
    }
  }

  @ExperimentalStdlibApi
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Host loading indicator stays on while either the host or the marketplace is loading
    listener!!.loading.addSource(marketplaceViewModel.loading, Boolean::or)

    // The cast throws if the fragment is hosted by any activity other than MainActivity.
    observe(marketplaceViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
  }
}
