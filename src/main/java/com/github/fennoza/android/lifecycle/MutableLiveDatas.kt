package com.github.fennoza.android.lifecycle

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

fun <T: Parcelable> MutableLiveData<T>.setValue(
    block: T.() -> T?,
) {
    // The block gets a parcel copy, so the instance observers already hold is never changed; a
    // null value stays null and the block is skipped.
    value = value
        ?.let { it.deepClone() }
        ?.block()
}

@JvmName("setValueList")
fun <T: Parcelable> MutableLiveData<List<T>>.setValue(
    block: List<T>.() -> List<T>?,
) {
    // Each element is cloned on its own, and map builds a new list around them.
    value = value
        ?.map { it.deepClone() }
        ?.block()
}

fun <T: Parcelable> MutableLiveData<T>.applyValue(
    block: T.() -> Unit,
) {
    value = value
        ?.let { it.deepClone() }
        ?.apply(block)
}

@JvmName("applyValueList")
fun <T: Parcelable> MutableLiveData<List<T>>.applyValue(
    block: MutableList<T>.() -> Unit,
) {
    // toMutableList hands the block a fresh list, so adding or removing items leaves the old list
    // untouched.
    value = value
        ?.map { it.deepClone() }
        ?.toMutableList()
        ?.apply(block)
}

// Builds a new instance through the primary constructor, filling each parameter from the property of the same name.
inline fun <reified T: Any> T.copyDataClass(): T = T::class
    .primaryConstructor!!
    .let { constructor ->
        constructor to constructor
            .parameters
            .map { parameter ->
                parameter to this::class
                    .declaredMemberProperties
                    .find { property ->
                        property.name == parameter.name
                    }
            }
    }
    .let { (primaryConstructor, parameterAndField) ->
        primaryConstructor
            .callBy(
                parameterAndField
                    .mapNotNull { (parameter, field) ->
                        field
                            ?.let { property ->
                                parameter to property.getter.call(this)
                            }
                    }
                    .toMap()
            )
    }

// Copies the object by writing it to a Parcel and reading it back.
@JvmName("deepCloneReceiver")
fun <T: Parcelable> T.deepClone(): T = deepClone(this)

fun <T: Parcelable> deepClone(parcelable: T): T {
    var parcel: Parcel? = null
    try {
        parcel = Parcel.obtain()
        parcel.writeParcelable(parcelable, 0)
        // Rewind before reading, otherwise the read starts past the written data.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        return parcel.readParcelable<Parcelable>(parcelable::class.java.classLoader) as T
    } finally {
        // Recycles even when reading throws; parcel stays null if obtain failed.
        parcel?.recycle()
    }
}

// Forwards every value of this source to the returned mediator and then clears the source.
inline fun <reified T> MutableLiveData<T>.drain(): MediatorLiveData<T> = MediatorLiveData<T>()
    .apply {
        addSource(this@drain) {
            setValueUnlessEqual(it)
            // Clearing the source delivers each value once; the null written here also reaches
            // this observer and is forwarded.
            this@drain.setValueUnlessEqual(null)
        }
    }

inline infix fun <reified T> MutableLiveData<T>.setValueUnlessEqual(v: T?) {
    when (
        this.value
    ) {
        // Observers are notified only when v differs by equals; writing null over null is skipped.
        null -> v
            ?.let(::setValue)
        else -> if (this.value as? T != v)
            setValue(v)
    }
}

inline fun <reified T> MutableLiveData<T>.postValueUnlessEqual(v: T?) {
    when (
        this.value
    ) {
        // postValue applies later, so this compares against the current value, not a pending post.
        null -> v
            ?.let(::postValue)
        else -> if (this.value as? T != v)
            postValue(v)
    }
}

/**
 * True for types whose values are compared by equals (boxed primitives, String, enums); setting the
 * same instance of any other type again is logged, since it was likely changed in place.
 */
fun isComparable(type: Class<*>): Boolean =
    type.isPrimitive || type.isEnum || type == String::class.java || type == java.lang.Boolean::class.java ||
        type == java.lang.Character::class.java || Number::class.java.isAssignableFrom(type)
