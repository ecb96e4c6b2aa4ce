/*
 * A function reference to Boolean.or, shared through one instance. invoke returns true when either
 * argument is true; for example, false and true give true.
 */
package com.jaldedex.client.fragment.chat

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnViewCreatedOr1 : FunctionReferenceImpl(2, java.lang.Boolean.TYPE, "or", "or(Z)Z", 0), (Boolean, Boolean) -> Any? {

    override fun invoke(z: Boolean, z2: Boolean): Boolean {
        return z or z2
    }

    companion object {
        @JvmField
        val instance = OnViewCreatedOr1()
    }
}
