/*
 * Shows one lottery: a prize carousel, the user's tickets and a countdown, with the toolbar set up
 * when the view is created. Lottery, prizes and tickets live in a LotteryViewModel shared across
 * the nav graph. Each onResume fetches the lottery and the tickets, and each lottery result
 * restarts two timers: one pages the prizes every 5 s and one rewrites countDownString every
 * second. The timer ticks reach the UI through PrizesAdvanceTask and PrizesRefreshTask, which call
 * back into this fragment's members. The ticket list is a mediator that TicketsReselectAction
 * recomputes whenever the lottery or the tickets change.
 */
package com.jaldedex.client.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.util.getColor
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryTicket
import java.util.Timer
import kotlin.ExperimentalStdlibApi
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.github.fennoza.android.util.r

class LotteryDetailsFragment : ClientBaseFragment() {

    val args by navArgs<LotteryDetailsFragmentArgs>()

    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to nav_graph rather than to this fragment, so the lottery data outlives this screen
     * and is shared with the other destinations in that graph.
     */
    val lotteryViewModel by navGraphViewModels<LotteryViewModel>(R.id.nav_graph)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Created lazily against the view lifecycle, keyed to ON_DESTROY, and fed from
     * lotteryViewModel.prizes with longId as the item key.
     */
    val prizesAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_lottery_prize_image, lotteryViewModel.prizes, LotteryPrize::longId)
    }
    /**
     * Set to true before every prize page move, whether from a button, a pull or a timer tick.
     */
    val prizesOnRefresh = ObservableBoolean(false)
    /**
     * A pull-to-refresh on the prizes does the same as pressing next.
     */
    val prizesOnRefreshListener by lazy { OnRefreshListener { handlePrizesNextOnClick.onClick(null) } }
    val prizesSnapHelper by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) { PagerSnapHelper() }
    /**
     * Replaced on every lottery fetch result and cancelled in onDestroy; PrizesAdvanceTask drives
     * it.
     */
    internal var prizesTimer: Timer? = null

    /**
     * True when navigation passed a new-ticket count; -1 means none was passed.
     */
    internal var hasNewTickets = false
    /**
     * Lazy, so the mediator is only built when ticketsAdapter first reads it. Both sources call
     * the same action, which ignores the emitted value and rereads both LiveData, so a change to
     * either one rebuilds the list. The null handle means nothing is written to saved state.
     */
    internal val tickets by lazy {
        MediatorLiveData<List<LotteryTicket>>().also { mediator ->
            val reselect = TicketsReselectAction(mediator, null, "tickets", this, 0)
            mediator.addSource(lotteryViewModel.lottery) { reselect(it) }
            mediator.addSource(lotteryViewModel.tickets) { reselect(it) }
        }
    }
    val ticketsAdapter by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_lottery_ticket, tickets, LotteryTicket::longId, LiveListRecyclerViewAdapter.OnItemClickListener(LotteryDetailsCallback(this, 3)), mapOf(30 to this))
    }

    internal var countDownTimer: Timer? = null
    /**
     * Written from PrizesRefreshTask on the UI thread once a second.
     */
    val countDownString = ObservableField("")

    val handlePrizesNextOnClick = View.OnClickListener {
        prizesOnRefresh.set(true)
        // requireView() throws when there is no view; the timer path only gets here after
        // PrizesAdvanceTask has checked for a view on the UI thread.
        LotteryDetailsClickListener(this, 5).onClick(requireView())
    }
    val handlePrizesPrevOnClick = View.OnClickListener {
        prizesOnRefresh.set(true)
        LotteryDetailsClickListener(this, 6).onClick(requireView())
    }
    /**
     * Passes the clicked view itself, where the prize buttons pass the fragment's root view.
     */
    val handleJoinOnClick = View.OnClickListener {
        LotteryDetailsClickListener(this, 7).onClick(
            it
        )
    }
    val handleGetMoreOnClick = View.OnClickListener {
        findNavController().navigate(LotteryDetailsFragmentDirections.actionLotteryDetailsFragmentToLotteryShareFragment())
    }
    val handleWinnersOnClick = View.OnClickListener {
        findNavController().navigate(
            LotteryDetailsFragmentDirections.actionLotteryDetailsFragmentToLotteryPrizesFragment(
                showWinners = true
            )
        )
    }
    val handleHelpOnClick = View.OnClickListener {
        findNavController().navigate(
            LotteryDetailsFragmentDirections.actionLotteryDetailsFragmentToHowToPlayFragment(
                s(2132084414)
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read in onAttach because navArgs are available from then on.
        hasNewTickets = args.newTicketCount != -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        toolbarViewModel.suptitle.value = s(R.string.lotterydetails_title)
        toolbarViewModel.suptitleTextColor.value = getColor(R.color.white)
        // Keeps the toolbar subtitle in step with each lottery update.
        observe(lotteryViewModel.lottery) { toolbarViewModel.subtitle.value = it.title(r) }
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_back)
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        lotteryViewModel.emptyLottery()
        return inflateBindingLayout(R.layout.fragment_lottery_details, container, false)
    }

    /**
     * The timers are cancelled here rather than in onPause, so ticks keep coming while the screen
     * is paused; both tasks skip the tick once there is no activity or view.
     */
    override fun onDestroy() {
        super.onDestroy()
        prizesTimer?.cancel()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.fetchMe(true) { isResumed }
        // This callback runs on every fetch result, so each onResume ends up with fresh timers.
        lotteryViewModel.fetchLottery(true, args.lotteryId, args.lottery) {
            // The first prize shows, and tickets the screen was opened for (a referral's) show in
            // the got-tickets dialog
            LotteryDetailsCallback(this, 0)(it)
            // Rotate the prizes and keep the countdown text up to date
            prizesTimer?.cancel()
            // The initial delay is 0, so the first prize advance fires at once and then every 5000
            // ms. The old timer is cancelled first so that only one pager runs at a time.
            prizesTimer = Timer().apply {
                scheduleAtFixedRate(PrizesAdvanceTask(this@LotteryDetailsFragment), 0L, 5000L)
            }
            countDownTimer?.cancel()
            // Ticks every 1000 ms with no delay, so the countdown text appears as soon as the
            // lottery arrives.
            countDownTimer = Timer().apply {
                scheduleAtFixedRate(PrizesRefreshTask(this@LotteryDetailsFragment), 0L, 1000L)
            }
        }
        lotteryViewModel.fetchTickets(true, args.lotteryId)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener!! throws if the host never set it. The view model's loading flag is folded into
        // the host's shared loading flag with Boolean::or.
        listener!!.run {
            loading.addSource(lotteryViewModel.loading, Boolean::or)
        }
        // The cast assumes the host is MainActivity and throws ClassCastException otherwise.
        observe(lotteryViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

}
