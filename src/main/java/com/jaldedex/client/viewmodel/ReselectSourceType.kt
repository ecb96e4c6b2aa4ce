package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.jaldedex.common.enums.ProductSourceType
import com.jaldedex.common.retrofit.model.Request
import logging.ErrorLogger
import serialization.JsonName
import valuetype.ValueTypeCheck

class ReselectSourceType(
                    private val liveData: m_2<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    if (request != null) {

                        val sourceType = request
                            .sourceType
                            ?.let { name ->
                                try {
                                    // Match the serialized name first, then fall back to the constant name
                                    ProductSourceType::class.java.enumConstants!!
                                        .find {
                                            // Enum constants are public static fields, so getField
                                            // finds each one by its name.
                                            val annotation = ProductSourceType::class.java
                                                .getField(it.name)
                                                .getAnnotation(JsonName::class.java)
                                            name == annotation?.name
                                        } ?: ProductSourceType.valueOf(name)
                                } catch (e: Exception) {
                                    // Any lookup failure is logged and turns into null, which then
                                    // clears the live data.
                                    ErrorLogger.logException(e, null, null, "tryOrNull")
                                    null
                                }
                            }
                        // The same constant is never reassigned.
                        if (liveData.value == null) {if (sourceType != null){
        liveData.value = sourceType
    }}else if (sourceType == null) {if (liveData.value != null){
        liveData.value = sourceType
    }} else if (liveData.value === sourceType) {
        if (!ValueTypeCheck.isComparisonSafe(ProductSourceType::class.java) && !(liveData.value is java.lang.String)) {
            Q_2.t("setValueUnlessEqual", null, 
                    Q_2.n(ProductSourceType::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
        }
    } else {if (!(liveData.value!! == sourceType)){
        liveData.value = sourceType
    }}

                    }

                    // This runs even when the request is null.
                    if (savedStateHandle != null) Q_2.s(key, liveData, savedStateHandle, key)
                }
}
