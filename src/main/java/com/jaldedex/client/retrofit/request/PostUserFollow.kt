/*
 * Parcelable body holding a single flag that says whether to follow a user.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUserFollow(
    var follow: Boolean
) : Parcelable
