/*
 * Shows the user's token plan transactions in a list that can be refreshed at the top and extended
 * at the bottom. The list is read from a ProfileViewModel scoped to the navigation graph, so it is
 * shared with other screens in that graph. A positive-amount filter of that list feeds a
 * view-lifecycle-bound adapter. Refresh empties the list and fetches it again. Load-more fetches
 * the next page and then scrolls to the first new row. The toolbar is configured once in onCreate,
 * and the list is fetched on every resume.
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
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.postRun
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener as OnLoadMoreListener
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.TokenPlanTransaction
import java.math.BigDecimal
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class TransactionHistoryFragment : ClientBaseFragment() {

    val profileViewModel: ProfileViewModel by navGraphViewModels(R.id.nav_graph)

    val toolbarViewModel: ToolbarViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    // Only transactions with a positive amount are listed
    val transactions by lazy {
        profileViewModel.transactions.reselect { list -> list.filter { it.amount > BigDecimal.ZERO } }
    }

    /**
     * Built lazily against viewLifecycleOwner, so it must first be read only while a view exists.
     * TokenPlanTransaction::longId is passed as the per-item identifier.
     */
    val transactionsAdapter: LiveListRecyclerViewAdapter<TokenPlanTransaction> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_transaction, transactions, TokenPlanTransaction::longId)
    }

    val transactionsOnRefresh = ObservableBoolean(false)

    val transactionsOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            // The flag is raised first and the list emptied; the callback clears the flag so the
            // refresh indicator stops once the fetch completes.
            transactionsOnRefresh.set(true)
            profileViewModel.emptyTransactions()
            profileViewModel.fetchTransactions(false) {
                transactionsOnRefresh.set(false)
            }
        }
    }

    val transactionsOnLoadMore = ObservableBoolean(false)

    val transactionsOnLoadMoreListener: OnLoadMoreListener by lazy {
        OnLoadMoreListener {
            // The count is captured before the fetch. With 20 rows showing, index 20 is the first
            // row of the next page, so it becomes the scroll target.
            val position = transactionsAdapter.itemCount
            profileViewModel.fetchTransactionsNext {
                transactionsOnLoadMore.set(false)
                // The safe call on view skips the scroll if the fragment's view is gone by the
                // time the fetch finishes.
                view?.findViewById<RecyclerView>(R.id.transactions)?.postRun { smoothScrollToPosition(position) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This toolbarViewModel comes from viewModels(), so these values apply to this fragment
        // only.
        toolbarViewModel.apply {
            title.value = s(R.string.title_transaction_history)
            imageStart.value = getDrawable(R.drawable.ic_back)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_transaction_history, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the list is fetched
        // again each time.
        profileViewModel.fetchTransactions()
    }

}
