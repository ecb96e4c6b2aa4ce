/*
 * Extension helpers for ChecksFragment turn the integer page argument back into a RequestStatus,
 * build the list adapter over the shared checks LiveData, and create the refresh and load-more
 * listeners.
 */
package com.jaldedex.client.fragment.check

import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.BR
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestStatus

fun ChecksFragment.checksOnRefreshOnKey() {
    isRefreshing.set(false)
}

fun ChecksFragment.viewPagerItemFromNavArgs() = this.run {
    // Compares against values that the pager adapter stored with getInteger of these same two
    // resources; any other value throws.
    when(navArgs.value.viewPagerItem) {
        getInteger(R.integer.checks_fragment_awaiting_verification_status) -> RequestStatus.AUTHENTICATOR_PENDING
        getInteger(R.integer.checks_fragment_completed_status) -> RequestStatus.COMPLETED
        else -> throw IndexOutOfBoundsException()
    }
}

fun ChecksFragment.checksAdapter() = this.let {
    // dataDisabled is computed once, from requestStatus when the adapter is built, and item clicks
    // do nothing.
    LiveListRecyclerViewAdapter(
        it.viewLifecycleOwner,
        R.layout.item_check,
        it.mainViewModel.checks,
        ChecksAdapterBinder,
        LiveListRecyclerViewAdapter.OnItemClickListener { _, _ -> },
        extraBindingVariables = mapOf(
            BR.dataDisabled to (it.requestStatus == RequestStatus.AUTHENTICATOR_PENDING),
        ),
    )
}

inline fun ChecksFragment.checksOnRefresh() = ChecksRefreshListener(this)

inline fun ChecksFragment.checksOnLoadMore() = ChecksRefreshListener2(this)
