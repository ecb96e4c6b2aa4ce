/*
 * Formats string resources or literal patterns with java.text.MessageFormat for several receivers,
 * each resolving a Resources and delegating to the Resources overloads. Placeholders follow
 * MessageFormat, so mf("{0} of {1}", 3, 5) gives "3 of 5".
 */
package com.github.fennoza.android.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.github.fennoza.android.application.BaseApplication
import java.text.MessageFormat

/**
 * Resources.getSystem holds only framework resources, so app-defined ids are not found here.
 */
fun mf(@StringRes id: Int, vararg args: Any?): String =
    MessageFormat.format(Resources.getSystem().getString(id), *args)

/**
 * A single quote in the pattern starts quoted text, so literal apostrophes must be doubled.
 */
fun mf(format: String, vararg args: Any?): String = MessageFormat.format(format, *args)

fun Resources.mf(@StringRes id: Int, vararg args: Any?): String =
    MessageFormat.format(getString(id), *args)

fun Resources.mf(format: String, vararg args: Any?): String = MessageFormat.format(format, *args)

fun Application.mf(@StringRes id: Int, vararg args: Any?): String = resources.mf(id, *args)

fun Application.mf(format: String, vararg args: Any?): String = resources.mf(format, *args)

fun Context.mf(@StringRes id: Int, vararg args: Any?): String = resources.mf(id, *args)

fun Context.mf(format: String, vararg args: Any?): String = resources.mf(format, *args)

/**
 * Resources come from the fragment's context, else the application instance, else the system
 * resources, so this still formats while the fragment is detached.
 */
fun Fragment.mf(@StringRes id: Int, vararg args: Any?): String =
    (context?.resources
        ?: ((BaseApplication.instance.get() as BaseApplication?)?.resources
            ?: (Resources.getSystem())))
        .mf(id, *args)

fun Fragment.mf(format: String, vararg args: Any?): String =
    (context?.resources
        ?: ((BaseApplication.instance.get() as BaseApplication?)?.resources
            ?: (Resources.getSystem())))
        .mf(format, *args)

fun View.mf(@StringRes id: Int, vararg args: Any?): String = resources.mf(id, *args)

fun View.mf(format: String, vararg args: Any?): String = resources.mf(format, *args)
