/*
 * Runs a followers request block and passes its outcome to the caller's callback on the main
 * dispatcher. A non-null page goes to MeMarketplaceFollowersSuccess. A null page or any Exception
 * goes to MeMarketplaceFollowersError, with throwable passed to suppress along the way.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.FollowProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class MeMarketplaceFollowersCall(
    private val block: suspend CoroutineScope.() -> PaginatedResponse<FollowProfile>?,
    private val throwable: Throwable,
    private val onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    suspend fun run() {
        try {
            // supervisorScope suspends until block and its children finish. A null result is
            // thrown here so it takes the catch path below rather than reaching the callback as
            // data.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)

            // Delivery is launched, not awaited, so run returns before onResult fires, and the
            // callback runs on Dispatchers.Main in both branches.
            GlobalScope.launch(Dispatchers.Main) {
                MeMarketplaceFollowersSuccess(
                    throwable = throwable,
                    data = data,
                    onResult = onResult,
                ).run()
            }
        } catch (exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                MeMarketplaceFollowersError(
                    exception = exception.suppress(throwable),
                    onResult = onResult,
                    service = service,
                ).run()
            }
        }
    }

}
