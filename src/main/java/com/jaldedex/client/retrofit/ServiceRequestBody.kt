/*
 * Fetches one service request by id, using the shared retrofit client and its current token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Request
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.serviceRequestBody(
    id: Int
): Request =
    ClientRetrofitService.run { retrofit.getServiceRequest(token, id) }
