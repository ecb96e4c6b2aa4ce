/*
 * Wraps a single required comment string as a parcelable body.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSocialPostComment(
    var comment: String
) : Parcelable
