/*
 * Asks the shared retrofit client for one category, forwarding id even when it is null.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Category

internal suspend fun productCategoryRequest(
    id: Int?,
): Category? = ClientRetrofitService.retrofit.getProductCategory(
    id,
)
