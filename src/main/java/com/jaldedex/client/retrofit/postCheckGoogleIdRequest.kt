/*
 * Builds, without sending, a request block that posts body and googleIdToken through
 * retrofit.postCheckGoogleId, shaped for googleIdCall's block parameter.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope

fun ClientRetrofitService.Companion.postCheckGoogleIdRequest(
    body: String,
    googleIdToken: String,
): suspend CoroutineScope.() -> SuccessResponse = {
    retrofit.postCheckGoogleId(body, googleIdToken)
}
