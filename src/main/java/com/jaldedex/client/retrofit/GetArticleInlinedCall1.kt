/*
 * Delivers a fetched Article to onResult as RetrofitResult.Success, built from the data field of a
 * Result.Success. If onResult throws, the Exception is rethrown after suppress with original, so
 * the caller sees it.
 */
package com.jaldedex.client.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.suppress
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Article

internal suspend fun BaseRetrofitService<*>.getArticleInlinedCall1(
    original: Throwable,
    data: Article,
    onResult: (RetrofitResult<Article>) -> Unit,
    service: BaseRetrofitService<*>
) {
    try {
        val result = Result.Success(data)
        onResult(RetrofitResult.Success(result.data)).exhaustive
    } catch (e: Exception) {
        throw e.suppress(original)
    }
}
