package com.jaldedex.common.retrofit.enums

import com.squareup.moshi.Json

enum class TagPlanOrderStatus {
    @Json(name = "pending")
    PENDING,

    @Json(name = "success")
    SUCCESS
}
