/*
 * Shows the user's balance logs in a list with pull-to-refresh and load-more, backed by a view
 * model scoped to the navigation graph. onCreate sets the toolbar with a back arrow that navigates
 * up. onResume fetches the logs each time the screen comes back. Refresh empties the list and
 * refetches, clearing its flag in the fetch callback. Load-more records the current item count
 * and, once the next page arrives, posts a smooth scroll to that position. The adapter lives with
 * the view lifecycle and observes the shared list, keying items by longId.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.BalanceLog

class BalanceLogsFragment : ClientBaseFragment(){
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the root navigation graph, so the balance log list is shared across that graph
     * rather than owned by this screen.
     */
    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Built lazily for each view and reset on the view's ON_DESTROY, so a recreated view gets a
     * new adapter bound to the new viewLifecycleOwner instead of a destroyed one.
     */
    val balanceLogsAdapter: LiveListRecyclerViewAdapter<BalanceLog> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter<BalanceLog>(
            viewLifecycleOwner, R.layout.item_balance_log, profileViewModel.balanceLogs,
            BalanceLog::longId
        )
    }
    val balanceLogsOnRefresh = ObservableBoolean(false)
    val balanceLogsOnRefreshListener: SwipeRefreshLayout.OnRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            // Raised first and cleared when the emptied list is back, as each change redraws the spinner.
            balanceLogsOnRefresh.set(true)
            // Cleared before the fetch so the refreshed first page replaces the list rather than
            // adding to it.
            profileViewModel.emptyBalanceLogs()
            profileViewModel.fetchBalanceLogs(false) { balanceLogsOnRefresh.set(false) }
        }
    }
    val balanceLogsOnLoadMore = ObservableBoolean(false)
    val balanceLogsOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            // The count taken before the fetch is the index of the first new item; with 20 items
            // loaded, the scroll goes to position 20.
            val position = balanceLogsAdapter.itemCount
            profileViewModel.fetchBalanceLogsNext {
                // Scroll to the first newly loaded item once the list has been laid out
                view?.findViewById<RecyclerView>(R.id.balance_logs)?.let { view -> view.post(SmoothScrollRunnable(view, position)) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.run {
            title.value = s(R.string.balance_logs)
            imageStart.value = getDrawable(R.drawable.ic_arrow_back_white_24dp)
            // navigateUp pops this screen from the back stack.
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(
            R.layout.fragment_balance_logs, container, false
        )

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again each time the screen returns to the
        // foreground.
        profileViewModel.fetchBalanceLogs()
    }
}
