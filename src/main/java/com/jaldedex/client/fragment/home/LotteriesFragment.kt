/*
 * Shows the user's lotteries in three lists: in progress, scheduled and completed. The first two
 * come from the shared activity-scoped MainViewModel's current lotteries, split by status.
 * Completed comes from its separate past list, which loads more pages on demand. onCreateView sets
 * up the fragment-scoped toolbar, onViewCreated starts the first fetches, and pull-to-refresh
 * fetches both lists again with the force flag. A click on any row opens the lottery details
 * screen.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.enums.LotteryStatus
import com.jaldedex.common.retrofit.model.Lottery
import com.github.fennoza.android.util.n

class LotteriesFragment: ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Lotteries grouped by status, shared by the status adapters below
    val lotteries: MediatorLiveData<Map<LotteryStatus, List<Lottery>>?> by lazy {
        mainViewModel.lotteries.reselect { it?.groupBy { it.status() } }
    }

    /**
     * Bound to the view's ON_DESTROY event and built with viewLifecycleOwner, so it must be
     * touched only while a view exists. Rows are keyed by longId. A null map or a missing status
     * gives an empty list rather than null.
     */
    val lotteriesInProgressAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_lottery,
            lotteries.reselect { it?.get(LotteryStatus.IN_PROGRESS).orEmpty() },
                Lottery::longId,
            lotteriesOnItemClickListener, mapOf(30 to this)
        )
    }

    val lotteriesScheduledAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_lottery,
            lotteries.reselect { it?.get(LotteryStatus.SCHEDULED).orEmpty() },
                Lottery::longId,
            lotteriesOnItemClickListener, mapOf(30 to this)
        )
    }

    /**
     * Unlike the other two lists, this reads mainViewModel.lotteriesPast directly and does not
     * group by status.
     */
    val lotteriesCompletedAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner, R.layout.item_lottery,
            mainViewModel.lotteriesPast,
                Lottery::longId,
            lotteriesOnItemClickListener, mapOf(30 to this)
        )
    }

    val lotteriesOnLoadMore = ObservableBoolean(false)
    /**
     * Asks the view model for the next page of past lotteries, which is the same source the
     * completed adapter lists.
     */
    val lotteriesOnLoadMoreListener: Runnable by lazy {
        Runnable {
            mainViewModel.fetchLotteriesPastNext()
        }
    }

    /**
     * All three adapters share this listener. It branches on the id of the fragment's root view
     * from requireView(), not on an id passed in. Both branches open the same details action; only
     * the info branch also sets viewMyTickets.
     */
    private val lotteriesOnItemClickListener: LiveListRecyclerViewAdapter.OnItemClickListener<Lottery> =
        LiveListRecyclerViewAdapter.OnItemClickListener<Lottery> { lottery -> val view = requireView()
            when(view.id) {
                R.id.info -> {
                    n(LotteriesFragmentDirections.actionLotteriesFragmentToLotteryDetailsFragment(
                        lottery.id, lottery,
                        viewMyTickets = true,
                    ))
                }
                else -> {
                    // Records history only for clicks outside the info view, before navigating.
                    // (no history kept for the lottery clicked)
                    n(LotteriesFragmentDirections.actionLotteriesFragmentToLotteryDetailsFragment(
                        lottery.id,
                        lottery,
                    ))
                }
            }
        }
    
    val lotteriesOnRefresh = ObservableBoolean(false)
    val lotteriesOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            // Forces and clears both the current and past lists, so a pull-to-refresh reloads both
            // sections together. The flag is raised first and cleared when the current ones are back.
            lotteriesOnRefresh.set(true)
            // Only the current-lotteries fetch clears the flag in its callback. The past fetch has
            // none, so the refresh indicator can stop before past lotteries arrive.
            mainViewModel.fetchLotteries(true) { lotteriesOnRefresh.set(false) }
            mainViewModel.fetchLotteriesPast(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarViewModel.apply {
            // The title string is uppercased with the locale from localeCompat.
            title.value = s(2132083579).uppercase(localeCompat)
            imageStart.value = getDrawable(2131231134)
            handleStartOnClick.value = OnClickListener {
                // Passes the start-icon click on to a NavigationClickListener built with this
                // fragment.
                NavigationClickListener(this@LotteriesFragment, 5).onClick(it)
            }
        }

        return inflateBindingLayout(R.layout.fragment_lotteries, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the refresh listener, this calls without the force flag. It runs each time a new
        // view is created, including when the fragment returns from the back stack.
        mainViewModel.fetchLotteries()
        mainViewModel.fetchLotteriesPast()
    }
}
