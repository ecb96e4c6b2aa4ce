/*
 * Collects top-level helpers, most of them extension functions, for an Android app: null-tolerant
 * collection and string checks, numeric comparison and rounding that keep the receiver's numeric
 * type, enum lookups by Moshi @Json name, window and status-bar flag handling, image and location
 * conversion, and reflective reads of platform and library internals. One notion of truthiness in
 * isTruthy drives the takeIfTruthy family, runIf, localize and replaceUrlHost, so blank text,
 * zero, false and empty collections are all treated as absent. Failures caught by tryOrNull and
 * the other try-based helpers go to logError and become null or false instead of propagating. The
 * file's own state is limited to a lazily built regex and a lazily built list of ExifInterface tag
 * names, each created once on first use.
 */
@file:JvmName("ExtensionsKt")

package com.github.fennoza.android.util

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.Image
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.Observable
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.paris.extensions.style
import com.github.fennoza.android.R
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.retrofit.enums.MimeType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.maps.android.SphericalUtil
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.internal.toHexString
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.Normalizer
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.superclasses
import kotlin.text.contains as containsText

@JvmField
val regexNumbersLazy = lazy { Regex("\\d+") }

val regexNumbers: Regex
    get() = regexNumbersLazy.value

/**
 * Reads every public static field whose name begins with TAG_ through reflection and keeps its
 * String value; distinct drops tags that share a string, so copy sets each attribute once.
 */
@JvmField
val exifInterfaceAttributesLazy = lazy {
    ExifInterface::class.java.fields.filter { it.name.startsWith("TAG_") }.map { it.get(null) as String }.distinct()
}

val exifInterfaceAttributes: List<String>
    get() = exifInterfaceAttributesLazy.value

// Character codes treated as binary characters
@JvmField
val binaryCharRange = 0..1

/**
 * Stops at the first element that matches and returns true; an empty iterable gives false.
 */
inline fun<T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
    for (element in this) if (predicate(element)) return true
    return false
}

/**
 * Runs block after timeMillis on the given context, Main by default; the job is launched in
 * GlobalScope, so it outlives any screen and stops early only if the returned Job is cancelled.
 */
fun delay(timeMillis: Long, context: CoroutineContext = Dispatchers.Main, block: () -> Unit): Job {
    return GlobalScope.launch(context) {
        kotlinx.coroutines.delay(timeMillis)
        block()
    }
}

inline fun <reified T : Enum<T>> enumValueOfJsonName(string: String): T {
    val constants = T::class.java.enumConstants
    return constants.find{ it.javaClass.getField(it.name).getAnnotation(Json::class.java)?.name == string }!! // NullPointerException
}

/**
 * Returns false whenever the receiver is null, even if other is null too, so two nulls are not
 * equal here.
 */
fun <T : Any?> T.equals(other: T): Boolean {
    return this != null && this == other
}

/**
 * Takes the extension from the file name only, never reading the file; a name with no or a blank
 * extension gives null.
 */
fun File.getMimeTypeString(): String? {
    return MimeTypeMap.getFileExtensionFromUrl(name)?.takeIfTruthy()?.let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    }
}

/**
 * Falls back to en when the generic localize returns null, so the result is never null.
 */
fun Locale.localize(en: String, zhHant: String?, zhHans: String?): String {
    return localize<String?>(en, zhHant, zhHans) ?: en
}

/**
 * A blank receiver, or anything thrown, gives null; otherwise the file name guessed from the URL
 * is passed with the host resource to r.f, and the original string is kept when that result is
 * blank.
 */
fun String.replaceUrlHost(r: Resources, @StringRes host: Int): String? {
    return takeIfTruthy()?.let {
        try {
            val fileName = URLUtil.guessFileName(it, null, null)
            r.f(host, fileName).takeIfTruthy() ?: it
        } catch (e: Exception) {
            logError(e, null, null, "tryOrNull")
            null
        }
    }
}

/**
 * Gives the tail from fromIndex to the end, or null when fromIndex is outside 0..lastIndex, so an
 * empty list gives null for every index. Example: [a, b, c] with 1 gives [b, c]; with 3 gives
 * null.
 */
fun<T : Any?> List<T>.subListOrNull(fromIndex: Int): List<T>? {
    return if (fromIndex < 0 || fromIndex > this.lastIndex) null else this.subList(fromIndex, this.lastIndex + 1)
}

/**
 * Returns the receiver only when it is falsy, so null, false, zero and blank text pass through and
 * anything truthy becomes null.
 */
inline fun <T: Any?> T.takeIfFalsy(): T? {
    return if (isFalsy()) this else null
}

inline fun <T: Any?> T.takeIfTruthy(): T? {
    return if (isTruthy()) this else null
}

/**
 * Replaces the stack trace in place with the frames at the given indices, but only when the
 * range's last index exists; a shorter trace is left whole. Example: a 3-frame trace trimmed with
 * 0 until 5 stays unchanged.
 */
fun Throwable.trim(indices: IntRange): Throwable {
    if (indices.last < this.stackTrace.count()) {
        this.stackTrace = this.stackTrace.toList().slice(indices).toTypedArray()
    }
    return this
}

/**
 * Catches Exception but not Error; unless silent, the failure is logged with trim and trace before
 * null is returned, so a null from block and a failure look the same to the caller.
 */
inline fun <T, R: Any?> T.tryOrNull(silent: Boolean = false, trace: Throwable? = null, trim: Int? = null, block: (T) -> R?): R? {
    return try { block(this) } catch(e: Exception) { if (!silent) logError(e, trim, trace, "tryOrNull"); null }
}

/**
 * Because coroutineContext carries this scope's Job, the launched coroutine becomes its child and
 * is cancelled with the scope, unlike the top-level delay.
 */
