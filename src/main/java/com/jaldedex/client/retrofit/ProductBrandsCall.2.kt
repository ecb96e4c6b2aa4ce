package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Brand
import com.jaldedex.common.retrofit.response.PaginatedResponse

/**
 * Passes categoryId through unchanged, null included, and returns one page of brands.
 */
internal suspend fun productBrandsCall(
    categoryId: Int?
): PaginatedResponse<Brand> = ClientRetrofitService.retrofit.getProductBrands(categoryId)
