package com.jaldedex.client.fragment.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Carries the listing id for the checkout screen. A missing value reads back as 0, the same as the
 * constructor default.
 */
data class CheckoutFragmentArgs(
  val listingId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listingId", this.listingId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listingId", this.listingId)
    return result
  }

  override fun toString(): String = StringBuilder("CheckoutFragmentArgs(")
      .append("listingId=")
      .append(listingId)
      .append(")")
      .toString()

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
      val __listingId : Int
      // An absent key falls back to 0 instead of failing.
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getInt("listingId")
      } else {
        __listingId = 0
      }
      return CheckoutFragmentArgs(__listingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      // Nullable so that a key that is present but holds null can be told apart from an absent
      // key.
      val __listingId : Int?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        // A stored null is rejected, while an absent key still gives 0.
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
        }
      } else {
        __listingId = 0
      }
      return CheckoutFragmentArgs(__listingId)
    }
  }
}
