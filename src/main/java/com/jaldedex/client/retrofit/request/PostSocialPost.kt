/*
 * Builds a parcelable post body from optional text and lists of hashtag and image request objects.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSocialPost(
    var content: String?,
    var hashtags: List<PostSocialPostHashtag>,
    var images: List<PostImage>
) : Parcelable {
    /**
     * Only content comes from post; each hashtag and image is mapped one-to-one, so empty lists
     * stay empty.
     */
    constructor(
        post: SocialPost, hashtags: List<SocialPostHashtag>, images: List<AssetImage>
    ) : this(
        post.content,
        hashtags.map { PostSocialPostHashtag(it) },
        images.map { PostImage(it) }
    )
}
