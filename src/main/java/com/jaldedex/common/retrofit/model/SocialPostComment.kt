/*
 * Models one comment on a social post, read from JSON by a generated Moshi adapter that maps the
 * snake_case keys onto these properties, and passed between Android components through the
 * Parcelable code that Parcelize generates.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcelable
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.view.IntId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The ids, public flag and both dates are non-null, so the generated adapter throws if any of them
 * is missing or null, while comment and user may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SocialPostComment(
        override var id: Int,
        @Json(name = "user_id") var userId: Int,
        @Json(name = "user_social_post_id") var postId: Int,
        @Json(name = "post_user_id") var authorId: Int,
        var comment: String?,
        @TinyintBool var public: Boolean,
        @Json(name = "created_at") var createdAt: Date,
        @Json(name = "updated_at") var updatedAt: Date,
        var user: Profile?
) : IntId, Parcelable {
    // Path parameter names of the host-root endpoints
    object URLParam {
        /**
         * Being const, it can be used inside annotation arguments such as Retrofit path templates.
         */
        const val ID = "id"
    }
}
