/*
 * Holds a parcelable profile plus its uuid ticket identifier, passing id, name, username and
 * profile_image_url up to IdentifiableProfile.
 */
package com.jaldedex.common.retrofit.model

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LotteryProfile(
    override var id: Int,
    override var name: String,
    override var username: String?,
    @Json(name = "profile_image_url")
    override var _profileImageUrl: String?,

    @Json(name = "uuid")
    var ticketSid: String?
): IdentifiableProfile(id, name, username, _profileImageUrl)
