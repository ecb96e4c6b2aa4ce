package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Handles the results of RequestViewModel's calls; [kind] selects which call the result belongs
 * to. Errors go to the view model's error source.
 */
class RequestResultHandler(
    val viewModel: RequestViewModel,
    val callback: Any?,
    val kind: Int
) : (RetrofitResult<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: RetrofitResult<*>) {
        with(viewModel) {
            // Kinds 3 and 10 leave the loading flag as it is, as their calls do.
            if (kind != 3 && kind != 10) loadingState.setValueUnlessEqual(false)
            when (result) {
                is RetrofitResult.Success -> {
                    val data = result.data
                    when (kind) {
                        // Requests and products: the first page replaces the list, a next page
                        // (kinds 9 and 2) is appended to it.
                        0, 9 -> (data as PaginatedResponse<Request>).let {
                            requestsState.value = (if (kind == 9) requestsState.value.orEmpty() else listOf()) + it.data
                            requestsPaginatedResponseState.value = it
                        }
                        2, 5 -> (data as PaginatedResponse<Product>).let {
                            productsState.value = (if (kind == 2) productsState.value.orEmpty() else listOf()) + it.data
                            productsPaginatedResponseState.value = it
                        }
                        // The request of a status, if there is one.
                        3 -> additionalRequestState.value = (data as PaginatedResponse<Request>?)?.data?.firstOrNull()
                        // The fetched or created request is stored before the callback runs.
                        1, 8 -> requestState.setValueUnlessEqual(data as Request)
                    }
                    if (kind == 10) (callback as ((List<Request>) -> Unit)?)?.invoke((data as PaginatedResponse<Request>).data)
                    else (callback as (() -> Unit)?)?.invoke()
                }
                is RetrofitResult.Error -> pendingSource.value = result
            }
        }
    }
}
