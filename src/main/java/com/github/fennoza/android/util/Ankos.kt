/*
 * Extension helpers for Android UI code: they convert between dp or sp and pixels, read dimension
 * resources, show toasts, find children of a ViewGroup, look up system services, and attach click
 * and scroll listeners. The Context versions do the work. The View versions pass their context to
 * them. Most Fragment versions go through requireActivity(), so they throw when the fragment is
 * not attached. The Fragment toast helpers instead use the nullable activity and return null when
 * it is absent.
 */
package com.github.fennoza.android.util

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.NoSuchElementException
import kotlin.jvm.JvmName

/**
 * getDimensionPixelSize rounds the resource value to whole pixels, and a non-zero size never comes
 * out as zero.
 */
fun Context.dimen(@DimenRes resource: Int): Int =
  resources.getDimensionPixelSize(resource)

/**
 * The result is truncated, not rounded: at density 2.75, dip(10) gives 27.5, which becomes 27.
 */
fun Context.dip(value: Int): Int =
  (value * resources.displayMetrics.density).toInt()

/**
 * Children are tested in index order, and the first match is returned; an empty group or no match
 * gives null.
 */
inline fun ViewGroup.firstChildOrNull(predicate: (View) -> Boolean): View? {
  for (index in 0 until childCount) {
    val element = getChildAt(index)
    if (predicate(element)) return element
  }
  return null
}

fun Context.longToast(message: Int): Toast {
  return Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
}

/**
 * This is the inverse of dip but returns a Float, so a round trip is not exact: 27 px at density
 * 2.75 gives about 9.82, not 10.
 */
fun Context.px2dip(px: Int): Float =
  px / resources.displayMetrics.density

fun Context.px2sp(px: Int): Float =
  px / resources.displayMetrics.scaledDensity

/**
 * scaledDensity includes the user's font scale, so the result changes with system font settings
 * while dip does not.
 */
fun Context.sp(value: Int): Int =
  (value * resources.displayMetrics.scaledDensity).toInt()

/**
 * The toast is shown before it is returned, so the caller can only cancel or inspect it.
 */
fun Context.toast(@StringRes message: Int): Toast {
  return Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
}

fun View.dimen(@DimenRes resource: Int): Int =
  context.dimen(resource)

fun Context.dip(value: Float): Int =
  (value * resources.displayMetrics.density).toInt()

fun Context.longToast(message: CharSequence): Toast {
  return Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
}

fun View.px2dip(px: Int): Float =
  context.px2dip(px)

fun View.px2sp(px: Int): Float =
  context.px2sp(px)

fun Context.sp(value: Float): Int =
  (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.toast(message: CharSequence): Toast {
  return Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
}

/**
 * requireActivity throws IllegalStateException if the fragment is detached.
 */
fun Fragment.dimen(resource: Int): Int {
  return requireActivity().dimen(resource)
}

fun View.dip(value: Int): Int =
  context.dip(value)

/**
 * A detached fragment shows nothing and gets null back.
 */
fun Fragment.longToast(@StringRes message: Int): Toast? {
  return activity?.let { activity ->
    Toast.makeText(activity, message, Toast.LENGTH_LONG).apply { show() }
  }
}

fun Fragment.px2dip(px: Int): Float {
  return requireActivity().px2dip(px)
}

fun Fragment.px2sp(px: Int): Float {
  return requireActivity().px2sp(px)
}

fun View.sp(value: Int): Int =
  context.sp(value)

fun Fragment.toast(@StringRes message: Int): Toast? {
  return activity?.let { activity ->
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
  }
}

fun View.dip(value: Float): Int =
  context.dip(value)

/**
 * With an always-true predicate, this returns the child at index 0, or null when there are no
 * children.
 */
inline fun ViewGroup.firstChildOrNull(): View? = firstChildOrNull { true }

fun View.sp(value: Float): Int =
  context.sp(value)

fun Fragment.dip(value: Int): Int {
  return requireActivity().dip(value)
}

fun Fragment.longToast(message: CharSequence): Toast? {
  return activity?.let { activity ->
    Toast.makeText(activity, message, Toast.LENGTH_LONG).apply { show() }
  }
}

fun Fragment.sp(value: Int): Int {
  return requireActivity().sp(value)
}

fun Fragment.toast(message: CharSequence): Toast? {
  return activity?.let { activity ->
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
  }
}

fun Fragment.dip(value: Float): Int {
  return requireActivity().dip(value)
}

fun Fragment.sp(value: Float): Int {
  return requireActivity().sp(value)
}

/**
 * This throws instead of returning null, so it suits callers that require a match to exist.
 */
inline fun ViewGroup.firstChild(predicate: (View) -> Boolean): View =
  firstChildOrNull(predicate) ?: throw NoSuchElementException("No element matching predicate was found.")

/**
 * Each read asks getSystemService again; nothing is cached.
 */
val Context.activityManager: ActivityManager
  get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

val Context.cameraManager: CameraManager
  get() = getSystemService(Context.CAMERA_SERVICE) as CameraManager

val Context.clipboardManager: ClipboardManager
  get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

val Context.inputMethodManager: InputMethodManager
  get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.layoutInflater: LayoutInflater
  get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

inline fun View.onClick(crossinline l: (v: View?) -> Unit): Unit =
  setOnClickListener { l(it) }

/**
 * The view is cast to V inside the callback, so a wrong V fails with ClassCastException when a
 * scroll happens, not at registration.
 */
inline fun <reified V : View> View.onScrollChange(crossinline l: (V, Int, Int, Int, Int) -> Unit): Unit =
  setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
    l(v as V, scrollX, scrollY, oldScrollX, oldScrollY)
  }

/**
 * Both overloads take a View receiver and a five-argument function, so they would clash on the JVM
 * without a distinct name.
 */
@JvmName("viewOnScrollChange")
inline fun View.onScrollChange(crossinline l: (View, Int, Int, Int, Int) -> Unit): Unit =
  setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
    l(v, scrollX, scrollY, oldScrollX, oldScrollY)
  }

/** Puts [text] on the clipboard under [label]. */
fun Context.setClipboardText(label: CharSequence, text: CharSequence?) {
  (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Offers [text] to the apps that take plain text, through the system chooser. */
fun Context.shareText(text: CharSequence?) {
  // The null chooser title leaves the system's default heading in place.
  startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}