fun CoroutineScope.delay(timeMillis: Long, block: () -> Unit): Job {
    return delay(timeMillis, coroutineContext, block)
}

inline fun <reified T : Enum<T>> enumValueOfJsonName(s: CharSequence): T {
    return enumValueOfJsonName(s.toString())
}

/**
 * Two nulls are equal and one null is unequal; otherwise every member property of the receiver's
 * class is read by reflection on both objects and compared with ==.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : Parcelable> T?.equals(other: T?, except: List<*>): Boolean {
    if (this == null) {
        return other == null
    }
    if (other == null) {
        return false
    }

    val properties = this::class.memberProperties

    return properties.all {
        it.call(this)
        it.call(this) == it.call(other)
    }
}

fun Locale.localize(en: String, zhHant: String?, zhHans: String?, ja: String?, pl: String?): String {
    return localize<String?>(en, zhHant, zhHans, ja, pl) ?: en
}

/**
 * Only fromIndex is checked; toIndex goes straight to subList, which throws
 * IndexOutOfBoundsException when it exceeds size or is below fromIndex.
 */
fun<T : Any?> List<T>.subListOrNull(fromIndex: Int, toIndex: Int): List<T>? {
    return if (fromIndex < 0 || fromIndex > this.lastIndex) null else this.subList(fromIndex, toIndex)
}

/**
 * Tests subject rather than the receiver, so whether the receiver survives depends on another
 * value.
 */
fun <T: Any?> T.takeIfFalsy(subject: Any?): T? {
    return if (subject.isFalsy()) this else null
}

fun <T: Any?> T.takeIfTruthy(subject: Any?): T? {
    return if (subject.isTruthy()) this else null
}

/**
 * Runs block on the receiver only when it is falsy; otherwise block is skipped and null is
 * returned, just as when block itself returns null.
 */
inline fun <T: Any?, R> T.takeIfFalsy(crossinline block: (T) -> R?): R? {
    return if (isFalsy()) block(this) else null
}

inline fun <T: Any?, R> T.takeIfTruthy(crossinline block: (T) -> R): R? {
    return if (isTruthy()) block(this) else null
}

/**
 * Content URIs ask the ContentResolver for their type; any other scheme, including file, is
 * resolved only from the extension in the URI string, and a blank extension gives null.
 */
fun Uri.getMimeTypeString(contentResolver: ContentResolver): String? {
    return if (this.scheme == ContentResolver.SCHEME_CONTENT)
        contentResolver.getType(this)
    else {
        val url = this.toString()
        MimeTypeMap.getFileExtensionFromUrl(url)?.takeIfTruthy()?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
    }
}

/**
 * Keeps the first size frames, five by default.
 */
fun Throwable.trim(size: Int? = null): Throwable = trim(0 until (size ?: 5))

/**
 * A null iterable contains nothing, so the result is false.
 */
fun<T : Any?> Iterable<T>?.contains(other: T) = this?.let { other in it } ?: false

/**
 * Like the receiver form, but without trim and with no argument passed to block.
 */
inline fun <T: Any?> tryOrNull(silent: Boolean = false, trace: Throwable? = null, block: () -> T): T? {
    return try { block() } catch (e: Exception) { if (!silent) logError(e, null, trace, "tryOrNull"); null }
}

/**
 * A null receiver gives false for any other.
 */
fun CharSequence?.contains(other: CharSequence, ignoreCase: Boolean = false) = this?.containsText(other, ignoreCase) ?: false

fun CharSequence?.contains(regex: Regex) = this?.let { regex.containsMatchIn(it) } ?: false

/**
 * Uses the application's Resources when BaseApplication.instance.get() returns one, otherwise
 * Resources.getSystem().
 */
fun String.replaceUrlHost(@StringRes host: Int): String? {
    val context = BaseApplication.instance.get()?.resources
    return replaceUrlHost(context ?: Resources.getSystem(), host)
}

/**
 * Works through Double and casts back with ofSameType; example: (-3).abs() is 3 as an Int and
 * (-2.5f).abs() is 2.5f.
 */
fun <T : Number> T.abs(): T = ofSameType(Math.abs(this.toDouble()))

// Gives a Double result back in the receiver's own type, so an Int receiver gets an Int.
@Suppress("UNCHECKED_CAST")
private fun <T : Number> T.ofSameType(value: Double): T = when (this) {
    is Float -> value.toFloat()
    is Long -> value.toLong()
    is Int -> value.toInt()
    is Short -> value.toInt().toShort()
    is Byte -> value.toInt().toByte()
    is BigDecimal -> value.toBigDecimal()
    else -> value
} as T

/**
 * Wraps the lambda in an OnPropertyChangedCallback; the wrapper is not returned, so this
 * registration cannot later be passed to removeOnPropertyChangedCallback.
 */
fun Observable.addOnPropertyChangedCallback(block: (Observable, Int) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            block(sender, propertyId)
        }
    })
}

/**
 * Splits on delimiter, title-cases only the first character of each piece in the given locale and
 * joins with the same delimiter, so repeated delimiters survive as empty pieces; example: "new
 * york" becomes "New  York".
 */
