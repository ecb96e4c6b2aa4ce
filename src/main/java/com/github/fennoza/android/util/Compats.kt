/*
 * Provides extension helpers that let Context, View, Fragment and AndroidViewModel load colors,
 * color state lists, drawables, float dimensions and fonts, and reach a few system services and
 * one SharedPreferences file. Each helper for a receiver other than Context only picks a Context
 * and hands off to the Context extension or AndroidX call, so resource loading behaves the same
 * whichever receiver is used. The getters are computed properties, so every read queries the
 * Context again and nothing is cached.
 */
package com.github.fennoza.android.util

import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import java.util.Locale

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The AndroidX call returns a nullable value, and the not-null assertion turns a null result into
 * a NullPointerException at the call site.
 */
fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList =
    ContextCompat.getColorStateList(this, id)!!

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

/**
 * Reads a dimension resource as a raw float through ResourcesCompat, so it works on API levels
 * where Resources has no getFloat.
 */
fun Context.getFloat(@DimenRes id: Int): Float = ResourcesCompat.getFloat(resources, id)

/**
 * Synchronous load; a null result from ResourcesCompat throws here because of the not-null
 * assertion.
 */
fun Context.getFont(@FontRes id: Int): Typeface = ResourcesCompat.getFont(this, id)!!

/**
 * Asynchronous variant: the Typeface goes to the callback instead of being returned, and the
 * handler is passed through to ResourcesCompat unchanged.
 */
fun Context.getFont(@FontRes id: Int, callback: ResourcesCompat.FontCallback, handler: Handler? = null) =
    ResourcesCompat.getFont(this, id, callback, handler)

/**
 * The View helpers resolve through the view's own context, so the resource is resolved against
 * whatever theme that context carries.
 */
fun View.getColor(@ColorRes id: Int): Int = context.getColorCompat(id)

fun View.getColorStateList(@ColorRes id: Int): ColorStateList = context.getColorStateListCompat(id)

fun View.getDrawable(@DrawableRes id: Int): Drawable = context.getDrawableCompat(id)

fun View.getFloat(@DimenRes id: Int): Float = context.getFloat(id)

fun View.getFont(@FontRes id: Int): Typeface = context.getFont(id)

fun View.getFont(@FontRes id: Int, callback: ResourcesCompat.FontCallback, handler: Handler? = null) =
    context.getFont(id, callback, handler)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so these helpers
 * must run only between attach and detach.
 */
fun androidx.fragment.app.Fragment.getColor(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

fun androidx.fragment.app.Fragment.getColorStateList(@ColorRes id: Int): ColorStateList =
    requireContext().getColorStateListCompat(id)

fun androidx.fragment.app.Fragment.getDrawable(@DrawableRes id: Int): Drawable =
    requireContext().getDrawableCompat(id)

fun androidx.fragment.app.Fragment.getFloat(@DimenRes id: Int): Float =
    requireContext().getFloat(id)

fun androidx.fragment.app.Fragment.getFont(@FontRes id: Int): Typeface =
    requireContext().getFont(id)

fun androidx.fragment.app.Fragment.getFont(
    @FontRes id: Int,
    callback: ResourcesCompat.FontCallback,
    handler: Handler? = null
) = requireContext().getFont(id, callback, handler)

/**
 * The ViewModel helpers go through the Application's baseContext, which carries no Activity theme,
 * so themed attributes resolve differently than in a View or Fragment.
 */
fun AndroidViewModel.getColor(@ColorRes id: Int): Int =
    getApplication<Application>().baseContext.getColorCompat(id)

fun AndroidViewModel.getColorStateList(@ColorRes id: Int): ColorStateList =
    getApplication<Application>().baseContext.getColorStateListCompat(id)

fun AndroidViewModel.getDrawable(@DrawableRes id: Int): Drawable =
    getApplication<Application>().baseContext.getDrawableCompat(id)

fun AndroidViewModel.getFloat(@DimenRes id: Int): Float =
    getApplication<Application>().baseContext.getFloat(id)

fun AndroidViewModel.getFont(@FontRes id: Int): Typeface =
    getApplication<Application>().baseContext.getFont(id)

fun AndroidViewModel.getFont(
    @FontRes id: Int,
    callback: ResourcesCompat.FontCallback,
    handler: Handler? = null
) = getApplication<Application>().baseContext.getFont(id, callback, handler)

/**
 * The system service result is cast to its expected type with an unchecked cast.
 */
val androidx.fragment.app.Fragment.activityManager: ActivityManager
    get() = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val androidx.fragment.app.Fragment.applicationInfo: ApplicationInfo
    get() = requireContext().applicationInfo

val androidx.fragment.app.Fragment.cameraManager: CameraManager
    get() = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

val androidx.fragment.app.Fragment.clipboardManager: ClipboardManager
    get() = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * Creates a new compat wrapper on every read, since the getter is evaluated each time.
 */
val Context.notificationManagerCompat: NotificationManagerCompat
    get() = NotificationManagerCompat.from(this)

val androidx.fragment.app.Fragment.notificationManagerCompat: NotificationManagerCompat
    get() = requireContext().notificationManagerCompat

/**
 * The file is named after the package name in private mode; the Fragment and View variants below
 * use the same name, so all three reach one shared preferences file.
 */
val Context.sharedPreferences: SharedPreferences
    get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

val androidx.fragment.app.Fragment.sharedPreferences: SharedPreferences
    get() = with(requireContext()) { getSharedPreferences(packageName, Context.MODE_PRIVATE) }

val View.sharedPreferences: SharedPreferences
    get() = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

// Chinese locales resolve by script first, then by region (HK/TW are traditional).
fun Locale.toCompat(): Locale = when (language) {
    "en" -> Locale.ENGLISH
    "zh" -> when (script) {
        "Hans" -> Locale.SIMPLIFIED_CHINESE
        "Hant" -> Locale.TRADITIONAL_CHINESE

        else -> when (country) {
            "TW", "HK" -> Locale.TRADITIONAL_CHINESE

            else -> Locale.SIMPLIFIED_CHINESE
        }
    }
    else -> this
}
