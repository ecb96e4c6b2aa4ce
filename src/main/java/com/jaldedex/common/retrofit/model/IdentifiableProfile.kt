/*
 * Pairs profile data with an integer id for Moshi parsing, parcelling and use through IntId.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Profile receives null as its third constructor argument; JSON keys match property names except
 * "profile_image_url".
 */
@JsonClass(generateAdapter = true)
@Parcelize
open class IdentifiableProfile(
    override var id: Int,
    override var name: String,
    override var username: String?,
    @Json(name = "profile_image_url")
        override var _profileImageUrl: String?
) : Profile(name, username, null, _profileImageUrl), IntId
