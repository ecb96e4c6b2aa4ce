/*
 * Builds the tag-plans request and sends the type filter only when one is given.
 */
package com.jaldedex.client.retrofit

import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.model.TagPlan
import com.jaldedex.common.retrofit.response.PaginatedResponse

suspend fun kicksTagPlansRequest(type: LegitTagType?, all: Boolean): PaginatedResponse<TagPlan> {
    // For example, type null with all true calls getKicksTagPlans(token, true) with no type
    // argument.
    return if (type == null) ClientRetrofitService.retrofit.getKicksTagPlans(ClientRetrofitService.token, all)
    else ClientRetrofitService.retrofit.getKicksTagPlans(ClientRetrofitService.token, all, type.value)
}
