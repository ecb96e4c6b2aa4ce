/*
 * Holds the four navigation arguments of the brands screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys categoryId, setSelection, filterMarketplace and type. The
 * two writers store every field, and the two companion readers rebuild an instance, using the
 * constructor defaults for absent keys. The LegitTagType value is stored as Parcelable or as
 * Serializable, chosen at run time by which interface the class implements, and the readers repeat
 * that check before accepting it.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import java.io.Serializable

/**
 * The defaults here match the fallbacks used by fromBundle and fromSavedStateHandle, so an empty
 * Bundle yields the same value as BrandsFragmentArgs().
 */
data class BrandsFragmentArgs(
  val categoryId: Int = 0,
  val setSelection: Boolean = false,
  val filterMarketplace: Boolean = false,
  val type: LegitTagType = LegitTagType.NONE
) : NavArgs {
  /**
   * The suppression covers the casts of type; only the branch whose isAssignableFrom check holds
   * performs its cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    result.putBoolean("setSelection", this.setSelection)
    result.putBoolean("filterMarketplace", this.filterMarketplace)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // if it implemented neither, no "type" key is written and the readers fall back to NONE.
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  /**
   * The same layout as toBundle, so a handle built here reads back through fromSavedStateHandle to
   * an equal instance.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("setSelection", this.setSelection)
    result.set("filterMarketplace", this.filterMarketplace)
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BrandsFragmentArgs {
      // The app's class loader is set before reading so that a Parcelable or Serializable "type"
      // of an app class can be unmarshalled.
      bundle.classLoader = BrandsFragmentArgs::class.java.classLoader
      val __categoryId : Int
      // An absent key gives the default 0, so a Bundle holding only categoryId=7 reads back as (7,
      // false, false, NONE).
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        __categoryId = 0
      }
      val __setSelection : Boolean
      if (bundle.containsKey("setSelection")) {
        __setSelection = bundle.getBoolean("setSelection")
      } else {
        __setSelection = false
      }
      val __filterMarketplace : Boolean
      if (bundle.containsKey("filterMarketplace")) {
        __filterMarketplace = bundle.getBoolean("filterMarketplace")
      } else {
        __filterMarketplace = false
      }
      // This is nullable so that a null stored under "type" can be detected and rejected.
      val __type : LegitTagType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // Bundle.get returns the raw stored object, so a value of any other class under "type"
          // fails this cast with ClassCastException.
          __type = bundle.get("type") as LegitTagType?
        } else {
          throw UnsupportedOperationException(LegitTagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null throws, while a missing key falls back to NONE; the two cases
        // are not treated alike.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = LegitTagType.NONE
      }
      return BrandsFragmentArgs(__categoryId, __setSelection, __filterMarketplace, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandsFragmentArgs {
      // This is nullable because the handle's get may return null; a stored null throws instead of
      // becoming 0.
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        __categoryId = 0
      }
      val __setSelection : Boolean?
      if (savedStateHandle.contains("setSelection")) {
        __setSelection = savedStateHandle["setSelection"]
        if (__setSelection == null) {
          throw IllegalArgumentException("Argument \"setSelection\" of type boolean does not support null values")
        }
      } else {
        __setSelection = false
      }
      val __filterMarketplace : Boolean?
      if (savedStateHandle.contains("filterMarketplace")) {
        __filterMarketplace = savedStateHandle["filterMarketplace"]
        if (__filterMarketplace == null) {
          throw IllegalArgumentException("Argument \"filterMarketplace\" of type boolean does not support null values")
        }
      } else {
        __filterMarketplace = false
      }
      val __type : LegitTagType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
            Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          // The element type is inferred from __type, so no explicit class check is made on the
          // stored value here.
          __type = savedStateHandle["type"]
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
      // Each value is non-null here, because every nullable path either threw or was given a
      // default.
      return BrandsFragmentArgs(__categoryId, __setSelection, __filterMarketplace, __type)
    }
  }
}
