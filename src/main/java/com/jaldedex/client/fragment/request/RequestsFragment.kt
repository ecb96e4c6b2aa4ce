package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.Request

/**
 * The user's requests (the main pager's requests tab), written from its callers: the list filtered
 * by status in the filter sheet, searched through the requests search dialog, paged by offset; a
 * request opens in the request graph.
 */
class RequestsFragment : ClientBaseFragment() {

    val mainViewModel by activityViewModels<MainViewModel>()

    // The main graph's instance, shared with the pager and the requests search dialog.
    val requestViewModel by navGraphViewModels<RequestViewModel>(R.id.nav_graph)

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // The status filter; null lists every status.
    val requestStatus = MutableLiveData<RequestStatus?>()

    @JvmField
    var scrollPosition = 0

    val requestsOnItemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener<Request> { request ->
        navigate(R.id.action_requests_fragment_to_request_details_fragment, NavGraphRequestArgs(request.id, request).toBundle())
    }

    // The pending request card above the list opens the same way.
    val handleRequestOnClick get() = requestsOnItemClickListener

    val requestsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_request, requestViewModel.requests, Request::longId, requestsOnItemClickListener)
    }

    val requestsOnRefresh = ObservableBoolean(false)

    // The pending request is fetched again, and the list from its start.
    val requestsOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        requestsOnRefresh.set(true)
        requestViewModel.fetchAdditionalRequests(s(RequestStatus.USER_PENDING.value))
        requestViewModel.emptyRequests()
        requestViewModel.fetchRequests(false, null, getStatusFilterLabels()) { requestsOnRefresh.set(false) }
    }

    val requestsOnLoadMore = ObservableBoolean(false)

    val requestsOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            requestsOnLoadMore.set(true)
            val position = requestViewModel.requests.value?.size ?: 0
            requestViewModel.fetchRequestsNext(getStatusFilterLabels()) {
                requestsOnLoadMore.set(false)
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.post { it.smoothScrollToPosition(position) } }
            }
        }
    }

    val filterBottomSheet: MaterialDialog by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        bottomSheet { RequestsDialogActions(this@RequestsFragment, 2)(this) }
    }

    val handleFilterOnClick: View.OnClickListener = RequestsClickListener(this, 0)

    // The statuses the server filters by (their API names), or null for all.
    fun getStatusFilterLabels(): List<String>? = requestStatus.value?.let { listOf(s(it.value)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.apply {
            title.value = s(R.string.fragment_requests_title)
            imageEnd.value = getDrawable(R.drawable.search)
            handleEndOnClick.value = View.OnClickListener { navigate(R.id.action_requests_fragment_to_requests_search_dialog) }
        }
        return inflateBindingLayout(R.layout.fragment_requests, container, false)
    }

    override fun onResume() {
        super.onResume()
        requestsOnRefreshListener.onRefresh()
        // Back at the list, the scroll position it had is restored once the rows are laid out.
        view?.findViewById<NestedScrollView>(R.id.scrollView)?.postDelayed(RequestsScrollRunnable(this), 200)
    }

    override fun onPause() {
        super.onPause()
        scrollPosition = view?.findViewById<NestedScrollView>(R.id.scrollView)?.scrollY ?: 0
    }
}
