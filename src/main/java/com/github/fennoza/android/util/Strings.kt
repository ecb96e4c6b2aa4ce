package com.github.fennoza.android.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.application.BaseApplication
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.ceil

/**
 * Extension functions for Resources to get localized strings with formatting.
 */
fun Resources.f(@StringRes id: Int, vararg args: Any?): String =
    getString(id, *args)

fun Resources.s(@StringRes id: Int): String =
    getString(id)

/**
 * A String first argument selects this overload, which formats the literal directly with no
 * resource lookup.
 */
fun Resources.f(format: String, vararg args: Any?): String {
    // Formatting uses the locale taken from these resources' configuration, so separators and
    // digits follow that locale. The default JVM locale is not used.
    val locale = configuration.localeCompat
    return String.Companion.format(locale, format, *args)
}

// Extension function to get a string resource by its name instead of its ID
fun Resources.s(stringName: String, packageName: String? = null): String =
    resolveStringByName(this, packageName, stringName)

// Formats a plural resource using the specified quantity and formatting arguments
@SuppressLint("ResourceType")
fun Resources.f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String {
    // If the plural lookup throws NotFoundException, the catch block formats the id as a plain
    // string and passes qty as its first format argument, ahead of args.
    return try {
        // Special handling for zero quantities if a specific "_zero" string resource exists
        if (qty == 0) {
            // A zero quantity first looks for a separate string resource named after the plural's
            // entry name plus "_zero", in the plural's own package. Locale plural rules decide
            // which item getQuantityString picks, and in English zero selects "other".
            val name = "${getResourceEntryName(id)}_zero"
            // getIdentifier returns 0 rather than throwing when the name is absent, so the 0 check
            // below is what tells us the lookup failed.
            tryOrNull { getIdentifier(name, "string", getResourcePackageName(id)) }
                ?.takeIf { it != 0 }
                ?.let { return getString(it, *args) }
            // Every zero quantity that has no "_zero" variant logs this warning, then falls
            // through to the normal plural lookup.
            Log.w("f", Throwable("String ID not found: $name").trim())
        }
        getQuantityString(id, qty, *args)
    } catch (e: Resources.NotFoundException) {
        // Fallback when plural resource not found: use the generic string resource and prepend the quantity
        getString(id, qty, *args)
    }
}

// Extension function for String to get a string resource by its name within a Context
fun String.s(context: Context?): String =
    resolveStringByName(context?.resources, context?.packageName, this)

/**
 * An AndroidViewModel resolves through its own Application, never through system resources.
 */
fun AndroidViewModel.s(@StringRes id: Int): String =
    getApplication<Application>().s(id)

fun AndroidViewModel.s(stringName: String): String =
    getApplication<Application>().s(stringName)

fun AndroidViewModel.s(@StringRes id: Int, vararg formatArgs: Any?): String =
    getApplication<Application>().f(id, *formatArgs)

// Top-level access through the application's resources
fun s(@StringRes id: Int): String =
    BaseApplication.instance.get()?.resources
        ?.s(id)
        ?: Resources.getSystem().s(id)

// Retrieves a string resource by its name from the current app context
fun s(stringName: String): String =
    BaseApplication.instance.get()
        ?.let { it.resources.s(stringName, it.packageName) }
        ?: Resources.getSystem().s(stringName)

/**
 * When no application instance is available, lookup uses system resources, so app resource ids
 * cannot be found.
 */
fun s(@StringRes id: Int, vararg formatArgs: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, *formatArgs)
}


fun Context.s(@StringRes id: Int): String =
    resources.s(id)

/**
 * ROUND_UP rounds away from zero: 1.2 becomes 2 and -1.2 becomes -2. BigDecimal.toInt keeps only
 * the low 32 bits when the value is too large for an Int.
 */
fun Resources.f(@PluralsRes id: Int, qty: BigDecimal, vararg args: Any?): String =
    f(id, qty.setScale(0, BigDecimal.ROUND_UP).toInt(), *args)

fun Context.s(stringName: String): String {
    val localizedResources = resources
    return localizedResources.s(stringName, packageName)
}

/**
 * ceil rounds toward positive infinity: 1.2 becomes 2, but -1.2 becomes -1, unlike the BigDecimal
 * overload. Float.toInt clamps values outside the Int range and maps NaN to 0.
 */
fun Resources.f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String =
    f(id, ceil(qty).toFloat().toInt(), *args)

// Formats a double quantity
// Rounds up if the quantity is fractional (e.g., 1.2 rounds to 2)
fun Resources.f(@PluralsRes id: Int, qty: Double, vararg args: Any?): String =
    f(id, ceil(qty).toInt(), *args)

fun Context.s(@StringRes id: Int, vararg args: Any?): String =
    resources.f(id, *args)

fun AndroidViewModel.f(@StringRes id: Int, vararg formatArgs: Any?): String =
    getApplication<Application>().f(id, *formatArgs)

fun AndroidViewModel.f(format: String, vararg formatArgs: Any?): String =
    getApplication<Application>().f(format, *formatArgs)

fun Fragment.s(@StringRes id: Int): String {
    // context is null while the Fragment is detached, so lookup falls back to the application's
    // resources and then to system resources. System resources hold only framework strings, so an
    // app id would throw NotFoundException there.
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.s(id)
}

