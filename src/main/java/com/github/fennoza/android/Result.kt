/*
 * Holds either a successful value or the exception of a failure.
 */
package com.github.fennoza.android

sealed class Result<out T> {
    class Success<out T>(val data: T): Result<T>()
    class Error(val exception: Exception): Result<Nothing>()
}
