/*
 * A product search screen: the bound layout shows `requestViewModel.products` through a recycler
 * adapter, and the keyboard action on the search field calls `fetchProducts` with the current
 * `productsSearch` text. Pulling for more calls `fetchProductsNext` with the same text, then
 * scrolls to the first row of the new page. Results are cleared when the fragment attaches and the
 * search text when it is destroyed, so a query outlives view recreation but not the fragment.
 */
package com.jaldedex.client.fragment.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.requestFocusShowSoftInput
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.common.retrofit.model.Product

class SearchProductsFragment : ClientBaseFragment() {

    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    /**
     * Scoped to the `nav_graph_request` graph, so fragments in that graph share one instance while
     * the graph stays on the back stack.
     */
    private val requestViewModelLazy = navGraphViewModels<RequestViewModel>(R.id.nav_graph_request)

    var actioned = ObservableBoolean(false)

    /**
     * Built against `viewLifecycleOwner` and reset on that lifecycle's ON_DESTROY, so a recreated
     * view gets a fresh adapter. Rows are keyed by `Product::longId`, and each row binding
     * receives the request view model as `viewModel`.
     */
    private val productsAdapterLazy = viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_product, requestViewModel.products, Product::longId,
            bindingVars = mapOf(BR.viewModel to requestViewModel)
        )
    }

    val productsAdapter: LiveListRecyclerViewAdapter<Product> by productsAdapterLazy

    val productsOnLoadMore = ObservableBoolean(false)

    private val productsOnLoadMoreListenerLazy = lazy {
        OnLoadMoreListener {
            // The list size is read before fetching, so it is the index of the first incoming row;
            // with 20 products loaded, the scroll targets position 20.
            val position = requestViewModel.products.value?.size ?: 0
            requestViewModel.fetchProductsNext(requestViewModel.productsSearch.value) {
                // If the view is gone when the page arrives, the null view skips the scroll;
                // `post` defers it until the adapter has applied the new rows.
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView -> recyclerView.post { recyclerView.smoothScrollToPosition(position) } }
            }
        }
    }
    val productsOnLoadMoreListener: OnLoadMoreListener by productsOnLoadMoreListenerLazy

    val handleManualOnClick = View.OnClickListener { findNavController().navigate(R.id.fragment_manual_from_search_products) }

    val handleScanOnClick = View.OnClickListener { findNavController().navigate(R.id.fragment_scanner_from_search_products) }

    private val handleSearchOnClick: () -> Unit = {
        requestViewModel.fetchProducts(search = requestViewModel.productsSearch.value)
    }

    // Runs the search when the keyboard action is pressed
    val handleInputOnEditorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        handleSearchOnClick()
        // Returning true consumes every editor action, so the default action handling does not
        // run.
        true
    }

    val mainViewModel by mainViewModelLazy

    val requestViewModel by requestViewModelLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears earlier results on each attach; the search text is left in place.
        requestViewModel.emptyProducts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_search_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val edt: EditText = requireView().findViewById(R.id.edt_request_search_products)

        // Focus the search input and select any existing query text
        edt.post {
            edt.requestFocusShowSoftInput()
            requestViewModel.productsSearch.value?.apply {
                edt.setSelection(0, length)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not its view, so a query survives the
        // view being torn down while the fragment sits on the back stack.
        requestViewModel.emptyProductsSearch()
    }
}
