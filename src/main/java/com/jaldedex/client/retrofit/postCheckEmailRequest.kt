/*
 * Builds, without sending, a request block that posts body through retrofit.postCheckEmail, shaped
 * for emailCall's block parameter.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope

fun ClientRetrofitService.Companion.postCheckEmailRequest(body: String): suspend CoroutineScope.() -> SuccessResponse = {
    retrofit.postCheckEmail(body)
}
