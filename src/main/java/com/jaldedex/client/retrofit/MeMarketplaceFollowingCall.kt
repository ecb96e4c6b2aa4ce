/*
 * Runs a following request block and routes its outcome to the main dispatcher. A non-null page
 * goes to MeMarketplaceFollowingSuccess and a null page or any Exception goes to
 * MeMarketplaceFollowingError. Both branches hand service along and apply throwable through
 * suppress.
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

internal class MeMarketplaceFollowingCall(
    private val block: suspend CoroutineScope.() -> PaginatedResponse<FollowProfile>?,
    private val throwable: Throwable,
    private val onResult: (RetrofitResult<PaginatedResponse<FollowProfile>>) -> Unit,
    private val service: BaseRetrofitService<*>,
) {

    suspend fun run() {
        try {
            // A null page is thrown at this point, so callers never get a success holding null; it
            // reaches onResult, or the expired-token handler, as an error instead.
            val data = supervisorScope(block) ?: throw NullPointerException().suppress(throwable)

            // run only launches the delivery and returns, so onResult runs later on
            // Dispatchers.Main, not on the caller's dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                MeMarketplaceFollowingSuccess(
                    throwable = throwable,
                    data = data,
                    onResult = onResult,
                    service = service,
                ).run()
            }
        } catch (exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                MeMarketplaceFollowingError(
                    exception = exception.suppress(throwable),
                    onResult = onResult,
                    service = service,
                ).run()
            }
        }
    }

}
