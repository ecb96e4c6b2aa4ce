/*
 * Takes the network result of an article request and writes it into ArticleViewModel's live state,
 * picking the target list by category. Every path first clears the model's loading flag. On
 * success it updates the article lists and pagination metadata, and on error it hands the error to
 * errorSource.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Article
import com.jaldedex.common.retrofit.response.PaginatedResponse

// Handles paginated article responses: 0 appends to the articles, 1 sets the featured articles, anything else replaces the articles
class ArticleFetchHandler(private val model: ArticleViewModel, private val callback: (() -> Unit)?, private val category: Int) : (Any?) -> Unit {
	override fun invoke(response: Any?) {
		// The response must be a RetrofitResult. A null or any other type makes this cast throw.
		response as RetrofitResult<*>

		when (category) {
			0 -> {
				model.loadingState.setValueUnlessEqual(false)

				when (response) {
					is RetrofitResult.Success<*> -> {
						val page = response.data as PaginatedResponse<*>
						// Needs a non-null current list and IntId items. distinctBy keeps the
						// first occurrence, so loaded entries win: ids [1,2] plus page [2,3] gives
						// [1,2,3].
						model.articlesState.setValueUnlessEqual((model.articlesState.value!! + page.data).distinctBy { (it as IntId).id } as List<Article>)
						page.metaOnly()?.let { model.articlesPaginatedResponseState.setValueUnlessEqual(it as PaginatedResponse<Article>) }
					}
					is RetrofitResult.Error -> {
						model.errorSource.value = response
					}
				}.exhaustive

				// Here the callback runs after both success and error, unlike the other branches.
				callback?.invoke()
			}
			1 -> {
				model.loadingState.setValueUnlessEqual(false)

				when (response) {
					is RetrofitResult.Success<*> -> {
						(response.data as PaginatedResponse<*>).data?.let { model.articlesFeaturedState.setValueUnlessEqual(it as List<Article>) }

						// The callback runs only on success, and even when the page has no data.
						callback?.invoke()
					}
					is RetrofitResult.Error -> {
						model.errorSource.value = response
					}
				}.exhaustive
			}
			else -> {
				model.loadingState.setValueUnlessEqual(false)

				when (response) {
					is RetrofitResult.Success<*> -> {
						val page = response.data as PaginatedResponse<*>
						page.data?.let { model.articlesState.setValueUnlessEqual(it as List<Article>) }
						page.metaOnly()?.let { model.articlesPaginatedResponseState.setValueUnlessEqual(it as PaginatedResponse<Article>) }

						// The callback runs only on success.
						callback?.invoke()
					}
					is RetrofitResult.Error -> {
						model.errorSource.value = response
					}
				}.exhaustive
			}
		}
	}
}
