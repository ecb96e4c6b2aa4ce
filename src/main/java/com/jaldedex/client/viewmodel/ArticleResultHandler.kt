/*
 * Publishes the outcome of a Retrofit call into ArticleViewModel state. A success clears the
 * loading flag and then fills either the type list or the single article, chosen by the mode fixed
 * at construction. An error clears the flag and hands the error result to errorSource.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.model.ArticleType
import com.jaldedex.common.retrofit.response.PaginatedResponse

// mode 0 handles the article type list, any other mode a single article
class ArticleResultHandler(private val viewModel: ArticleViewModel, private val mode: Int): (RetrofitResult<*>) -> Unit {

    override fun invoke(result: RetrofitResult<*>) { when(result) {

        is RetrofitResult.Success -> {
            viewModel.loadingState.setValueUnlessEqual(false)
            when (mode) {

                // Mode 0 expects a paginated response and puts the view model's default type
                // first, so a page of two types becomes a list of three.
                0 -> viewModel.typesState.setValueUnlessEqual(
                    listOf(viewModel.defaultType) + (result.data as PaginatedResponse<*>).data as List<ArticleType>)
                else -> viewModel.articleState.setValueUnlessEqual(result.data as Article?)
            }
        }

        is RetrofitResult.Error -> {
            viewModel.loadingState.setValueUnlessEqual(false)
            viewModel.errorSource.value = result
        }
    }.exhaustive
    }
}
