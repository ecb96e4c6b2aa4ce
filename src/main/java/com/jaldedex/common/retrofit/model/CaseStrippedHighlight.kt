/*
 * Holds a remark string from JSON and splits it on newlines into remarks; a null remark stays
 * null.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaseStrippedHighlight(
    @Json(name = "remark")
    var _remark: String?
) : Parcelable {

    val remarks get() = _remark?.split("\n")
}
