/*
 * Holds a request id and an optional Request object, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "requestId" and "request". The writer stores the Request as
 * Parcelable or Serializable, chosen by which interface the class implements at runtime. The
 * readers give 0 or null for an absent key and throw when the class implements neither interface.
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Request
import java.io.Serializable

/**
 * Both properties have defaults, and the readers return these same 0 and null values when a key is
 * missing.
 */
public data class RequestMessagesFragmentArgs(
  public val requestId: Int = 0,
  public val request: Request? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("requestId", this.requestId)
    // If Request implements neither interface, "request" is not written, so reading it back gives
    // null.
    if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
      // A null request is still written as a present key holding null.
      result.putParcelable("request", this.request as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
      result.putSerializable("request", this.request as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestId", this.requestId)
    if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
      result.set("request", this.request as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
      result.set("request", this.request as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RequestMessagesFragmentArgs {
      // The class loader lets the Bundle rebuild a parcelled Request; without it, unparcelling can
      // fail.
      bundle.setClassLoader(RequestMessagesFragmentArgs::class.java.classLoader)
      val __requestId : Int
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getInt("requestId")
      } else {
        __requestId = 0
      }
      val __request : Request?
      if (bundle.containsKey("request")) {
        if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
            Serializable::class.java.isAssignableFrom(Request::class.java)) {
          // The cast throws ClassCastException if something other than a Request was stored under
          // "request".
          __request = bundle.get("request") as Request?
        } else {
          throw UnsupportedOperationException(Request::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __request = null
      }
      return RequestMessagesFragmentArgs(__requestId, __request)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestMessagesFragmentArgs
        {
      val __requestId : Int?
      if (savedStateHandle.contains("requestId")) {
        // An explicit null stored under "requestId" throws instead of falling back to 0; only a
        // missing key gives 0.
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
      // For example, an empty handle yields requestId 0 and request null.
      return RequestMessagesFragmentArgs(__requestId, __request)
    }
  }
}
