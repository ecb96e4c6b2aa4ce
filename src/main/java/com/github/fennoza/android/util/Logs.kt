package com.github.fennoza.android.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs throwable as an error under tag. trim keeps that many stack frames; trace is attached as a
 * suppressed exception, so the log also shows where the caller was.
 */
fun logError(throwable: Throwable?, trim: Int? = null, trace: Throwable? = null, tag: String? = null) {
    val logged = (trim?.let { throwable?.trim(it) } ?: throwable ?: return).suppress(trace)
    Log.e(tag ?: "logError", logged.message, logged)
}

/**
 * Logs message as a warning under the receiver as tag.
 */
fun String.logWarning(throwable: Throwable? = null, message: String) {
    Log.w(this, message, throwable)
}

/**
 * Hands throwable, with trace attached as a suppressed exception, to the crash reporter.
 */
fun reportError(throwable: Throwable, trace: Throwable? = null) {
    FirebaseCrashlytics.getInstance().recordException(throwable.suppress(trace))
}
