/*
 * Declares UninitializedValue, a singleton object with no members or state.
 */
package com.github.fennoza.android.lifecycle

object UninitializedValue
