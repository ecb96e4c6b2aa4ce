package com.jaldedex.client.viewmodel

import kotlin.jvm.internal.Ref.BooleanRef as t_2

class FetchRequestAdditionalCallbackOnce(
    private val flag: t_2,
    private val callback: () -> Unit,
) : () -> Unit{

override fun invoke() {
    // Flag is set before the callback runs, so a re-entrant or failed call never repeats it.
    if (flag.element) return
    flag.element = true
    callback()
}
}
