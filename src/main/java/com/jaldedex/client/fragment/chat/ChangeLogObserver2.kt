/*
 * Copies each value it observes into the wrapped m_2 and logs the old and new values at verbose
 * level, using the captured throwable as the stack trace.
 */
package com.jaldedex.client.fragment.chat

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.m_2
import changes.ChangeLogger
import valuetypes.ValueTypeCheck

class ChangeLogObserver2<T>(@JvmField val liveData: m_2<Any?>, @JvmField val throwable: Throwable) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // ChangeLogger is called only when ValueTypeCheck reports that Boolean is not a value
        // type.
        val isValueType = ValueTypeCheck.isValueType(Boolean::class.javaObjectType)
        if (!isValueType) {
            ChangeLogger.logChange(liveData, "Change detected: Boolean", throwable)
        }
        // Logged before the assignment, so liveData.value still shows the previous value.
        Log.v(liveData.javaClass.simpleName, "change ${liveData.value} -> $value", throwable)
        liveData.value = value
    }
}
