package com.jaldedex.common.retrofit

/**
 * The returned function runs callback at most once; later calls do nothing.
 */
fun wrapCallbackOnce(callback: () -> Unit): () -> Unit {
    var called = false

    return {
        if (!called) {
            called = true

            callback()
        }
    }
}

/**
 * Only the first call's argument ever reaches callback.
 */
fun <T> wrapCallbackOnce(callback: (T) -> Unit): (T) -> Unit {
    var called = false

    return { t ->
        if (!called) {
            called = true

            callback(t)
        }
    }
}
