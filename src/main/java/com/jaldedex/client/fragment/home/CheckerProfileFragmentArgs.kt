/*
 * Carries one required RequestResult argument for the checker profile screen and converts it to
 * and from the two Navigation argument containers, a Bundle and a SavedStateHandle. Writing goes
 * through toBundle or toSavedStateHandle and reading through the companion's fromBundle or
 * fromSavedStateHandle. All four use the same "result" key, so a value written by one path reads
 * back through its matching reader. Each path checks the RequestResult class at runtime and
 * prefers Parcelable, falls back to Serializable, and throws UnsupportedOperationException when
 * the class is neither.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.RequestResult
import java.io.Serializable

data class CheckerProfileFragmentArgs(
    val result: RequestResult
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so if RequestResult
        // implements both interfaces the Parcelable branch always wins.
        if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java)) {
            // The cast to a nullable type only widens the static type; this.result is non-null, so
            // the key always holds a value.
            result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
            result.putSerializable("result", this.result as Serializable?)
        } else {
            throw UnsupportedOperationException(RequestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Using the same Parcelable-then-Serializable order as toBundle keeps the two containers
        // consistent with each other.
        if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java)) {
            result.set("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
            result.set("result", this.result as Serializable?)
        } else {
            throw UnsupportedOperationException(RequestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckerProfileFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel RequestResult
            // with the app's classes; without it, a Bundle that crossed a process boundary can
            // fail to find the class.
            bundle.classLoader = CheckerProfileFragmentArgs::class.java.classLoader
            val __result : RequestResult?
            if (bundle.containsKey("result")) {
                if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
                    // The cast is to RequestResult?, so a stored null passes here and is rejected
                    // by the next check, while a stored value of another type throws
                    // ClassCastException.
                    __result = bundle.get("result") as RequestResult?
                } else {
                    throw UnsupportedOperationException(RequestResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // A key that is present but null and a key that is absent both throw
                // IllegalArgumentException, but with different messages, so the two cases can be
                // told apart.
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return CheckerProfileFragmentArgs(__result)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckerProfileFragmentArgs {
            val __result : RequestResult?
            if (savedStateHandle.contains("result")) {
                if (Parcelable::class.java.isAssignableFrom(RequestResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestResult::class.java)) {
                    // This reader mirrors fromBundle, with the same key, the same type checks and
                    // the same two failure messages.
                    __result = savedStateHandle.get<RequestResult?>("result")
                } else {
                    throw UnsupportedOperationException(RequestResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return CheckerProfileFragmentArgs(__result)
        }
    }
}