fun String.capitalizeWords(locale: Locale = Locale.getDefault(), delimiter: String = " "): String = split(delimiter).joinToString(delimiter) { word ->
    word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * Example: 2.1.ceil() is 3.0 and (-2.1f).ceil() is -2.0f; Int and Long receivers come back with
 * the same value.
 */
fun<T: Number> T.ceil(): T = ofSameType(Math.ceil(toDouble()))

/**
 * Converts other to the receiver's concrete type before comparing, so fractions are dropped when
 * the receiver is integral; example: 3 eq 3.7 infers T as Number and is true because 3.7 becomes
 * 3. Any other Number subtype throws TypeCastException. This is the operator behind eq, gt, ge, lt
 * and le.
 */
operator fun <T : Number> T.compareTo(other: T): Int {
    return when (this) {
        is Double -> this.compareTo(other.toDouble())
        is Float -> this.compareTo(other.toFloat())
        is Long -> this.compareTo(other.toLong())
        is Int -> this.compareTo(other.toInt())
        is Short -> this.compareTo(other.toShort())
        is Byte -> this.compareTo(other.toByte())
        is BigDecimal -> {
            // Going through toString keeps the other number's decimal text rather than its binary
            // double value.
            this.compareTo(BigDecimal(other.toString()))
        }
        else -> throw TypeCastException()
    }
}

/**
 * Lets destructuring declarations take a sixth to eighth element from a list; a shorter list
 * throws IndexOutOfBoundsException.
 */
operator fun List<Any?>.component6() = get(5)

operator fun List<Any?>.component7() = get(6)

operator fun List<Any?>.component8() = get(7)

/**
 * Copies only attributes the source actually has, leaving the others untouched; values reach the
 * file only after the caller runs saveAttributes on the returned receiver.
 */
fun ExifInterface.copy(source: ExifInterface): ExifInterface {
    exifInterfaceAttributes.forEach {
        source.getAttribute(it)?.let { value ->
            this.setAttribute(it, value)
        }
    }
    return this
}

/**
 * Calls whichever constructor Java reflection lists first; args must fit its parameters in count
 * and type, or newInstance throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.createInstance(vararg args: Any?) : T = java.constructors.first().newInstance(*args) as T

/**
 * Builds a back handler that walks pages in reverse order of last visit before leaving; items
 * holds each visited page once, most recent last, starting from page 0. Example: visiting 0, 2, 1
 * gives [0, 2, 1]; back goes to 2, then 0, then to the activity. Must be called while the pager
 * sits inside a Fragment whose view exists, since findFragment and viewLifecycleOwner throw
 * otherwise.
 */
fun ViewPager2.createOnBackPressedCallback(): OnBackPressedCallback {
    val ref = this
    val items = ArrayList<Int>().apply {
        add(0)
    }
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            items.apply {
                // Removing earlier entries before appending keeps each page at most once, so the
                // list never grows past the page count.
                removeAll { it == position }
                add(position)
            }
        }
    })
    return object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback disables itself before forwarding to the activity; if it stayed
            // enabled, the dispatcher would hand the same back press straight back to it.
            if (ref.currentItem == 0 || items.isEmpty()) {
                isEnabled = false
                ref.findFragmentOrNull<Fragment>()?.activity?.onBackPressed()
            } else {
                isEnabled = true
                items.apply {
                    // Drops the current page; setting currentItem then fires onPageSelected, which
                    // moves that page to the end, where it already is.
                    removeAt(items.lastIndex)
                    ref.currentItem = items.lastOrNull() ?: 0
                }
            }
        }
    }.apply {
        // Ties the enabled state to the fragment view's lifecycle, active only while resumed, and
        // the observer removes itself on destroy.
        val weakRef = WeakReference(ref.findFragment<Fragment>().viewLifecycleOwner.lifecycle)
        weakRef.get()?.run {
            addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    isEnabled = true
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    isEnabled = false
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    weakRef.get()?.removeObserver(this)
                }
            })
        }
    }
}

/**
 * Like delay, but an exception from block is caught by tryOrNull and logged instead of failing the
 * coroutine.
 */
fun delayTry(timeMillis: Long, context: CoroutineContext = Dispatchers.Main, block: () -> Unit): Job {
    return delay(timeMillis, context) { tryOrNull { block() } }
}

infix fun <T : Any> T?.elvis(any: T) = this ?: any

inline fun <reified T : Enum<T>> enumJsonNames() = T::class.java.enumConstants
    .map { it.javaClass.getField(it.name).getAnnotation(Json::class.java)?.name ?: it.name }
    .toTypedArray()

inline fun <reified T : Enum<T>> enumStrings() = T::class.java.enumConstants
    .map { it.name }
    .toTypedArray()

/**
 * Relies on the Number compareTo extension, so both sides are compared in the receiver's type.
 */
infix fun <T : Number> T.eq(other: T) = this.compareTo(other) == 0

/**
 * Reads the property by reflection on each element; elements whose value is null are dropped
 * without calling predicate.
 */
inline fun <T, V> Iterable<T>.filter(property: KProperty1<out T, V>, predicate: (V) -> Boolean): List<T> {
    val destination = ArrayList<T>()
    for (element in this) {
        val value = property.call(element)
        if (value != null && predicate(value)) destination.add(element)
    }
    return destination
}

inline fun <T> Iterable<T>.filterApply(predicate: T.() -> Boolean): List<T> {
    return filter { predicate(it) }
}

/**
 * Drops nulls and blank strings first, then applies predicate when one is given.
 */
fun Iterable<String?>.filterNotBlank(predicate: ((String) -> Boolean)? = null): List<String> {
    val list = filterNotNull()
    return list.filter { it.isNotBlank() }.run {
        predicate?.let {
            filter(it)
        } ?: this
    }
}

/**
 * Like filterNotBlank, but whitespace-only strings are kept.
 */
fun Iterable<String?>.filterNotEmpty(predicate: ((String) -> Boolean)? = null): List<String> {
    val list = filterNotNull()
    return list.filter { it.isNotEmpty() }.run {
        predicate?.let {
            filter(it)
        } ?: this
    }
}

/**
 * FragmentManager.findFragment throws when the view has no fragment; tryOrNull logs that and gives
 * null.
 */
