/*
 * Reports a captured failure to onResult as Result.Error; if onResult itself throws, that
 * exception is rethrown via suppress with the original failure.
 */
package com.jaldedex.common.retrofit

import com.github.fennoza.android.Result
import com.github.fennoza.android.util.suppress

internal class BaseCallConcurrentErrorLambda(
    private val exception: Exception,
    private val onResult: (Result<List<Any>>) -> Unit,
) {

    fun execute() {
        try {
            onResult(Result.Error(exception))
        } catch (e: Exception) {
            throw e.suppress(exception)
        }
    }
}
