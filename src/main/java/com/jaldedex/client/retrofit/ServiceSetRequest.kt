package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.model.ServiceSet

internal suspend fun ClientRetrofitService.Companion.serviceSetRequest(
  min: Int?,
  max: Int?,
  value: Int?,
  count: Int?,
): ServiceSet {
  // the other filters are only sent when no positive count is given
  val isRandomService = count?.let { it <= 0 } ?: true

  // A null or non-positive count keeps min, max and value, and count itself is always forwarded
  // unchanged.
  return ClientRetrofitService.retrofit.getServiceSet(
    token = token,
    categoryId = min?.takeIf { isRandomService },
    brandId = max?.takeIf { isRandomService },
    modelId = value?.takeIf { isRandomService },
    listingId = count,
  )
}