fun <F : Fragment> View.findFragmentOrNull(): F? {
    return this.tryOrNull { FragmentManager.findFragment<F>(it) }
}

/**
 * Null property values never match; no match throws NoSuchElementException.
 */
inline fun <T, V> Iterable<T>.first(property: KProperty1<out T, V>, predicate: (V) -> Boolean): T {
    for (element in this) {
        val value = property.call(element)
        if (value != null && predicate(value)) return element
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

/**
 * Returns the index of the first character whose code is 0 or 1, or -1 when there is none.
 */
fun String.firstBinaryChar() = indexOfFirst { it.code in binaryCharRange }

inline fun <T, V> Iterable<T>.firstOrNull(property: KProperty1<out T, V>, predicate: (V) -> Boolean): T? {
    for (element in this) {
        val value = property.call(element)
        if (value != null && predicate(value)) return element
    }
    return null
}

fun<T: Number> T.floor(): T = ofSameType(Math.floor(toDouble()))

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * The > here resolves to the Number compareTo extension, so the same type conversion applies.
 */
infix fun <T : Number> T.ge(other: T) = this > other || eq(other)

val Address.addressLines: List<String?>
    get() {
        val temp = mutableListOf<String?>()
        for (i in 0..maxAddressLineIndex) {
            temp.add(getAddressLine(i))
        }
        return temp
    }

@Suppress("DEPRECATION")
fun Uri.getBitmap(contentResolver: ContentResolver): Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, this)

/**
 * Reads ActivityThread's private mActivities map through reflection and returns the activity of
 * the first record whose paused flag is false. Returns null when none is unpaused or when any
 * reflective step throws, after logging; with several unpaused records the map's iteration order
 * decides.
 */
fun getCurrentActivity(): Activity? {
    try {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        val activitiesField = activityThreadClass.getDeclaredField("mActivities")
        activitiesField.isAccessible = true

        val activities = activitiesField.get(activityThread) as? Map<*, *>
            ?: return null

        for (activityRecord in activities.values) {
            val activityRecordClass = activityRecord!!::class.java
            val pausedField = activityRecordClass.getDeclaredField("paused")
            pausedField.isAccessible = true

            // Still active
            if (!pausedField.getBoolean(activityRecord)) {
                val activityField = activityRecordClass.getDeclaredField("activity")
                activityField.isAccessible = true
                return activityField.get(activityRecord) as Activity
            }
        }
    } catch (e: Exception){
        logError(e, null, null, "tryOrNull")
        return null
    }

    return null
}

/**
 * Null when the layout manager is not a LinearLayoutManager; RecyclerView.NO_POSITION when no item
 * is visible.
 */
fun RecyclerView.getCurrentPosition() = (layoutManager as? LinearLayoutManager)?.run {
    findFirstVisibleItemPosition()
}

/**
 * Reading it from a when turns that when into an expression, so the compiler requires every case
 * to be covered.
 */
val <T> T.exhaustive
    get() = this

/**
 * Reads FragmentStateAdapter's private mFragments array by reflection, keyed by item id. Works
 * only when FragmentStateAdapter is a direct superclass of the receiver's class, otherwise null; a
 * fragment not yet created also gives null.
 */
fun FragmentStateAdapter.getItem(position: Int): Fragment? {
    return this::class.superclasses.firstOrNull { it == FragmentStateAdapter::class }?.java?.let { clazz ->
        clazz.getDeclaredField("mFragments").run {
            isAccessible = true
            @Suppress("UNCHECKED_CAST")
            val array = get(this@getItem) as LongSparseArray<Fragment>

            array.get(getItemId(position))
        }
    }
}

/**
 * Needs an adapter; the view holder is found by the item id at that position.
 */
fun RecyclerView.getItemView(position: Int) = findViewHolderForItemId(adapter!!.getItemId(position)).itemView

/**
 * Picks the narrowest name the radius allows: thoroughfare up to 1000, locality up to 70000,
 * sub-admin area up to 110000, admin area up to 220000, then countryName; a null or digit-only
 * candidate is skipped. Example: radius 50000 with thoroughfare "Station Road" and locality
 * "Riverton" gives "Riverton"; any radius over 220000 gives countryName, which may be null.
 */
fun Address.getNearby(radius: Double): String? {
    // Skips names made of digits only
    val regex = Regex("\\D")

    fun getIdentifier(thoroughfare: String?, locality: String?, subAdminArea: String?, adminArea: String?): String? {
        return if (thoroughfare != null && radius <= 1000 && regex.containsMatchIn(thoroughfare)) thoroughfare else
        if (locality != null && radius <= 70000 && regex.containsMatchIn(locality)) locality else
        if (subAdminArea != null && radius <= 110000 && regex.containsMatchIn(subAdminArea)) subAdminArea else
        if (adminArea != null && radius <= 220000 && regex.containsMatchIn(adminArea)) adminArea else
            countryName
    }

    return getIdentifier(thoroughfare, locality, subAdminArea, adminArea)
}

/**
 * From API 28 the Settings constants are used; below that the action string is set literally and
 * the package and uid go in app_package and app_uid extras.
 */
val Context.notificationSettingsIntent: Intent
    get() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        return intent
    }

/**
 * getString throws for a missing key; that, like any other failure, is logged and becomes null.
 */
fun JSONObject.getStringOrNull(name: String) = try { getString(name) } catch(e: Exception) { logError(e, null, null, "tryOrNull"); null }

/**
 * True only when the system setting firebase.test.lab reads exactly "true"; no resolver, including
 * no current activity for the default, gives false. The default is evaluated on each call.
 */
fun getTestLabSetting(resolver: ContentResolver? = getCurrentActivity()?.contentResolver): Boolean =
    resolver?.let { Settings.System.getString(it, "firebase.test.lab") } == "true"

