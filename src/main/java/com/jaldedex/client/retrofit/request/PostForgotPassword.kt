/*
 * Request body for a forgotten password, carrying the email address and extending AppRequest.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import com.jaldedex.common.retrofit.request.AppRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostForgotPassword(
    var email: String
) : AppRequest(), Parcelable
