/*
 * Stores an incoming result in valueLiveData only when it differs from the current value, then
 * clears pendingLiveData, so the result is in place before the pending value goes to null.
 */
package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.m_2
import androidx.lifecycle.n_2
import com.jaldedex.common.retrofit.RetrofitResult
import valuetype.ValueTypeCheck

class DrainLiveDataCallback(
    private val valueLiveData: m_2<Any?>,
    private val pendingLiveData: n_2<Any?>,
) : (Any?) -> Unit {

override fun invoke(result: Any?) {
    if (valueLiveData.value == null) {if (result != null){
        valueLiveData.value = result
    }}else if (result == null) {if (valueLiveData.value != null){
        valueLiveData.value = result
    }} else if (valueLiveData.value === result) {
        if (!ValueTypeCheck.isComparisonSafe(RetrofitResult.Error::class.java) && !(valueLiveData.value is java.lang.String)) {
            Q_2.t("setValueUnlessEqual", null, 
                    Q_2.n(RetrofitResult.Error::class.java, "Not comparing ", ". Use copy(), or try applyValue or resetValue instead."), 1, null)
        }
    } else {if (!(valueLiveData.value!! == result)){
        valueLiveData.value = result
    }}
    // Runs after every branch, including when no value was assigned.
    if (pendingLiveData.value != null && pendingLiveData.value != null) {
        pendingLiveData.value = null
    }
}
}
