/*
 * Applies a review-list fetch result to the view model: loading is cleared, then a success
 * replaces reviews and calls onSuccess if one was given, while an error result goes into error.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceReview

class FetchListingReviewsCallback(
    private val viewModel: MarketplaceViewModel,
    private val onSuccess: (() -> Unit)?
): (Any) -> Unit by { result ->
    result as RetrofitResult<*>

    viewModel.loading.setValueUnlessEqual(false)

    when (result) {
        is RetrofitResult.Success<*> -> {
            // Unchecked generic cast: only the List type is checked at runtime, not its elements.
            viewModel.reviews.setValueUnlessEqual(result.data as List<MarketplaceReview>?)
            // Also reached when the payload was null, which the nullable cast lets through as null
            // reviews.
            onSuccess?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.error.value = result
        }
    }
}
