/*
 * Clears the loading flag, then on success takes the first review of the paginated page as the
 * seller's latest and stores it; on failure it publishes the error.
 */
package com.jaldedex.client.viewmodel

import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceReview
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal class FetchSellersLatestReviewCallback(private val viewModel: MarketplaceViewModel, private val callback: (() -> Unit)?) : (RetrofitResult<*>) -> Unit {
    override fun invoke(result: RetrofitResult<*>) {
        if (viewModel.loading.value != false) viewModel.loading.value = false
        when (result) {
            is RetrofitResult.Success -> {
                val review = (result.data as PaginatedResponse<MarketplaceReview>).data.getOrNull(0)
                // An empty page keeps the previous review, and the callback still runs.
                if (review != null && viewModel.review.value != review) viewModel.review.value = review
                callback?.invoke()
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