/**
 * Returns an unstarted animator over 0 to 1, or 1 to 0 when forward is false, so the caller must
 * call start(); the listener gets each interpolated value.
 */
fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (Float) -> Unit
): ValueAnimator {
    return (if (forward) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f))
        .apply {
            addUpdateListener {
                updateListener(it.animatedValue as Float)
            }
            this.duration = duration
            this.interpolator = interpolator
        }
}

infix fun <T : Number> T.gt(other: T) = compareTo(other) > 0

/**
 * The -1 from indexOfFirst becomes null.
 */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    val index = indexOfFirst(predicate)
    return if (index == -1) null else index
}

inline fun <T> List<T>.indexOfLastOrNull(predicate: (T) -> Boolean): Int? {
    val index = indexOfLast(predicate)
    return if (index == -1) null else index
}

fun <T> Iterable<T>.indexOrNull(element: T): Int? {
    val index = indexOf(element)
    return if (index == -1) null else index
}

/**
 * Any lookup failure, such as NameNotFoundException for an absent package, is logged and gives
 * false.
 */
fun PackageManager.isAppInstalled(packageName: String): Boolean {
    return try {
        @Suppress("DEPRECATION")
        getApplicationInfo(packageName, PackageManager.GET_META_DATA)

        true
    } catch (exception: Exception) {
        logError(exception, null, null, "tryOrNull")
        false
    }
}

/**
 * Throws ClassCastException unless the layout params are CoordinatorLayout ones; true only for an
 * AppBarLayout.Behavior at offset 0, so no behavior gives false.
 */
val AppBarLayout.isExpanded
    get() =
        (this.layoutParams as CoordinatorLayout.LayoutParams).behavior?.run {
            @Suppress("RemoveRedundantQualifierName")
            this is AppBarLayout.Behavior && topAndBottomOffset == 0
        } == true

/**
 * Since bottom equals top plus height, this is true exactly when top is 0.
 */
fun AppBarLayout.isExpended() = height - bottom == 0

fun Any?.isFalsy(): Boolean = !isTruthy()

/**
 * Branches are tested in order. A collection is truthy only when non-empty and every element is
 * truthy, so [1, 0] is falsy; BigDecimal uses signum, so 0.00 is falsy. Any other non-null value,
 * such as a Short, Byte or array, is truthy.
 */
fun Any?.isTruthy(): Boolean = when (this) {
    is BigDecimal -> this.signum() != 0
    is Boolean -> this
    is CharSequence -> this.isNotBlank()
    is Collection<*> -> isNotEmpty() && all { it.isTruthy() }
    is Double -> this != 0.0
    is Editable -> this.isNotBlank()
    is Float -> this != 0f
    is Int -> this != 0
    is Long -> this != 0L
    is String -> this.isNotBlank()
    else -> this != null
}

fun<T> Iterable<T>.lastIndexOrNull(element: T): Int? {
    val lastIndex = lastIndexOf(element)
    return if (lastIndex == -1) null else lastIndex
}

infix fun <T : Number> T.le(other: T) = this < other || eq(other)

/**
 * Nulls and blanks are removed and the order is kept.
 */
fun listOfNotBlank(vararg elements: String?): List<String> {
    return listOf(*elements).filterNotNull().filter { it.isNotBlank() }
}

fun listOfNotEmpty(vararg elements: String?): List<String> {
    return listOf(*elements).filterNotNull().filter { it.isNotEmpty() }
}

/**
 * Chooses the variant for the receiver after toCompat, falling back to en. For simplified Chinese
 * a falsy zhHans falls to zhHant, then en; traditional Chinese mirrors that. Japanese and Polish
 * use their own value or en, Polish matched by language code only. Blank strings count as missing;
 * example: SIMPLIFIED_CHINESE with zhHans "" and zhHant "X" gives "X".
 */
@JvmName("localizeOrNull")
fun <T: Any?> Locale.localize(en: T, zhHant: T, zhHans: T, ja: T? = null, pl: T? = null): T {
    val locale = toCompat()
    if (locale == Locale.ENGLISH) {
        return en
    }
    if (locale == Locale.SIMPLIFIED_CHINESE) {
        zhHans?.takeIfTruthy()?.let {
            return@localize it
        }
        return zhHant?.takeIfTruthy() ?: en
    }
    if (locale == Locale.TRADITIONAL_CHINESE) {
        zhHant?.takeIfTruthy()?.let {
            return@localize it
        }
        return zhHans?.takeIfTruthy() ?: en
    }
    if (locale == Locale.JAPANESE) {
        ja?.takeIfTruthy()?.let {
            return@localize it
        }
    } else if (language == "pl") {
        pl?.takeIfTruthy()?.let {
            return@localize it
        }
    }
    return en
}

infix fun <T : Number> T.lt(other: T) = (compareTo(other) < 0)

/**
 * Calls transform for its side effect and returns a new list of the same elements.
 */
inline fun <T> Iterable<T>.mapAlso(transform: (T) -> Unit): List<T> {
    return map {
        transform(it)
        it
    }
}

inline fun <T> Iterable<T>.mapApply(transform: T.() -> Unit): List<T> {
    return map { it.apply(transform) }
}

/**
 * Drops elements whose transform gives null or an empty list.
 */
inline fun <T: Any?, R: List<Any?>> Iterable<T>.mapNotNullOrEmpty(transform: (value: T) -> R?): List<R> {
    return mapNotNull(transform)
        .filter { it.isNotEmpty() }
}

inline fun <T, R: Any?> Iterable<T>.mapRun(transform: (T) -> R?): List<R?> {
    return map(transform)
}

