/*
 * Stores the list from a paginated response into one of LegitTagViewModel's sources, then runs an
 * optional callback. Variant 0 fills plansSource with TagPlan items, and any other variant fills
 * enterpriseItemsSource. Both clear loadingSource first. On Error they post the result to
 * viewModel.result and skip callback.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

class LegitTagListHandler(
    private val viewModel: LegitTagViewModel,
    private val callback: (() -> Unit)?,
    private val variant: Int
) : (RetrofitResult<*>) -> Unit {
    // variant picks which list of the view model receives the page data
    override fun invoke(p1: RetrofitResult<*>) =
        when (variant) {
            0 -> getLegitTagPlans(viewModel, callback, p1)
            else -> getEnterpriseItems(viewModel, callback, p1)
        }
}

private fun getLegitTagPlans(
    viewModel: LegitTagViewModel,
    callback: (() -> Unit)?,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            // The TagPlan type argument is erased at runtime, so only PaginatedResponse itself is
            // checked here. A wrong element type surfaces later, when observers read the items.
            viewModel.plansSource.setValueUnlessEqual((result.data as PaginatedResponse<TagPlan>).data)
            // Runs after the list is set, so the callback sees the new data; a null callback is
            // skipped.
            callback?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.result.value = result
        }
    }.exhaustive
}

private fun getEnterpriseItems(
    viewModel: LegitTagViewModel,
    callback: (() -> Unit)?,
    result: RetrofitResult<*>
) {
    viewModel.loadingSource.setValueUnlessEqual(false)
    when (result) {
        is RetrofitResult.Success -> {
            // The star projection takes the page's list whatever its element type.
            viewModel.enterpriseItemsSource.setValueUnlessEqual((result.data as PaginatedResponse<*>).data)
            callback?.invoke()
        }
        is RetrofitResult.Error -> {
            viewModel.result.value = result
        }
    }.exhaustive
}
