/*
 * Suspends on the shared client's getProductCategories endpoint and passes parentId through
 * unchanged, including null.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Category
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun productCategoriesCall(
    parentId: Int?
): PaginatedResponse<Category> = ClientRetrofitService.retrofit.getProductCategories(parentId)
