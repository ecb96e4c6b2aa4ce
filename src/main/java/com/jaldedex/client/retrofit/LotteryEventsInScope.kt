/*
 * Starts the in-progress and upcoming lottery requests concurrently in the receiver scope and
 * waits for both. It returns them as successes in that order: index 0 is in progress and index 1
 * is upcoming.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend inline fun CoroutineScope.lotteryEventsInScope(): List<RetrofitResult<PaginatedResponse<Lottery>>> = listOf(
    async {
        ClientRetrofitService.Companion.retrofit
            .getLotteryEventsInProgress()
    },
    async {
        ClientRetrofitService.Companion.retrofit
            .getLotteryEventsUpcoming()
    }
).awaitAll().map { RetrofitResult.Success(it) }
