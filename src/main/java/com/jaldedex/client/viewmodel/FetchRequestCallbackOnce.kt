/*
 * Calls callback only on the first invoke for a given BooleanRef; the flag is raised before the
 * call, so later calls return at once.
 */
package com.jaldedex.client.viewmodel

import kotlin.jvm.internal.Ref.BooleanRef

class FetchRequestCallbackOnce(
    private val flag: BooleanRef,
    private val callback: () -> Unit,
) : () -> Unit{

override fun invoke() {
    if (flag.element) return
    flag.element = true
    callback()
}
}
