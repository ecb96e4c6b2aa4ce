/*
 * Parcelable request body that posts text content to the service request identified by requestId.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PostMessage(
        @Json(name = "service_request_id") var requestId: Int,
        var content: String) : Parcelable
