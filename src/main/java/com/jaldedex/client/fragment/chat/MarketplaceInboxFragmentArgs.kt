/*
 * Holds the four arguments of a marketplace inbox screen and converts them to and from a Bundle
 * and a SavedStateHandle under the keys "listingId", "listing", "viewPagerItem" and "archived".
 * Both writers store all four keys. Both readers fall back to the constructor defaults when a key
 * is absent, so an empty container gives the same object as the no-argument constructor. The
 * listing is stored as Parcelable or Serializable, chosen at run time by checking which interface
 * MarketplaceListing's class implements.
 */
package com.jaldedex.client.fragment.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.MarketplaceListing
import java.io.Serializable

/**
 * These defaults are repeated as literals in fromBundle and fromSavedStateHandle; changing one
 * means changing all of them together.
 */
data class MarketplaceInboxFragmentArgs(
  public val listingId: Int = 0,
  public val listing: MarketplaceListing? = null,
  public val viewPagerItem: Int = 2131492969,
  public val archived: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listingId", this.listingId)
    // Parcelable is tested first, so a class implementing both is stored as Parcelable. If it
    // implements neither, no "listing" key is written, and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      // A null listing still writes the key with a null value; fromBundle finds the key, reads
      // null and keeps listing null.
      result.putParcelable("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.putSerializable("listing", this.listing as Serializable?)
    }
    result.putInt("viewPagerItem", this.viewPagerItem)
    result.putBoolean("archived", this.archived)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listingId", this.listingId)
    if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
      result.set("listing", this.listing as Serializable?)
    }
    result.set("viewPagerItem", this.viewPagerItem)
    result.set("archived", this.archived)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MarketplaceInboxFragmentArgs {
      // Set before any read so that a Parcelable listing can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(MarketplaceInboxFragmentArgs::class.java.classLoader)
      val __listingId : Int
      // The containsKey check separates a missing key from a stored value. For viewPagerItem it
      // matters: a Bundle without that key yields 2131492969, where getInt alone would return 0.
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getInt("listingId")
      } else {
        __listingId = 0
      }
      val __listing : MarketplaceListing?
      if (bundle.containsKey("listing")) {
        // A "listing" key whose class implements neither interface fails loudly instead of being
        // read as null.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // bundle.get is untyped; if another type is stored under "listing", this cast throws
          // ClassCastException.
          __listing = bundle.get("listing") as MarketplaceListing?
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listing = null
      }
      val __viewPagerItem : Int
      if (bundle.containsKey("viewPagerItem")) {
        __viewPagerItem = bundle.getInt("viewPagerItem")
      } else {
        __viewPagerItem = 2131492969
      }
      val __archived : Boolean
      if (bundle.containsKey("archived")) {
        __archived = bundle.getBoolean("archived")
      } else {
        __archived = false
      }
      return MarketplaceInboxFragmentArgs(__listingId, __listing, __viewPagerItem, __archived)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketplaceInboxFragmentArgs {
      // Nullable because SavedStateHandle lookups can return null. A key that is present but holds
      // null is rejected here rather than replaced by the default.
      val __listingId : Int?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
        }
      } else {
        __listingId = 0
      }
      val __listing : MarketplaceListing?
      if (savedStateHandle.contains("listing")) {
        if (Parcelable::class.java.isAssignableFrom(MarketplaceListing::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketplaceListing::class.java)) {
          // No null check, because listing is nullable and a stored null is a valid value.
          __listing = savedStateHandle["listing"]
        } else {
          throw UnsupportedOperationException(MarketplaceListing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listing = null
      }
      val __viewPagerItem : Int?
      if (savedStateHandle.contains("viewPagerItem")) {
        __viewPagerItem = savedStateHandle["viewPagerItem"]
        if (__viewPagerItem == null) {
          throw IllegalArgumentException("Argument \"viewPagerItem\" of type integer does not support null values")
        }
      } else {
        __viewPagerItem = 2131492969
      }
      // Same rule as listingId: a missing key gives false, and a present null throws.
      val __archived : Boolean?
      if (savedStateHandle.contains("archived")) {
        __archived = savedStateHandle["archived"]
        if (__archived == null) {
          throw IllegalArgumentException("Argument \"archived\" of type boolean does not support null values")
        }
      } else {
        __archived = false
      }
      // Built positionally, so the order must follow the constructor's parameter order.
      return MarketplaceInboxFragmentArgs(__listingId, __listing, __viewPagerItem, __archived)
    }
  }
}
