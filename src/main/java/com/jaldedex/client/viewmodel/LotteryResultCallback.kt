/*
 * Routes a Retrofit result into LotteryViewModel state, with mode choosing how the payload is
 * read: 0 reads it as a list of lottery prizes, and any other mode reads it as a paginated
 * response holding tickets. Both paths set loadingData to false, then on Success publish the list
 * and run the optional onSuccess hook, or on Error hand the result to errorSource. Mode has to
 * match the request that produced the result, because each branch casts the payload to that
 * request's type.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.LotteryPrize
import com.jaldedex.common.retrofit.model.LotteryTicket as Ticket
import com.jaldedex.common.retrofit.response.PaginatedResponse

class LotteryResultCallback(
    private val viewModel: LotteryViewModel,
    private val onSuccess: (() -> Unit)?,
    private val mode: Int
) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        when (mode) {
            0 -> {
                // Loading is set to false before the outcome is checked, so it ends on both
                // success and error.
                viewModel.loadingData.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success -> {
                        val prizeList = result.data as List<LotteryPrize>?
                        viewModel.prizeList.setValueUnlessEqual(prizeList)
                        // onSuccess runs only after prizeList holds the new list, so the hook can
                        // read it.
                        onSuccess?.invoke()
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorSource.value = result
                    }
                }.exhaustive
            }

            else -> {
                viewModel.loadingData.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success -> {
                        // The tickets come wrapped in a paginated response
                        val ticketList = (result.data as PaginatedResponse<*>).data as List<Ticket>?
                        viewModel.ticketList.setValueUnlessEqual(ticketList)
                        onSuccess?.invoke()
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorSource.value = result
                    }
                }.exhaustive
            }
        }
    }
}
