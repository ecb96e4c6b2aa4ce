/*
 * Holds the one "type" navigation argument for the business plans screen and turns it into and out
 * of a Bundle or SavedStateHandle under the key "type". Writers and readers check the same two
 * interfaces in the same order, Parcelable first and then Serializable, so a value written by one
 * side is read back by the other. On read, a missing key gives LegitTagType.NONE, the same as the
 * constructor default, while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import java.io.Serializable

public data class BusinessPlansFragmentArgs(
  public val type: LegitTagType = LegitTagType.NONE,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If LegitTagType implements neither interface, no branch runs and the bundle is returned
    // empty, so a later fromBundle would give NONE.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BusinessPlansFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the stored LegitTagType
      // object with this app's classes.
      bundle.setClassLoader(BusinessPlansFragmentArgs::class.java.classLoader)
      val __type : LegitTagType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // The nullable cast lets a stored null get past the cast, so the null check below
          // reports it.
          __type = bundle.get("type") as LegitTagType?
        } else {
          throw UnsupportedOperationException(LegitTagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is not an error; the screen then opens with NONE.
        __type = LegitTagType.NONE
      }
      return BusinessPlansFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BusinessPlansFragmentArgs {
      val __type : LegitTagType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // Unlike fromBundle, no class loader is set here; the typed get is all that reads the
          // value.
          __type = savedStateHandle.get<LegitTagType?>("type")
        } else {
          throw UnsupportedOperationException(LegitTagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = LegitTagType.NONE
      }
      return BusinessPlansFragmentArgs(__type)
    }
  }
}
