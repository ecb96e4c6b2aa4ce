/*
 * Thin suspend wrapper on the ClientRetrofitService companion: it passes the paging, category,
 * search and sort arguments unchanged to getProductSkus, with no token.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.Product
import com.jaldedex.common.retrofit.response.PaginatedResponse

internal suspend fun ClientRetrofitService.Companion.fetchProducts(
    pageNumber: Int?,
    pageSize: Int?,
    categoryId: Int?,
    searchText: String?,
    sort: Int?
): PaginatedResponse<Product> = retrofit.getProductSkus(pageNumber, pageSize, categoryId, searchText, sort)
