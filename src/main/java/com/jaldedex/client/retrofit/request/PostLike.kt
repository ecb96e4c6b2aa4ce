/*
 * Parcelable request body holding a single Boolean like flag.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLike(var like: Boolean): Parcelable
