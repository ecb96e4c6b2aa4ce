/*
 * Load-more listener that marks the fragment as loading and asks the view model for the next
 * checks, passing the current list size as the offset.
 */
package com.jaldedex.client.fragment.check

import com.github.fennoza.android.view.OnRefreshListener
import com.jaldedex.client.fragment.chat.ChatFragmentInitializer

class ChecksRefreshListener2(
    private val fragment: ChecksFragment,
) : OnRefreshListener {

    override fun onRefresh() {
        fragment.isLoadingMore.set(true)
        // Throws if checks holds null.
        val size = fragment.mainViewModel.checks.value!!.size
        fragment.mainViewModel.fetchChecksNext(
            ChatFragmentInitializer(
                fragment,
                size,
                2
            )
        )
    }

}