/**
 * Scopes the ViewModel to the navGraphId back-stack entry, or to fallback when getBackStackEntry
 * throws because that graph is not on the back stack. Entry and ViewModel are resolved on first
 * access, which must come after the fragment has a NavController; a given factory replaces the
 * entry's default one.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(
    @IdRes navGraphId: Int,
    @IdRes fallback: Int,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val backStackEntry by lazy {
        kotlin.runCatching {
            findNavController().getBackStackEntry(navGraphId)
        }.fold(
            { it },
            { findNavController().getBackStackEntry(fallback) }
        )
    }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        factoryProducer = {
            factoryProducer?.invoke() ?: backStackEntry.defaultViewModelProviderFactory
        }
    )
}

/**
 * Each colour channel becomes 255 minus itself while alpha is unchanged; the filter is set on this
 * drawable, which is returned.
 */
fun Drawable.negate() = apply {
    setColorFilter(ColorMatrixColorFilter(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    ))
}

fun String.normalize(form: Normalizer.Form): String = Normalizer.normalize(this, form)

/**
 * Produces a re-encoded temporary copy of an image file: the type comes from the file's extension,
 * the bitmap is decoded with sampling when a side exceeds 2560, passed through resize and rotate
 * with the original EXIF data, compressed by type, and saved with that EXIF copied over. Throws
 * when the type is unknown or decoding fails.
 */
fun normalizeImageFile(file: File, contentResolver: ContentResolver): File {
    val uri = Uri.fromFile(file)

    // The MIME string is matched against each MimeType.Image constant's @Json name, then tried as
    // a constant name with valueOf, which throws IllegalArgumentException when neither matches.
    val image = uri.getMimeTypeString(contentResolver)?.let { mimeTypeString ->
        MimeType.Image::class.java.enumConstants!!.find {
            val annotation = MimeType.Image::class.java.getField(it.name).getAnnotation(Json::class.java)
            mimeTypeString == annotation?.name
        } ?: MimeType.Image.valueOf(mimeTypeString)
    } ?: throw Exception(s(R.string.unknown_file_type_))

    val attrs = ExifInterface(uri.path!!)
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true // Suppress memory allocation
    }

    // With inJustDecodeBounds only outWidth and outHeight are filled, so the size is known before
    // pixel memory is used.
    BitmapFactory.decodeFile(uri.path!!, options)

    val width = options.outWidth
    val height = options.outHeight
    val limit = 2560

    val inMemory = width > limit || height > limit
    options.apply {
        inJustDecodeBounds = false
        // The sample factor is the shorter side over 2560, rounded down. Example: 8000 x 6000
        // gives 2; 6000 x 4000 gives 1, so the full image is decoded. RGB_565 uses two bytes per
        // pixel and has no alpha.
        inSampleSize = if (inMemory) width.coerceAtMost(height) / limit else 1
        inPreferredConfig = Bitmap.Config.RGB_565
    }

    val bitmap = BitmapFactory.decodeFile(uri.path!!, options)!!.resize(limit, width, height).rotate(attrs)

    val out = ByteArrayOutputStream().apply {
        when (image) {
            // JPEG is written at quality 85, PNG and WEBP at 100.
            MimeType.Image.JPEG -> bitmap.compress(Bitmap.CompressFormat.JPEG, 85, this)
            MimeType.Image.PNG -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            MimeType.Image.WEBP -> bitmap.compress(Bitmap.CompressFormat.WEBP, 100, this)
            else -> write(bitmap.toByteArray())
        }
    }

    // The bytes are already in out, so the bitmap's memory can be freed before the file is
    // written.
    bitmap.recycle()

    // The file name suffix comes from image.extension.
    val tempFile = File.createTempFile("image", image.extension).apply {
        deleteOnExit()
    }
    FileOutputStream(tempFile).run {
        write(out.toByteArray())
        flush()
        close()
    }

    // Appends the original dimensions and file length to the user comment
    ExifInterface(tempFile.path).copy(attrs).apply {
        // Example: an original comment "abc" on a 4000 x 3000 file of 2000000 bytes becomes
        // "abc,4000x3000x2000000"; with no comment only the second part is written. Width and
        // height are the original file's.
        setAttribute(
            "UserComment",
            listOfNotNull(getAttribute("UserComment"), "${width}x${height}x${file.length()}").joinToString(",")
        )
        saveAttributes()
    }

    return tempFile
}

/**
 * A JSON null makes the cast throw, and malformed JSON throws from Moshi.
 */
inline fun <reified T : Any> Moshi.parse(json: String): T {
    return adapter(T::class.java).fromJson(json) as T
}

@kotlin.Deprecated("Avoide these JavaScript Lodash-like shorthands and use Kotlin mapRun instead?")
fun <T> Iterable<T>.pick(prop: KProperty1<T, *>): List<*> = mapRun { prop.get(it) }

/**
 * Null property values never satisfy the predicate.
 */
fun <T, V> T.predicate(property: KProperty1<out T, V>, predicate: (V) -> Boolean): Boolean {
    val value = property.call(this)
    return value != null && predicate(value)
}

fun String.prepend(s: String?): String = (s ?: "").plus(this)

/**
 * Copies through a 4096-byte buffer until read returns -1; use closes the stream even when reading
 * throws.
 */
fun InputStream.readAllBytes() = run {
    val bufSize = 4096
    val buf = ByteArray(bufSize)
    val out = ByteArrayOutputStream()

    use { input ->
        var readSize: Int
        while (input.read(buf, 0, bufSize).also { readSize = it } != -1) {
            out.write(buf, 0, readSize)
        }
    }

    out.toByteArray()
}

/**
 * Only the first occurrence is swapped, and an absent element leaves the copy equal to the
 * original. Example: [a, b, a] replacing a with c gives [c, b, a].
 */
