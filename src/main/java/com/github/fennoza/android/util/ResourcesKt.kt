@file:JvmName("ResourcesKt")

package com.github.fennoza.android.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.Resources.getSystem
import android.util.TypedValue
import android.util.TypedValue.applyDimension
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.github.fennoza.android.application.BaseApplication
import java.util.Locale

// Raw resources

inline val Application.r: Resources
    get() = resources

inline val Context.r: Resources
    get() = resources

/**
 * When detached, context is null, so this falls back to the application's resources, then to
 * system resources, which hold only framework ids, so app resource lookups there fail.
 */
inline val DialogFragment.r: Resources
    get() = context?.resources ?: BaseApplication.instance.get()?.resources ?: getSystem()

/**
 * Same fallback chain as the DialogFragment variant; app resource ids resolve only while attached
 * or while the application reference is available.
 */
inline val Fragment.r: Resources
    get() = context?.resources ?: BaseApplication.instance.get()?.resources ?: getSystem()

inline val View.r: Resources
    get() = resources

inline val AndroidViewModel.r: Resources
    get() = getApplication<Application>().resources

/**
 * Returns the global [Resources] instance.
 */
inline val globalResources: Resources
    get() = BaseApplication.instance.get()?.resources ?: getSystem()

/**
 * Looks up only "dimen" entries in the framework package and returns 0 when the name does not
 * exist, so check the result before reading the dimension.
 */
fun Resources.getAndroidIdentifier(name: String) = getIdentifier(name, "dimen", "android")

/**
 * Returns the application's base context, not the Application object itself.
 */
val AndroidViewModel.context: Context
    get() = getApplication<Application>().baseContext


/* Configuration */

val Configuration.localeCompat: Locale
    get() = locales[0]


/* Localized configurations */

val Resources.localeCompat: Locale
    get() = configuration.localeCompat

/**
 * The first entry of configuration.locales is the user's most preferred locale.
 */
val Context.localeCompat
    get() = r.localeCompat

/**
 * Uses the same fallback as Fragment.r, so a detached fragment reports the application or system
 * locale.
 */
val Fragment.localeCompat
    get() = (context?.resources ?: BaseApplication.instance.get()?.resources ?: getSystem()).localeCompat

val View.localeCompat
    get() = r.localeCompat

val AndroidViewModel.localeCompat
    get() = r.localeCompat


/* Dimension - Resources */

/**
 * Get specified dimension value divided by the display density, for use in web content.
 */
fun Resources.getDimensionPixelSizeForWebView(@DimenRes id: Int)
    = (getDimensionPixelSize(id) / displayMetrics.density).toInt()

/* Dimension - Context */

fun Context.getDimension(@DimenRes id: Int): Float = r.getDimension(id)

/**
 * Get specified dimension value. The getDimensionPixelSize() call is simply an
 * all-in-one wrapper for a pretty common task: converting dp to px.
 */
fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = r.getDimensionPixelSize(id)

/**
 * Get specified dimension value divided by the display density, for use in web content.
 */
fun Context.getDimensionPixelSizeForWebView(@DimenRes id: Int): Int = r.getDimensionPixelSizeForWebView(id)


/* Dimension - Fragment */

fun Fragment.getDimension(@DimenRes id: Int): Float = r.getDimension(id)

/**
 * Get specified dimension value. The getDimensionPixelSize() call is simply an
 * all-in-one wrapper for a pretty common task: converting dp to px.
 */
fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = r.getDimensionPixelSize(id)

/**
 * Get specified dimension value divided by the display density, for use in web content.
 */
fun Fragment.getDimensionPixelSizeForWebView(@DimenRes id: Int): Int = r.getDimensionPixelSizeForWebView(id)


/* Dimension - View */

fun View.getDimension(@DimenRes id: Int): Float = r.getDimension(id)

/**
 * Resource values are converted to pixels and rounded; a non-zero value never rounds down to 0.
 */
fun View.getDimensionPixelSize(@DimenRes id: Int): Int = r.getDimensionPixelSize(id)

/**
 * Divides pixels by density and truncates, e.g. 48px at density 3.0 gives 16, and 50px also gives
 * 16.
 */
