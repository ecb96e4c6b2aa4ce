/*
 * Keeps liveData in step with a non-null request's productSku, skipping the assignment when the
 * new SKU is the same object or equal, and then stores the live value in savedStateHandle under
 * key.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MediatorLiveData
import com.jaldedex.common.retrofit.model.Request

class ReselectProductSku(
                    private val liveData: MediatorLiveData<Any?>,
                    private val savedStateHandle: SavedStateHandle?,
                    private val key: String
                 ) : (Request?) -> Unit {

override fun invoke(request: Request?) {
                    // With a null request the previous SKU stays and is saved again.
                    if (request != null) {

                        val productSku = request.productSku
                        if (liveData.value == null) {if (productSku != null){
        liveData.value = productSku
    }}else if (productSku == null) {if (liveData.value != null){
        liveData.value = productSku
    }} else if (liveData.value === productSku) {
    } else {if (!(liveData.value!! == productSku)){
        liveData.value = productSku
    }}

                    }

                    if (savedStateHandle != null) savedStateHandle.set(key, liveData.value)
                }
}
