/*
 * Invokes block once; a later call that sees the shared BooleanRef already true does nothing.
 */
package com.jaldedex.client.viewmodel

import kotlin.jvm.internal.Ref

class FetchRequestCallOnce(
    private val called: Ref.BooleanRef,
    private val block: () -> Unit
): (() -> Unit) by {
    if (!called.element) {
        called.element = true
        block()
    }
}
