/*
 * Runs block only on its first call; instances sharing one BooleanRef share this guard.
 */
package com.jaldedex.client.viewmodel

import kotlin.jvm.internal.Ref

class FetchListingCallOnce(
    private val called: Ref.BooleanRef,
    private val block: () -> Unit
): (() -> Unit) by {
    if (!called.element) {
        called.element = true
        block()
    }
}
