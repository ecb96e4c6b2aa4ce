/*
 * Holds an authenticator's profile as read from JSON and passed as a Parcelable, extending Profile
 * with an id, a description and brand and category snippets.
 */
package com.jaldedex.common.retrofit.model

import com.jaldedex.common.retrofit.model.i18n.LocalizedString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AuthenticatorProfile(
    var id: Int?,

    override var name: String,

    @Json(name = "checker_title")
    var title: String?,

    override var headline: LocalizedString?,

    var description: LocalizedString?,

    @Json(name = "profile_image_url")
    override var _profileImageUrl: String?,


    @Json(name = "brand")
    var brands: List<IconTitleSnippet>?,

    @Json(name = "category")
    var categories: List<IconTitleSnippet>?

): Profile(name, title, headline, _profileImageUrl) {
    /**
     * Builds from a plain Profile by copying its name, headline and image URL; the id, title,
     * description and brand and category lists start as null.
     */
    constructor(profile: Profile): this(
        id = null,
        name = profile.name,
        title = null,
        headline = profile.headline,
        description = null,
        _profileImageUrl = profile._profileImageUrl,
        brands = null,
        categories = null
    )
}
