/*
 * Fetches a ServiceSet using the stored token, passing query only when it has visible text.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ServiceSet

internal suspend fun ClientRetrofitServiceV2.Companion.getServiceSet(
    idOne: Int?,
    idTwo: Int?,
    idThree: Int?,
    mode: Int?,
    query: String?
): ServiceSet {
    return if (query.isNullOrBlank()) {
        // The three ids are sent only when mode is null, zero or negative. For example, mode 2
        // sends all three as null, while a null mode counts as 0 and keeps them.
        retrofit.getServiceSet(
            token,
            idOne.takeIf { (mode ?: 0) <= 0 },
            idTwo.takeIf { (mode ?: 0) <= 0 },
            idThree.takeIf { (mode ?: 0) <= 0 },
            mode
        )
    } else {
        retrofit.getServiceSet(
            token,
            idOne.takeIf { (mode ?: 0) <= 0 },
            idTwo.takeIf { (mode ?: 0) <= 0 },
            idThree.takeIf { (mode ?: 0) <= 0 },
            mode,
            query
        )
    }
}
