package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m_2
import com.jaldedex.common.retrofit.model.Request
import valuetype.ValueTypeCheck

class ReselectProductSku(
                    private val liveData: m_2<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // A null request leaves the live data untouched.
                    if (request != null) {

                        val productSku = request.productSku
                        if (liveData.value == null) {if (productSku != null){
        liveData.value = productSku
    }}else if (productSku == null) {if (liveData.value != null){
        liveData.value = productSku
    }} else if (liveData.value === productSku) {
        if (!ValueTypeCheck.isComparisonSafe(java.lang.String::class.java) && !(liveData.value is java.lang.String)) {
            Q_2.t("setValueUnlessEqual", null, 
                    Q_2.n(java.lang.String::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
        }
    } else {if (!(liveData.value!! == productSku)){
        liveData.value = productSku
    }}

                    }

                    // This runs even when the request is null.
                    if (savedStateHandle != null) Q_2.s(key, liveData, savedStateHandle, key)
                }
}
