package com.jaldedex.client.fragment.request

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.util.s
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.common.retrofit.enums.RequestStatus

class RequestRefreshListener(
  private val fragment: ClientBaseFragment,
  private val idx: Int,
) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    // idx 0 requires a RequestDetailsFragment. Any other idx casts to RequestsFragment, so a
    // mismatched pair throws ClassCastException.
    when (idx) {
      0 -> (fragment as RequestDetailsFragment).run {
        detailsOnRefresh.depend(true)
        requestViewModel.fetchRequest(false, RequestDetailsLambda(this, 5))
      }
      else -> (fragment as RequestsFragment).run {
        requestViewModel.fetchAdditionalRequests(s(RequestStatus.USER_PENDING.value))
        requestsOnRefresh.depend(true)
        // The request list is emptied before the fetch, so the fetch starts from an empty list.
        requestViewModel.emptyRequests()
        requestViewModel.fetchRequests(false, null, getStatusFilterLabels(), RequestsLazyProvider(this, 1))
      }
    }
  }
}
