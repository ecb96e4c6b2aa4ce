/*
 * Holds five navigation arguments (a brand id, three flags and a LegitTagType) and converts them
 * to and from a Bundle or a SavedStateHandle under the same string keys. Senders use toBundle or
 * toSavedStateHandle, and receivers use fromBundle or fromSavedStateHandle, which fall back to the
 * constructor defaults for any key that is absent. The type value is stored as Parcelable or
 * Serializable, depending on which interface a runtime reflection check finds LegitTagType
 * implementing.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Each default here is repeated as the fallback in both readers, so a reader given no keys returns
 * an object equal to CategoriesFragmentArgs(); changing a default means changing it in all three
 * places.
 */
data class CategoriesFragmentArgs(
  val brandId: Int = 0,
  val setSelection: Boolean = false,
  val filterMarketplace: Boolean = false,
  val navigateUp: Boolean = true,
  val type: LegitTagType = LegitTagType.NONE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("brandId", this.brandId)
    result.putBoolean("setSelection", this.setSelection)
    result.putBoolean("filterMarketplace", this.filterMarketplace)
    result.putBoolean("navigateUp", this.navigateUp)
    // The reflection checks test LegitTagType's class, not the value, and Parcelable is tried
    // first; if the type implemented neither interface, the "type" key would not be written and a
    // reader would fall back to NONE.
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("brandId", this.brandId)
    result.set("setSelection", this.setSelection)
    result.set("filterMarketplace", this.filterMarketplace)
    result.set("navigateUp", this.navigateUp)
    if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
      // Set before any read so that a Parcelable or Serializable value stored under "type" is
      // loaded with this class's class loader.
      bundle.classLoader = CategoriesFragmentArgs::class.java.classLoader
      var brandId : Int
      // Missing keys take the constructor defaults: a bundle holding only brandId=5 yields (5,
      // false, false, true, NONE).
      if (bundle.containsKey("brandId")) {
        brandId = bundle.getInt("brandId")
      } else {
        brandId = 0
      }

      val setSelection : Boolean
      if (bundle.containsKey("setSelection")) {
        setSelection = bundle.getBoolean("setSelection")
      } else {
        setSelection = false
      }

      val filterMarketplace : Boolean
      if (bundle.containsKey("filterMarketplace")) {
        filterMarketplace = bundle.getBoolean("filterMarketplace")
      } else {
        filterMarketplace = false
      }

      val navigateUp : Boolean
      if (bundle.containsKey("navigateUp")) {
        navigateUp = bundle.getBoolean("navigateUp")
      } else {
        navigateUp = true
      }

      val type : LegitTagType?
      if (bundle.containsKey("type")) {
        if (!Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
            type = bundle.get("type") as LegitTagType?
          } else {
            throw UnsupportedOperationException(LegitTagType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          type = bundle.get("type") as LegitTagType?
        }
        // A "type" key that is present but holds null is rejected instead of defaulted, because
        // the property is non-null.
        if (type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        type = LegitTagType.NONE
      }
      return CategoriesFragmentArgs(brandId, setSelection, filterMarketplace, navigateUp, type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoriesFragmentArgs {
      // The handle lookup is nullable, so each argument is declared nullable here; a key present
      // with a null value throws, while an absent key still gets its default.
      val brandId : Int?
      if (savedStateHandle.contains("brandId")) {
        brandId = savedStateHandle["brandId"]
        if (brandId == null) {
          throw IllegalArgumentException("Argument \"brandId\" of type integer does not support null values")
        }
      } else {
        brandId = 0
      }
      val setSelection : Boolean?
      if (savedStateHandle.contains("setSelection")) {
        setSelection = savedStateHandle["setSelection"]
        if (setSelection == null) {
          throw IllegalArgumentException("Argument \"setSelection\" of type boolean does not support null values")
        }
      } else {
        setSelection = false
      }
      val filterMarketplace : Boolean?
      if (savedStateHandle.contains("filterMarketplace")) {
        filterMarketplace = savedStateHandle["filterMarketplace"]
        if (filterMarketplace == null) {
          throw IllegalArgumentException("Argument \"filterMarketplace\" of type boolean does not support null values")
        }
      } else {
        filterMarketplace = false
      }
      val navigateUp : Boolean?
      if (savedStateHandle.contains("navigateUp")) {
        navigateUp = savedStateHandle["navigateUp"]
        if (navigateUp == null) {
          throw IllegalArgumentException("Argument \"navigateUp\" of type boolean does not support null values")
        }
      } else {
        navigateUp = true
      }
      val type : LegitTagType?
      if (savedStateHandle.contains("type")) {
        // Both interfaces lead to the same lookup; only a type implementing neither throws
        // UnsupportedOperationException, and only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
                Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
          type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(LegitTagType::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        type = LegitTagType.NONE
      }
      return CategoriesFragmentArgs(brandId, setSelection, filterMarketplace, navigateUp, type)
    }
  }
}
