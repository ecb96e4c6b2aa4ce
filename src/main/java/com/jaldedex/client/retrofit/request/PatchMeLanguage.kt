/*
 * Request body holding one language string, serialized under its property name.
 */
package com.jaldedex.client.retrofit.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchMeLanguage(
                var language: String
):Parcelable
