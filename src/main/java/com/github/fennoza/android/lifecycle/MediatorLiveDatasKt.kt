package com.github.fennoza.android.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.github.fennoza.android.util.Debug
import com.github.fennoza.android.util.trim

private var addSourceCount = 0

var Debug.Companion.addSourceDebugCount: Int
    get() = addSourceCount
    set(value) {
        addSourceCount = value
    }

fun <T> MediatorLiveData<T>.addSource(
    source: LiveData<*>,
    init: T
) {
    removeSource(source)
    Throwable(
        "addSource ${Debug.addSourceDebugCount++}"
    ).trim()
    // Not supported when called directly
    throw UnsupportedOperationException()
}

@Suppress("NAME_SHADOWING")
fun <T> MediatorLiveData<T>.addSource(
    source: LiveData<T>,
    initializer: ((T, T) -> T)? = null
) {
    initializer
        ?.let { initializer ->
            source.value
                ?.let { current ->
                    value
                        ?.let { value ->
                            initializer(current, value)
                        }
                }
        }
        // The source's and this mediator's current values, when both are set, are combined once
        // into the starting value; from then on each value of the source is forwarded.
        ?.let { value = it }
    removeSource(source)
    val trace = Throwable(
        "addSource ${Debug.addSourceDebugCount++}"
    ).trim()
    addSource(source, AddSourceObserver(this, trace))
}
