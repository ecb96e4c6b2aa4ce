/*
 * Rebuilds the ticket list from the lottery's ticketLimit and the fetched tickets, and publishes
 * it to a MediatorLiveData only when the contents differ. The same instance serves as the callback
 * for several LiveData sources, so it rereads the current values instead of using its argument.
 */
package com.jaldedex.client.fragment.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.jaldedex.common.retrofit.model.LotteryTicket
import kotlin.math.roundToInt

class TicketsReselectAction(
    private val mediator: MediatorLiveData<List<LotteryTicket>>,
    private val handle: SavedStateHandle?,
    private val key: String,
    private val fragment: LotteryDetailsFragment,
    private val minTicketGetCount: Int
) : (Any?) -> Unit {
    /**
     * The argument is ignored, because any change in a source triggers a full rebuild.
     */
    override fun invoke(dummy: Any?) {
        val newTickets = fragment.lotteryViewModel.lottery.value?.run {
            val ticketGetCount = ticketLimit
            // When there is no lottery or no ticket list yet, the result is an empty list.
            val oldTickets = fragment.lotteryViewModel.tickets.value ?: return@run emptyList()
            if (oldTickets.size >= ticketGetCount) {
                oldTickets
            } else {
                // Short lists are padded up to ticketLimit with tickets built from the index plus
                // a random offset between 0 and 10000. Example: limit 5, two real tickets and
                // offset 300 give the two real tickets followed by LotteryTicket(302),
                // LotteryTicket(303) and LotteryTicket(304). A limit of 0 pads to the larger of
                // the list size and minTicketGetCount.
                val offset = (Math.random() * 10000).roundToInt()
                (0 until if (ticketGetCount == 0) maxOf(
                    oldTickets.size, minTicketGetCount
                ) else ticketGetCount).map {
                    oldTickets.getOrNull(it) ?: LotteryTicket(it + offset)
                }
            }
        } ?: emptyList<LotteryTicket>()
        // Only publish when the content actually changed
        val current = mediator.value
        // Size plus containsAll treats a reordered list with the same items as unchanged, so no
        // new value is emitted for it.
        if (current == null || current.size != newTickets.size || !current.containsAll(newTickets)) {
            mediator.value = newTickets
        }
        // Saves the published value, not the candidate list, whenever a handle was given.
        handle?.set(key, mediator.value)
    }
}
