package com.github.fennoza.android.util

object Do {

    // Utility functions for control flow

    // Returns its argument unchanged; wrapping a `when` makes it an expression, so it must be exhaustive
    fun <T> exhaustive(any: T): T = any
}
