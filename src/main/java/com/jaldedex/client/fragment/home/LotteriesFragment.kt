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
import androidx.lifecycle.m_2
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getLocaleCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.enums.LotteryStatus
import com.jaldedex.common.retrofit.model.Lottery
import swiperefresh.OnRefreshListener

class LotteriesFragment: ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Lotteries grouped by status, shared by the status adapters below
    val lotteries: m_2<Map<LotteryStatus, List<Lottery>>> by lazy {
        // Groups by status(), and a status with no lotteries has no key, so a per-status lookup
        // below yields null. A null source list gives a null map.
        mainViewModel.lotteries.reselect { it?.groupBy { it.status() } }
    }

    val lotteriesInProgressAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        // Items sharing a longId count as the same row when diffing.
        liveListRecyclerViewAdapter(
            diffCallback = diffCallbackSame(listOf(Lottery::longId)),
            layoutResId = LayoutRes.adapterLotteryItem,
            liveData = {
                lotteries.reselect { it[LotteryStatus.IN_PROGRESS] }
            },
        )
    }

    val lotteriesScheduledAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        liveListRecyclerViewAdapter(
            diffCallback = diffCallbackSame(listOf(Lottery::longId)),
            layoutResId = LayoutRes.adapterLotteryItem,
            liveData = {
                lotteries.reselect { it[LotteryStatus.SCHEDULED] }
            },
        )
    }

    /**
     * Reads mainViewModel.lotteriesPast rather than the grouped map, so lotteries grouped under a
     * completed status are not shown here.
     */
    val lotteriesCompletedAdapter: LiveListRecyclerViewAdapter<Lottery> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        liveListRecyclerViewAdapter(
            diffCallback = diffCallbackSame(listOf(Lottery::longId)),
            layoutResId = LayoutRes.adapterLotteryItem,
            liveData = {
                mainViewModel.lotteriesPast
            },
        )
    }

    val lotteriesOnLoadMore = ObservableBoolean(false)
    val lotteriesOnLoadMoreListener: Runnable by lazy {
        Runnable {
            mainViewModel.addLotteriesMore()
        }
    }

    private val lotteriesOnItemClickListener: LiveListRecyclerViewAdapter.OnItemClickListener<Lottery> =
        LiveListRecyclerViewAdapter.OnItemClickListener<Lottery> { view, lottery ->
            when(view.id) {
                // Only the info view opens the info screen. Any other clicked view opens the
                // introduction.
                R.id.info -> {
                    navigate(HomeFragment.NavActionTo.lotteryInfoFragment(
                        lottery, true,
                        arrayOf(view to view.transitionName),
                    ))
                }
                else -> {
                    // Records history only for clicks outside the info view, before navigating.
                    mainViewModel.addHistoryClickLottery(lottery.bImageSquare)
                    navigate(HomeFragment.NavActionTo.lotteryIntroduceFragment(
                        lottery.id,
                        lottery,
                        headPlace = arrayOf(view to view.transitionName),
                    ))
                }
            }
        }
    
    val lotteriesOnRefresh = ObservableBoolean(false)
    val lotteriesOnRefreshListener: OnRefreshListener by lazy {
        OnRefreshListener {
            // Forces and clears both the current and past lists, so a pull-to-refresh reloads both
            // sections together.
            mainViewModel.fetchLotteries(clearBeforReplace = true, forceRequest = true)
            mainViewModel.fetchLotteriesPast(clearBeforReplace = true, forceRequest = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarViewModel.apply {
            // Uppercases with the locale from getLocaleCompat instead of the default locale.
            title.value = s(2132083579).uppercase(getLocaleCompat())
            imageStart.value = getDrawable(2131231134)
            // The safe cast makes the click do nothing if the host is not HomeActivity.
            handleStartOnClick.value = OnClickListener {
                (requireActivity() as? HomeActivity)?.openDrawer()
            }
        }

        return inflateBindingLayout(2131624112, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the default arguments, unlike a refresh, and runs on every new view.
        mainViewModel.fetchLotteries()
        mainViewModel.fetchLotteriesPast()
    }
}
