package com.jaldedex.client.viewmodel

import kotlin.jvm.internal.t_2

class FetchRequestAdditionalCallbackOnce(
    private val flag: t_2,
    private val callback: () -> Unit,
) : () -> Unit{

override fun invoke() {
    // Flag is set before the callback runs, so a re-entrant or failed call never repeats it.
    if (flag.a) return
    flag.a = true
    callback()
}
}
