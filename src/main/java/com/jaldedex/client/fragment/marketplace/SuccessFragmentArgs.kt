/*
 * Holds the one required MarketplaceListing navigation argument and moves it in and out of a
 * Bundle or SavedStateHandle under the key "listing". Each direction checks at runtime whether
 * MarketplaceListing is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. The readers reject a missing key or a null value
 * with IllegalArgumentException, so every instance they return holds a non-null listing.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import java.io.Serializable

data class SuccessFragmentArgs(
  val listing: MarketplaceListing
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putParcelable("listing", this.listing as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putSerializable("listing", this.listing as Serializable)
    } else {
      // The check is on the declared class, not on the value, so this throws for every listing
      // whenever the type implements neither interface.
      throw UnsupportedOperationException(MarketplaceListing::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Serializable)
    } else {
      throw UnsupportedOperationException(MarketplaceListing::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    /**
     * Lets Java callers use SuccessFragmentArgs.fromBundle without going through Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      // Sets the class loader so a Parcelable stored in the bundle can be unmarshalled with this
      // app's classes.
      bundle.setClassLoader(SuccessFragmentArgs::class.java.classLoader)
      val __listing : MarketplaceListing?
      if (bundle.containsKey("listing")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // Either stored form comes back untyped, and a value of some other type fails this cast
          // with ClassCastException instead of IllegalArgumentException.
          __listing = bundle.get("listing") as MarketplaceListing?
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key is present but mapped to null.
        if (__listing == null) {
          throw IllegalArgumentException("Argument \"listing\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is always an error.
        throw IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue")
      }
      return SuccessFragmentArgs(__listing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessFragmentArgs {
      // Unlike fromBundle, no class loader is set before reading.
      val __listing : MarketplaceListing?
      if (savedStateHandle.contains("listing")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          __listing = savedStateHandle.get<MarketplaceListing?>("listing")
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__listing == null) {
          throw IllegalArgumentException("Argument \"listing\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue")
      }
      return SuccessFragmentArgs(__listing)
    }
  }
}
