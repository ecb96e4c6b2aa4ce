/*
 * Single boolean flag; with no @Json annotation, its JSON key is the property name, like.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCaseLike(
    var like: Boolean,
) : Parcelable
