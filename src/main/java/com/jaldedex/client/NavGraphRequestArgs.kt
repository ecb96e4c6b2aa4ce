/*
 * Holds the arguments of the request navigation graph under the keys "requestId", "request" and
 * "listingId", and converts them to and from a Bundle or a SavedStateHandle. Writers store all
 * three keys; the companion readers use a key when present and otherwise the constructor default.
 * The request is written as Parcelable or Serializable according to which interface Request
 * implements, tested by reflection when each method runs.
 */
package com.jaldedex.client

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults 0, null and 0 equal the readers' fallbacks, so reading an empty Bundle gives
 * NavGraphRequestArgs().
 */
data class NavGraphRequestArgs(
    val requestId: Int = 0,
    val request: Request? = null,
    val listingId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("requestId", this.requestId)
        // Parcelable wins when Request implements both; with neither, the "request" key is skipped
        // and reading it back gives null.
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
            __outBundle.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
            __outBundle.putSerializable("request", this.request as Serializable?)
        }
        __outBundle.putInt("listingId", this.listingId)
        return __outBundle
    }

    /**
     * Uses the same keys as toBundle, which fromSavedStateHandle depends on.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["requestId"] = this.requestId
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
            __outSavedStateHandle["request"] = this.request as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
            __outSavedStateHandle["request"] = this.request as Serializable?
        }
        __outSavedStateHandle["listingId"] = this.listingId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphRequestArgs {
            // Set first so that a parcelled Request can be unmarshalled by the app's class loader.
            bundle.classLoader = NavGraphRequestArgs::class.java.classLoader
            val __requestId : Int
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getInt("requestId")
            } else {
                __requestId = 0
            }
            val __request : Request?
            if (bundle.containsKey("request")) {
                // Checked only when the key exists; an absent key gives null without any check.
                if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
                        Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    // Throws ClassCastException if the stored value is not a Request; a stored
                    // null gives null.
                    __request = bundle.get("request") as Request?
                } else {
                    throw UnsupportedOperationException(Request::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __request = null
            }
            val __listingId : Int
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getInt("listingId")
            } else {
                __listingId = 0
            }
            return NavGraphRequestArgs(__requestId, __request, __listingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphRequestArgs {
            // An absent "requestId" gives 0, whereas a key holding an explicit null throws
            // IllegalArgumentException.
            val __requestId : Int?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" of type integer does not support null values")
                }
            } else {
                __requestId = 0
            }
            val __request : Request?
            if (savedStateHandle.contains("request")) {
                if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
                        Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    __request = savedStateHandle["request"]
                } else {
                    throw UnsupportedOperationException(Request::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __request = null
            }
            // Same rule as requestId: absent means 0, present but null throws.
            val __listingId : Int?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
                }
            } else {
                __listingId = 0
            }
            // Arguments are positional: requestId, request, listingId.
            return NavGraphRequestArgs(__requestId, __request, __listingId)
        }
    }
}
