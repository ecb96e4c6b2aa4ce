/*
 * Wraps a function as an Observer whose onChanged forwards each value; equality and hash come from
 * the wrapped function, so two adapters around the same function compare equal.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.d_2

internal class ObserverSamAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, d_2 {

override fun onChanged(value: Any?) {
    function(value)
}

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and d_2 can match.
        if (other !is Observer<*> || other !is d_2) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
