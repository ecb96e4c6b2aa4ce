/*
 * Carries the request edit screen's two arguments, an integer id and an optional
 * RequestAdditional, and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "requestAdditionalId" and
 * "requestAdditional". fromBundle and fromSavedStateHandle read them back, using 0 and null when a
 * key is absent. The writers and readers must use identical key strings, or a round trip silently
 * falls back to the defaults. The object is stored only if a runtime reflection check finds
 * RequestAdditional to be Parcelable or Serializable.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.RequestAdditional
import java.io.Serializable

data class RequestEditFragmentArgs(
  val requestAdditionalId: Int = 0,
  val requestAdditional: RequestAdditional? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("requestAdditionalId", this.requestAdditionalId)
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; a type
    // implementing neither leaves the key out, and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
      result.putParcelable("requestAdditional", this.requestAdditional as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
      result.putSerializable("requestAdditional", this.requestAdditional as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestAdditionalId", this.requestAdditionalId)
    if (Parcelable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
      // SavedStateHandle takes the Parcelable value as it is, so only the Serializable branch
      // needs a cast.
      result.set("requestAdditional", this.requestAdditional)
    } else if (Serializable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
      result.set("requestAdditional", this.requestAdditional as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RequestEditFragmentArgs {
      // The bundle uses this class loader when it turns the stored RequestAdditional parcel back
      // into an object.
      bundle.setClassLoader(RequestEditFragmentArgs::class.java.classLoader)
      val __requestAdditionalId : Int
      // A missing key gives 0, the constructor default, so an empty bundle yields (0, null).
      if (bundle.containsKey("requestAdditionalId")) {
        __requestAdditionalId = bundle.getInt("requestAdditionalId")
      } else {
        __requestAdditionalId = 0
      }
      val __requestAdditional : RequestAdditional?
      if (bundle.containsKey("requestAdditional")) {
        if (Parcelable::class.java.isAssignableFrom(RequestAdditional::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
          // This cast is unchecked, so a value of another type under this key throws
          // ClassCastException here.
          __requestAdditional = bundle.get("requestAdditional") as RequestAdditional?
        } else {
          // This is reached only when the key is present but RequestAdditional is neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(RequestAdditional::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __requestAdditional = null
      }
      return RequestEditFragmentArgs(__requestAdditionalId, __requestAdditional)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestEditFragmentArgs {
      val __requestAdditionalId : Int?
      if (savedStateHandle.contains("requestAdditionalId")) {
        __requestAdditionalId = savedStateHandle["requestAdditionalId"]
        // fromBundle defaults a missing id to 0, but here a key that is present yet holds null is
        // rejected, because the Int argument cannot hold null.
        if (__requestAdditionalId == null) {
          throw IllegalArgumentException("Argument \"requestAdditionalId\" of type integer does not support null values")
        }
      } else {
        __requestAdditionalId = 0
      }
      val __requestAdditional : RequestAdditional?
      if (savedStateHandle.contains("requestAdditional")) {
        if (Parcelable::class.java.isAssignableFrom(RequestAdditional::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestAdditional::class.java)) {
          __requestAdditional = savedStateHandle["requestAdditional"]
        } else {
          throw UnsupportedOperationException(RequestAdditional::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __requestAdditional = null
      }
      return RequestEditFragmentArgs(__requestAdditionalId, __requestAdditional)
    }
  }
}
