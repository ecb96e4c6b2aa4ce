/*
 * Parcelable holder for a single mutable like flag.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSocialPostLike(
    var like: Boolean
):Parcelable