fun View.getDimensionPixelSizeForWebView(@DimenRes id: Int): Int = r.getDimensionPixelSizeForWebView(id)


/* Dimension - ViewModel */

fun AndroidViewModel.getDimension(@DimenRes id: Int): Float = r.getDimension(id)

fun AndroidViewModel.getDimensionPixelSize(@DimenRes id: Int): Int = r.getDimensionPixelSize(id)

/**
 * Goes through the application Context, which resolves to the same Resources as r.
 */
fun AndroidViewModel.getDimensionPixelSizeForWebView(@DimenRes id: Int): Int =
    getApplication<Application>().getDimensionPixelSizeForWebView(id)


/* Pixel unit conversion */

/**
 * Unit used to (de)compose a complex value (as used in [Resources.getDimension] and related methods)
 * from raw bits. [value] is the matching [TypedValue] unit constant.
 */
enum class ComplexUnit(val value: Int) {
    /**
     * [TypedValue] complex unit: Fraction of the the parent size. This is
     * for converting to/from [TypedValue.TYPE_FRACTION].
     */
    FRACTION(TypedValue.COMPLEX_UNIT_FRACTION),
    /**
     * [TypedValue] complex unit: Fraction of the the parent size with parent scaling.
     * This is for converting to/from [TypedValue.TYPE_FRACTION].
     */
    FRACTION_PARENT(TypedValue.COMPLEX_UNIT_FRACTION_PARENT),
    /**
     * [TypedValue] complex unit: Inches.
     */
    IN(TypedValue.COMPLEX_UNIT_IN),
    /**
     * [TypedValue] complex unit: Millimeters.
     */
    MM(TypedValue.COMPLEX_UNIT_MM),
    /**
     * [TypedValue] complex unit: Display pixels.
     */
    PX(TypedValue.COMPLEX_UNIT_PX),
    /**
     * [TypedValue] complex unit: Density-independent pixels.
     */
    DIP(TypedValue.COMPLEX_UNIT_DIP),
    /**
     * [TypedValue] complex unit: Font Scaled Pixels.
     */
    SP(TypedValue.COMPLEX_UNIT_SP),
    /**
     * [TypedValue] complex unit: Points.
     */
    PT(TypedValue.COMPLEX_UNIT_PT),
}

/**
 * Returns the given [Number] in pixel units.
 *
 * @param unit [ComplexUnit] the dimension type
 * @return the [Int] value in pixels
 */
fun Number.px(unit: ComplexUnit = ComplexUnit.DIP): Int =
    (BaseApplication.instance.get()?.resources ?: getSystem()).px(this, unit)

/**
 * Returns the given [Number] in pixel units.
 *
 * @param value the [Number] to convert
 * @param unit [ComplexUnit] the dimension type
 * @return the [Int] value in pixels
 */
fun Context.px(value: Number, unit: ComplexUnit = ComplexUnit.DIP): Int = r.px(value, unit)

/**
 * Returns the given [Number] in pixel units.
 *
 * @param value the [Number] to convert
 * @param unit [ComplexUnit] the dimension type
 * @return the [Int] value in pixels
 */
fun Resources.px(value: Number, unit: ComplexUnit): Int =
    applyDimension(unit.value, value.toFloat(), displayMetrics).toInt()

/**
 * Returns the given [Number] in pixel units.
 *
 * @param value the [Number] to convert
 * @param unit [ComplexUnit] the dimension type
 * @return the [Int] value in pixels
 */
fun Fragment.px(value: Number, unit: ComplexUnit = ComplexUnit.DIP): Int = r.px(value, unit)

/**
 * Returns the given [Number] in pixel units.
 */
fun View.px(value: Number, unit: ComplexUnit = ComplexUnit.DIP): Int = r.px(value, unit)


/* Integer */

fun Context.getInteger(@IntegerRes id: Int): Int = r.getInteger(id)

fun Fragment.getInteger(@IntegerRes id: Int): Int = r.getInteger(id)

fun View.getInteger(@IntegerRes id: Int): Int = r.getInteger(id)

fun AndroidViewModel.getInteger(@IntegerRes id: Int): Int = r.getInteger(id)
