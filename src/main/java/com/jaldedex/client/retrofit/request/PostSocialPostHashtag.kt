/*
 * Pairs a hashtag id and title, which Moshi writes under the hashtag_id and hashtag_title keys.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSocialPostHashtag(
    @Json(name = "hashtag_id")
    var id: Int,

    @Json(name = "hashtag_title")
    var title: String
) : Parcelable {
    /**
     * Copies id and title straight from a SocialPostHashtag.
     */
    constructor(hashtag: SocialPostHashtag) : this(
        hashtag.id,
        hashtag.title
    )
}
