package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult

class FetchListingReviewsCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.update(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // Unchecked generic cast: only the List type is checked at runtime, not its elements.
            viewModel.reviews.update(result.data as List<Nothing>?)
            onSuccess?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
