/*
 * Publishes the outcome of a Retrofit call into CaseViewModel state, with the target chosen by the
 * mode fixed at construction. Both outcomes clear the loading flag first. A success then fills the
 * case or the category, and an error hands the result to errorSource.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Case
import com.jaldedex.common.retrofit.model.CaseStripped
import com.jaldedex.common.retrofit.model.Category

// mode 1 handles a category, any other mode a case
class CaseResultHandler(private val viewModel: CaseViewModel, private val mode: Int): (RetrofitResult<*>) -> Unit {

    override fun invoke(result: RetrofitResult<*>) { when(result) {

        is RetrofitResult.Success -> {
            viewModel.loadingState.setValueUnlessEqual(false)

            // Mode 0 and every mode other than 1 run the same steps, wrapping the stripped case in
            // a Case before publishing it.
            when (mode) {
                0 -> {
                    val case = Case(result.data as CaseStripped)
                    viewModel.caseState.setValueUnlessEqual(case)
                }

                // The nullable cast lets a null body through as a null category.
                1 -> viewModel.categoryState.setValueUnlessEqual(result.data as Category?)

                else -> {
                    val case = Case(result.data as CaseStripped)
                    viewModel.caseState.setValueUnlessEqual(case)
                }
            }
        }

        is RetrofitResult.Error -> {
            viewModel.loadingState.setValueUnlessEqual(false)
            viewModel.errorSource.value = result
        }
    }.exhaustive
    }
}