fun <T> Collection<T>.replace(element: T, newValue: T): List<T> {
    val list = ArrayList<T>(size)
    val index = indexOf(element)

    for ((i, item) in withIndex()) {
        if (i == index) {
            list.add(newValue)
        } else {
            list.add(item)
        }
    }

    return list
}

// Replaces the span between the first and the last binary character
fun String.replaceBinaryChars(start: Int? = null, newValue: String = "…"): String = (start ?: firstBinaryChar()).takeIf { it > -1 }?.let {
    // The span runs from start, or else the first code-0-or-1 character, through the last such
    // character; with no match the string comes back unchanged. Example: "ab", char 0, "cd", char
    // 1, "ef" becomes "ab…ef".
    val end = indexOfLast { char -> char.code in binaryCharRange }
    if (end == -1) take(it) + newValue else "${take(it)}$newValue${substring(end + 1)}"
} ?: this

/**
 * In night mode the light status-bar flag is cleared; in day or undefined mode it is set. The mode
 * is read from the system configuration, not the window's context.
 */
@Suppress("DEPRECATION")
@Deprecated("Should retore <item name=\"android:windowLightStatusBar\">true</item>")
fun Window.restoreLightStatusBar() {
    when (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_NO -> {
            setLightStatusBar()
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            unsetLightStatusBar()
        }
        else -> {
            setLightStatusBar()
        }
    }
}

/**
 * Collections.rotate works in place, so the list must be mutable; distance 1 turns [a, b, c, d]
 * into [d, a, b, c].
 */
fun <T> List<T>.rotate(n: Int) = apply {
    Collections.rotate(this, n)
}

/**
 * rint sends halves to the even neighbour: 2.5 gives 2.0 and 3.5 gives 4.0.
 */
fun<T : Number> T.round(): T = ofSameType(Math.rint(toDouble()))

/**
 * block runs only when test is truthy; otherwise the receiver is returned as is.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R: T> T.runIf(test: Any?, block: T.() -> R): R = if (test.isTruthy()) block(this) else this as R

@Suppress("DEPRECATION")
fun Window.setLightStatusBar(){
    // Written only when the flag is missing, leaving the other visibility flags untouched.
    if (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

@Suppress("DEPRECATION")
fun FragmentActivity.setSoftInputMode(mode: Int) {
    // For adjust-resize the translucent status flag is cleared; when either layout flag is set,
    // both are flipped with xor, which clears them when both were set.
    if (mode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val flags = window.decorView.systemUiVisibility
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if ((flags and layoutFlags) != 0) window.decorView.systemUiVisibility = flags xor layoutFlags
    }
    window.setSoftInputMode(mode)
}

/**
 * Lets content draw behind the status bar through the layout flags and paints the bar with
 * statusBarColor; requestApplyInsets makes views receive insets again for the new layout.
 */
@Suppress("DEPRECATION")
fun Window.setStatusBarTransparent(@ColorInt statusBarColor: Int = Color.TRANSPARENT) {
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    this.statusBarColor = statusBarColor
    decorView.requestApplyInsets()
}

/**
 * Writes {key=value, ...}; nested bundles are expanded until depth reaches 0 and deeper ones print
 * with toString, and with values false only keys appear. Example: {a=1, b={c=2}}.
 */
fun BaseBundle.stringify(depth: Int = 99, values: Boolean = true): String {
    return keySet().joinToString(", ", "{", "}") {
        if (!values) it else {
            @Suppress("DEPRECATION")
            val value = get(it)
            "$it=${if (value is BaseBundle && depth > 0) value.stringify(depth - 1, values) else value}"
        }
    }
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun MaterialButton.styleMaterialButton(@StyleRes styleRes: Int){
    // Style `cornerRadius` etc.
    style(styleRes)

    // Reads the three dimensions from the style resource and recycles the TypedArray before
    // destructuring; only cornerRadius is applied.
    val (insetTop, insetBottom, cornerRadius) = context
        .obtainStyledAttributes(styleRes, R.styleable.MaterialButton)
        .run{
            listOf(
                getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetTop, 0),
                getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetBottom, 0),
                getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_cornerRadius, 0)
            ).also { recycle() }
        }

    // MaterialButton has inset setters from material 1.3.0 on; this build takes material 1.2.1, the
    // newest whose resources aapt 1 accepts, so the style's insets stay as inflated.
    // this.insetTop = insetTop
    // this.insetBottom = insetBottom
    this.cornerRadius = cornerRadius
}

/**
 * Clamps endIndex to the length but not startIndex; "hello".substringMax(1, 10) is "ello".
 */
fun String.substringMax(startIndex: Int, endIndex: Int) = substring(startIndex, Math.min(length, endIndex))

/**
 * Null when startIndex is at or past the end.
 */
fun String.substringOrNull(startIndex: Int) = if (length > startIndex) substring(startIndex) else null

/**
 * Returns the receiver with other attached as suppressed; a null other leaves it as is.
 */
fun <T: Throwable> T.suppress(other: Throwable?) = also {
    other?.let {
        addSuppressed(it)
    }
}

/**
 * Collects each Char's UTF-16 code, so non-ASCII text yields values above 127.
 */
fun String.toAscii() = mutableListOf<Int>().also { out ->
    for (i in indices) {
        out.add(this[i].code)
    }
}

fun String.toBigDecimalOrZero() = this.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Only YUV_420_888 frames are accepted. The planes are copied in Y, V, U order into one NV21
 * array, encoded to JPEG at quality 50 over the full frame and decoded back into a Bitmap.
 */