fun AndroidViewModel.f(@PluralsRes id: Int, qty: Int, vararg formatArgs: Any?): String =
    getApplication<Application>().f(id, qty, *formatArgs)


fun AndroidViewModel.f(
    @PluralsRes id: Int,
    qty: BigDecimal,
    vararg formatArgs: Any?
): String =
    getApplication<Application>().f(id, qty, *formatArgs)

fun AndroidViewModel.f(@PluralsRes id: Int, qty: Float, vararg formatArgs: Any?): String =
    getApplication<Application>().f(id, qty, *formatArgs)

/** Retrieves a string resource by its name from the Fragment's context. */
fun Fragment.s(stringName: String): String {
    // The package name comes from the Fragment's context, or when detached from the application.
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.s(stringName, (context ?: BaseApplication.instance.get())?.packageName)
}


fun f(@StringRes id: Int, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, *args)
}

fun f(format: String, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(format, *args)
}

fun Fragment.s(@StringRes id: Int, vararg args: Any?): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(id, *args)
}

fun f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

fun View.s(@StringRes id: Int): String =
    resources.s(id)

fun f(@PluralsRes id: Int, qty: BigDecimal, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

fun View.s(stringName: String): String =
    resources.s(stringName, context?.packageName)

fun f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

fun View.s(@StringRes id: Int, vararg args: Any?): String =
    resources.f(id, *args)

// Formats a string resource, substituting the placeholders with provided formatting arguments
fun Context.f(@StringRes id: Int, vararg args: Any?): String =
    resources.f(id, *args)

/**
 * A plain ViewModel has no context, so it always goes through the application instance or system
 * resources.
 */
fun ViewModel.s(@StringRes id: Int): String =
    BaseApplication.instance.get()?.resources
        ?.s(id)
        ?: Resources.getSystem().s(id)

fun Context.f(format: String, vararg args: Any?): String =
    resources.f(format, *args)

// Retrieves a string resource by its name from the app context
fun ViewModel.s(stringName: String): String =
    BaseApplication.instance.get()
        ?.let { it.resources.s(stringName, it.packageName) }
        ?: Resources.getSystem().s(stringName)

fun Context.f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String =
    resources.f(id, qty, *args)

// ViewModel Extensions: resolve strings through the application's resources
fun ViewModel.s(@StringRes id: Int, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, *args)
}

fun Context.f(@PluralsRes id: Int, qty: BigDecimal, vararg args: Any?): String =
    resources.f(id, qty, *args)

fun Context.f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String =
    resources.f(id, qty, *args)

fun Fragment.f(format: String, vararg args: Any?): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(format, *args)
}

/** Formats a string resource with optional formatting arguments. */
fun Fragment.f(@StringRes id: Int, vararg args: Any?): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(id, *args)
}

fun Fragment.f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(id, qty, *args)
}

fun Fragment.f(
    @PluralsRes id: Int,
    qty: BigDecimal,
    vararg args: Any?
): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(id, qty, *args)
}

// Formats a float quantity using the Fragment's resources, falling back to the app's
fun Fragment.f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String {
    val fragmentResources = context?.resources
        ?: BaseApplication.instance.get()?.resources
        ?: Resources.getSystem()
    return fragmentResources.f(id, qty, *args)
}

// View Extensions: Provide formatting for Views by accessing their own resources.
fun View.f(@StringRes id: Int, vararg args: Any?): String =
    resources.f(id, *args)

fun View.f(format: String, vararg args: Any?): String =
    resources.f(format, *args)

fun View.f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String =
    resources.f(id, qty, *args)

fun View.f(
    @PluralsRes id: Int,
    qty: BigDecimal,
    vararg args: Any?
): String =
    resources.f(id, qty, *args)

fun View.f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String =
    resources.f(id, qty, *args)

fun ViewModel.f(@StringRes id: Int, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, *args)
}

fun ViewModel.f(format: String, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(format, *args)
}

fun ViewModel.f(@PluralsRes id: Int, qty: Int, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

fun ViewModel.f(
    @PluralsRes id: Int,
    qty: BigDecimal,
    vararg args: Any?
): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

fun ViewModel.f(@PluralsRes id: Int, qty: Float, vararg args: Any?): String {
    val resources = BaseApplication.instance.get()?.resources ?: Resources.getSystem()
    return resources.f(id, qty, *args)
}

/**
 * Helper functions
 */
// Normalizes string names for resource lookup, replacing non-word characters with underscores and converting to lowercase
fun resolveStringByName(resources: Resources?, packageName: String?, stringName: String): String =
    stringName
        .replace(nonWordPattern, "_")
        .lowercase(Locale.ROOT)
        .let { normalizedName ->
            resources?.getIdentifier(normalizedName, "string", packageName)
                ?.takeIf { it != 0 }
                ?.let { resources.getString(it) }
                ?: run {
                    // This branch runs when resources are null or the name is not found. It
                    // returns the caller's original name, not the normalized one: "Sign In" is
                    // looked up as sign_in, and "Sign In" is returned if that is absent.
                    Log.w("s", Throwable("String ID not found: $normalizedName"))
                    stringName
                }
        }

// Removes the first occurrence of oldValue
fun String.removeFirst(oldValue: String, ignoreCase: Boolean = false): String =
    replaceFirst(oldValue, "", ignoreCase)

// Regex for non-word characters ([^a-zA-Z0-9_])
val nonWordPattern = "\\W".toRegex()
