/*
 * Adapts an observer of non-null values to accept nullable ones, silently dropping every null
 * value.
 */
package com.github.fennoza.android.lifecycle

import androidx.lifecycle.Observer

class NotNullObserver<T>(
    private val observer: Observer<T>
) : Observer<T?> {

    constructor(callback: (T) -> Unit) : this(Observer<T> { callback(it) })

    override fun onChanged(value: T?) {
        value ?.let(observer::onChanged)
    }

}