fun Image.toBitmap(): Bitmap {
    if (format != ImageFormat.YUV_420_888) {
        throw UnsupportedOperationException()
    }
    val yBuffer = planes[0].buffer
    val uBuffer = planes[1].buffer
    val vBuffer = planes[2].buffer
    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val vSize = vBuffer.remaining()
    val nv21 = ByteArray(ySize + uSize + vSize)

    // NV21 stores the V plane before the U plane
    yBuffer.get(nv21, 0, ySize)
    vBuffer.get(nv21, ySize, vSize)
    uBuffer.get(nv21, ySize + vSize, uSize)

    return YuvImage(nv21, ImageFormat.NV21, width, height, null).run {
        val outputStream = ByteArrayOutputStream()
        compressToJpeg(Rect(0, 0, width, height), 50, outputStream)
        val imageBytes = outputStream.toByteArray()
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }
}

/**
 * Places corners √2·radius away along headings 225 and 45 degrees, so each lies radius metres
 * south and west, or north and east, of the centre. Example: radius 1000 puts each corner about
 * 1414 m away.
 */
fun LatLng.toBounds(radius: Double): LatLngBounds {
    val distanceFromCenterToCorner = sqrt(2.0) * radius

    val southwestCorner = SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 225.0)
    val northeastCorner = SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 45.0)
    return LatLngBounds(southwestCorner, northeastCorner)
}

/**
 * Null when no Geocoder is present, no activity is found, or the lookup throws or finds nothing;
 * otherwise the first result, in BaseApplication.locale.
 */
fun LatLng.toGeocoderAddress(): Address? {
    if (!Geocoder.isPresent()) {
        return null
    }

    return getCurrentActivity()?.run {
        Geocoder(this@run, BaseApplication.locale).run {
            try {
                @Suppress("DEPRECATION")
                getFromLocation(latitude, longitude, 1)
            } catch (e: Exception) {
                logError(e, null, null, "tryOrNull")
                null
            }?.getOrNull(0)
        }
    }
}

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * The provider name only labels the Location.
 */
fun LatLng.toLocation() = Location(LocationManager.PASSIVE_PROVIDER).also { location ->
    location.latitude = latitude
    location.longitude = longitude
}

/**
 * Calls handleOnBackPressed directly, whether or not the callback is enabled.
 */
fun OnBackPressedCallback.toOnClickListener(): View.OnClickListener = View.OnClickListener {
    handleOnBackPressed()
}

// Moves the alpha byte from the front to the end and gives it from 0 to 1, as CSS reads it
fun Int.toRgbaString(): String {
    // Example: 0x80FF0000 gives "80ff0000", chunks [80, ff, 00, 00], rotated to [ff, 00, 00, 80]
    // and printed as rgba(255,0,0,0.5019608); padStart keeps leading zero bytes, so 0xFF reads
    // rgba(0,0,255,0.0).
    return toHexString().padStart(8, '0')
        .chunked(2)
        .toMutableList()
        .rotate(-1)
        .mapIndexed { i, it -> if (i < 3) it.toLong(16) else it.toLong(16) / 255f }
        .joinToString(",")
        .wrap("rgba(", ")")
}

/**
 * Maps each event to the state the lifecycle holds right after it, so pause returns to STARTED and
 * stop to CREATED.
 */
fun Lifecycle.Event.toState(): Lifecycle.State {
    return when (this) {
        Lifecycle.Event.ON_CREATE -> Lifecycle.State.CREATED
        Lifecycle.Event.ON_START -> Lifecycle.State.STARTED
        Lifecycle.Event.ON_RESUME -> Lifecycle.State.RESUMED
        Lifecycle.Event.ON_PAUSE -> Lifecycle.State.STARTED
        Lifecycle.Event.ON_STOP -> Lifecycle.State.CREATED
        Lifecycle.Event.ON_DESTROY -> Lifecycle.State.DESTROYED
        Lifecycle.Event.ON_ANY -> TODO("Not yet implemented")
    }
}

fun<T> T.toUnit() = Unit

fun<T : Number> T.truncate(): T = ofSameType(kotlin.math.truncate(toDouble()))

/**
 * Rethrows any Exception with trace attached as suppressed, so a stack captured earlier shows with
 * it.
 */
fun <T> tryCatch(trace: Throwable? = null, block: () -> T): T {
    return try { block() } catch (e: Exception) { throw e.suppress(trace) }
}

@Suppress("DEPRECATION")
fun Window.unsetLightStatusBar(){
    // Clears only the light status-bar bit, and only when it is set.
    if (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Sets the given colour and resets visibility to LAYOUT_STABLE alone, replacing every other flag,
 * the light status bar included.
 */
@Suppress("DEPRECATION")
fun Window.unsetStatusBarTransparent(@ColorRes fallbackColor: Int = R.color.status_bar_scrim) {
    statusBarColor = context.getColorCompat(fallbackColor)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    decorView.requestApplyInsets()
}

/**
 * Does nothing when locale is null or already current. Otherwise it sets the process default
 * locale, updates this context's resources in place and returns a new context built from that
 * configuration, whose resources use the new locale; the trimmed Throwable logs the caller's
 * stack.
 */
fun Context.updateLocale(locale: Locale?): Context {
    locale?.let {
        if (it != resources.configuration.localeCompat) {
            Log.d("updateLocale", "${resources.configuration.localeCompat} -> $it", Throwable().trim())
            Locale.setDefault(it)
            val configuration = resources.configuration.apply {
                setLocale(it)
                setLayoutDirection(it)
            }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return createConfigurationContext(configuration)
        }
    }

    return this
}

/**
 * A null string2 reuses string1 on both sides; "x".wrap("'") is "'x'".
 */
fun String.wrap(string1: String, string2: String? = null) = string1 + this + (string2 ?: string1)
