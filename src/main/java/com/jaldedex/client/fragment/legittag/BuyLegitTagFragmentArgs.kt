/*
 * Moves this screen's single argument, a LegitTagType that defaults to KICKS, between a typed
 * value and a Bundle or SavedStateHandle. Writing stores it under the key "type" as Parcelable or
 * Serializable, whichever LegitTagType implements, with Parcelable checked first. fromBundle and
 * fromSavedStateHandle read that same key back, so the key must stay the same in both directions.
 * On reading, a missing key becomes KICKS, but a stored null is rejected.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.jaldedex.common.retrofit.enums.LegitTagType

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class BuyLegitTagFragmentArgs(
  public val type: LegitTagType = LegitTagType.KICKS
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If LegitTagType implements neither interface, nothing is stored, and a later read falls back
    // to KICKS.
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  override fun toString(): String{
    val myString = "type=${type}"
    return "BuyLegitTagFragmentArgs($myString)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BuyLegitTagFragmentArgs {
      // Set before reading so that a Parcelable value can be rebuilt with this app's class loader.
      bundle.setClassLoader(BuyLegitTagFragmentArgs::class.java.classLoader)
      val __type : LegitTagType?
      if (bundle.containsKey("type")) {
        // A key that is present but whose type fails this check throws instead of taking the
        // default.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // The cast throws ClassCastException if a value of some other type was stored under
          // "type".
          __type = bundle.get("type") as LegitTagType?
          if (__type == null) {
            throw IllegalArgumentException("""Argument "type" is marked as non-null but was passed a null value.""")
          }
        } else {
         throw UnsupportedOperationException(LegitTagType::class.java.getName() +
             " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gets the same default as the constructor, so fromBundle(Bundle()) yields
        // type=KICKS.
        __type = LegitTagType.KICKS
      }
      return BuyLegitTagFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuyLegitTagFragmentArgs {
      val __type : LegitTagType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // Follows the same rules as fromBundle: an absent key gives KICKS, and a stored null
          // throws IllegalArgumentException.
          __type = savedStateHandle.get<LegitTagType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("""Argument "type" is marked as non-null but was passed a null value""")
          }
        } else {
         throw UnsupportedOperationException(LegitTagType::class.java.getName() +
             " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = LegitTagType.KICKS
      }
      return BuyLegitTagFragmentArgs(__type)
    }
  }
}
