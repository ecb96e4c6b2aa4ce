/*
 * Parses a non-null request's sourceType string into a ProductSourceType, places it in liveData
 * when it differs, and saves the live value to savedStateHandle under key.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.enums.ProductSourceType
import com.jaldedex.common.retrofit.model.Request
import com.github.fennoza.android.util.logError
import com.squareup.moshi.Json

class ReselectSourceType(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // A null request leaves liveData untouched; the save below still runs.
                    if (request != null) {

                        // A null sourceType string stays null, which clears any previous live
                        // value.
                        val sourceType = request
                            .sourceType
                            ?.let { name ->
                                try {
                                    // Match the serialized name first, then fall back to the constant name
                                    ProductSourceType::class.java.enumConstants!!
                                        .find {
                                            // Constants whose field has no Json annotation never
                                            // match here and can only be found through valueOf.
                                            val annotation = ProductSourceType::class.java
                                                .getField(it.name)
                                                .getAnnotation(Json::class.java)
                                            name == annotation?.name
                                        } ?: ProductSourceType.valueOf(name)
                                } catch (e: Exception) {
                                    // valueOf throws IllegalArgumentException when no constant has
                                    // that name; that exception and any reflection failure go to
                                    // logError and become null, so an unmatched string clears the
                                    // live value.
                                    logError(e, null, null, "tryOrNull")
                                    null
                                }
                            }
                        if (liveData.value == null) {if (sourceType != null){
        liveData.value = sourceType
    }}else if (sourceType == null) {if (liveData.value != null){
        liveData.value = sourceType
    }} else if (liveData.value === sourceType) {
    } else {if (!(liveData.value!! == sourceType)){
        liveData.value = sourceType
    }}

                    }

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
