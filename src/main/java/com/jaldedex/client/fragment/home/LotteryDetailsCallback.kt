/*
 * Reacts to values for `LotteryDetailsFragment` by `kind`. Kind 0 handles a loaded Lottery: it
 * scrolls to the top, shows the new-tickets dialog once and restarts the fragment's two timers.
 * Kind 1 fills a sign-up dialog wrapper. Kind 2 refetches the lottery and tickets for a count.
 * Kind 3 routes a ticket click. Any other kind clears `prizesOnRefresh`. The fragment's
 * `hasNewTickets`, `countDownTimer`, `prizesTimer` and `prizesOnRefresh` are shared with other
 * code, and `value` must have the type its kind casts to.
 */
package com.jaldedex.client.fragment.home

import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.dialog.GotLotteryTicketsDialogArgs
import com.jaldedex.client.dialog.LotteryRewardHandler
import com.jaldedex.common.enums.LotteryStatus
import com.jaldedex.common.retrofit.model.Lottery
import kotlin.concurrent.fixedRateTimer

class LotteryDetailsCallback(val fragment: LotteryDetailsFragment, val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> { // class LotteryDetailsFragment
                val lottery = value as Lottery

                fragment.view?.let {
                    it.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }

                if (fragment.hasNewTickets) {
                    // The flag is cleared before navigating, so later lottery emissions don't open
                    // the dialog again.
                    fragment.hasNewTickets = false

                    fragment.navigate(R.id.action_LotteryDetailsFragment_to_gotLotteryTicketsDialog, GotLotteryTicketsDialogArgs(
                        newTicketCount = fragment.args.newTicketCount,
                        referralReward = lottery.referrerReward,
                        ticketLimit = lottery.ticketLimit,
                        userTicketCount = lottery.userTicketCount ?: -1,
                        viewMyTickets = fragment.args.viewMyTickets,
                        lottery = lottery
                    ).toBundle())
                }

                // The previous timer is cancelled first. Without that, each lottery emission would
                // stack another 3-second timer.
                fragment.countDownTimer?.cancel()
                // `fixedRateTimer` starts at once and repeats every 3000 ms on a background timer
                // thread.
                fragment.countDownTimer = fixedRateTimer(period = 3_000L) {
                    PrizesRefreshTask(fragment).run()
                }

                fragment.prizesTimer?.cancel()
                // This reads the view model's current lottery, not `value`. A null lottery gives a
                // null status, which is not COMPLETED, so the timer still starts.
                if (fragment.lotteryViewModel.lottery.value?.status() != LotteryStatus.COMPLETED) {
                    fragment.prizesTimer = fixedRateTimer(period = 1_000L) {
                        // Timer ticks run off the main thread, so the adapter update is hopped
                        // onto the UI thread. When the activity is gone, the tick does nothing but
                        // the timer keeps running.
                        fragment.activity?.runOnUiThread {
                            fragment.prizesAdapter.notifyDataSetChanged()
                            fragment.prizesOnRefresh.set(false)
                        }
                    }
                }
            }
            1 -> { // class LotteryDetailsFragment
                val wrapper = value as SimpleDialogFragment.Wrapper

                wrapper.imageDrawable = fragment.getDrawable(R.drawable.ha_drawable_ic_confirmation)
                wrapper.text1 = fragment.s(R.string.lottery_details_no_account_message)
                wrapper.button1Text = fragment.s(R.string.symbol_sign_up)
                wrapper.button2Text = fragment.s(R.string.symbol_sign_in)
                // Only the first button gets a listener here, a click listener of kind 4.
                wrapper.button1OnClickListener = LotteryDetailsClickListener(fragment, 4)
            }
            2 -> { // class LotteryDetailsFragment
                val count = value as Int
                // The lottery id also serves as the event id for the tickets fetch. `count` goes
                // to the reward handler, which is created with kind 2.
                fragment.lotteryViewModel.fetchLottery(true, id = fragment.args.lotteryId, callback = LotteryRewardHandler(fragment, count, 2))
                fragment.lotteryViewModel.fetchTickets(true, eventId = fragment.args.lotteryId)
            }
            3 -> { // class LotteryDetailsFragment
                // A completed lottery opens the winners. Otherwise, a joined user goes to get more
                // tickets, and in any other case the click does nothing.
                if (fragment.lotteryViewModel.lottery.value?.status() == LotteryStatus.COMPLETED) {
                    fragment.handleWinnersOnClick.onClick(null)
                } else if (fragment.lotteryViewModel.lottery.value?.userJoined == true) {
                    fragment.handleGetMoreOnClick.onClick(null)
                }
            }
            else -> { // class LotteryDetailsFragment
                fragment.prizesOnRefresh.set(false)
            }
        }
    }
}
