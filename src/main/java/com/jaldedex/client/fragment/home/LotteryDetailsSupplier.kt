/*
 * Builds values on demand for `LotteryDetailsFragment`, chosen by `kind`. These are two list
 * adapters, a refresh handler, a conditional navigation and a mediator that trims the tickets
 * list. Clicks on ticket items go to `LotteryDetailsCallback` kind 3.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.getInteger
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.LotteryTicket
import java.math.BigDecimal

class LotteryDetailsSupplier(val fragment: LotteryDetailsFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> { // class LotteryDetailsFragment
                LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, 2131624225, fragment.lotteryViewModel.prizes, LotteryDetailsPrizesAdapterIds.longIdAccessor)
            }
            1 -> { // class LotteryDetailsFragment
                LiveListRecyclerViewAdapter(fragment.viewLifecycleOwner, 2131624227, fragment.tickets, LotteryDetailsTicketsAdapterIds.longIdAccessor, itemClickListener = LiveListRecyclerViewAdapter.OnItemClickListener(LotteryDetailsCallback(fragment, 3)), idSuppliers = mapOf(30 to fragment))
            }
            2 -> { // class LotteryDetailsFragment
                HomeRefreshHandler(fragment, 6)
            }
            3 -> { // class LotteryDetailsFragment
                // All three must hold. A null `me` or token count makes the `let` result null,
                // which isn't `true`.
                if (fragment.mainViewModel.requestVerifiedReward.value == true && fragment.mainViewModel.me.value?.rewardTokenCount?.let { it > BigDecimal.ZERO } == true && fragment.mainViewModel.me.value?.emailVerified == true) {
                    fragment.navigate(R.id.action_LotteryDetailsFragment_to_verifiedRewardDialog)
                }

                Unit
            }
            else -> { // class LotteryDetailsFragment
                // `interval` caps how many tickets are shown. With 5 and twelve tickets, `take`
                // keeps the first five. A smaller list is kept whole, and a negative value makes
                // `take` throw.
                val interval = fragment.getInteger(R.integer.countdown_interval)
                val sources = listOf<LiveData<*>>(fragment.lotteryViewModel.lottery, fragment.lotteryViewModel.tickets)
                val tickets = MediatorLiveData<List<LotteryTicket>>()
                // recomputes the shown tickets whenever the lottery or its tickets change
                val reselect: (Any?) -> Unit = {
                    val lottery = fragment.lotteryViewModel.lottery.value
                    val allTickets = fragment.lotteryViewModel.tickets.value
                    if (lottery != null && allTickets != null) {
                        // When either value is still null, the mediator keeps its previous list.
                        tickets.value = allTickets.take(interval)
                    }
                }
                // Each source seeds the mediator immediately and is then registered. `reselect`
                // ignores its argument and rereads both values.
                for (source in sources) {
                    source.value?.let(reselect)
                    tickets.addSource(source) { reselect(it) }
                }
                tickets
            }
        }
    }
}
