/*
 * When invoked, returns the value for its kind. That value is an adapter, a listener or a bottom
 * sheet, or else Unit after a side effect has run. Because the return type is Any, callers must
 * cast the result to what their kind produces.
 */
package com.jaldedex.client.fragment.request

import androidx.core.widget.NestedScrollView
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.bottomSheet
import com.jaldedex.client.R

/** Lazy values and callbacks of RequestsFragment, chosen by kind. */
class RequestsLazyProvider(
    val fragment: RequestsFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Binds the requests LiveData to list rows and uses each request's id as its identity key.
        // Taps go to the fragment's item click listener.
        0 -> LiveListRecyclerViewAdapter(
            fragment.viewLifecycleOwner,
            2131624244,
            fragment.requestViewModel.requests,
            { request -> request.id },
            fragment.requestsOnItemClickListener
        )
        1 -> Unit.also { fragment.requestsOnRefresh.setLoading(false) }
        2 -> RequestRefreshListener(fragment, 1)
        3 -> PagingRefreshListener(fragment, 0)
        4 -> fragment.bottomSheet(
            initViewAction = RequestsDialogActions(fragment, 2)
        )
        5 -> RequestsClickListener(fragment, 0)
        // Posts the scroll runnable to run 200 ms later. If the fragment has no view or the scroll
        // view is not found, nothing is scheduled.
        6 -> Unit.also {
            fragment.view?.findViewById<NestedScrollView>(R.id.nestedScrollViewRequest)
                ?.postDelayed(
                    RequestsScrollRunnable(fragment),
                    200
                )
        }
        else -> Unit.also {
            // Submits a review with fixed values and then clears reviewingRequest.
            fragment.mainViewModel.reviewRequest(10000, 10000, 10000, 10000,
                "[User selected satisfied.]", false)
            fragment.mainViewModel.reviewingRequest.value = null
        }
    }
}
