/*
 * Handles lottery responses for LotteryViewModel: each path clears loadingData, and on Error posts
 * the result to errorSource without calling back. Variant 0 passes the ticket count from a
 * free-join response to callback. Other variants store the Lottery in lotteryData and its prizes
 * in prizeList, then pass the raw data on.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse

class LotteryResultHandler(
    private val viewModel: LotteryViewModel,
    private val callback: ((Any?) -> Unit)?,
    private val variant: Int
) : (RetrofitResult<*>) -> Unit {
    // variant 0 handles a free join, any other variant the lottery details
    override fun invoke(p1: RetrofitResult<*>) =
        when (variant) {
            0 -> getTickets(viewModel, callback, p1)
            else -> getLotteryDetails(viewModel, callback, p1)
        }
}

private fun getTickets(
    viewModel: LotteryViewModel,
    callback: ((Any?) -> Unit)?,
    result: RetrofitResult<*>
) {
    // With variant 0, callback must be non-null, since a Success reaches callback!! and a null
    // callback would throw NullPointerException.
    viewModel.loadingData.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success ->
            callback!!((result.data as PostLotteryEventFreeJoinResponse).lotteryTicketCount)
        is RetrofitResult.Error -> {
            viewModel.errorSource.value = result
        }
    }.exhaustive
}

private fun getLotteryDetails(
    viewModel: LotteryViewModel,
    callback: ((Any?) -> Unit)?,
    result: RetrofitResult<*>
) {
    viewModel.loadingData.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            // The nullable cast accepts null data. In that case lotteryData becomes null and
            // prizeList becomes an empty list, so no earlier lottery's prizes are left behind.
            viewModel.lotteryData.setValueUnlessEqual(result.data as Lottery?)
            val lotteryPrizes: List<LotteryPrize> =
                (result.data as Lottery?)?.prizes ?: emptyList()
            viewModel.prizeList.setValueUnlessEqual(lotteryPrizes)
            // Runs after both values are set and receives the raw data, which may be null.
            callback?.invoke(result.data)
        }
        is RetrofitResult.Error -> {
            viewModel.errorSource.value = result
        }
    }.exhaustive
}
