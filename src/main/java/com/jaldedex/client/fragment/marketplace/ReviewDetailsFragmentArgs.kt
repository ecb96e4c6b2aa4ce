/*
 * Carries the two navigation arguments listingId and userId, and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "listingId" and "userId". Writers and readers use
 * the same keys, so a value written by toBundle reads back unchanged through fromBundle. A missing
 * key yields 0 in both readers, matching the constructor defaults.
 */
package com.jaldedex.client.fragment.marketplace

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewDetailsFragmentArgs(
  val listingId: Int = 0,
  val userId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listingId", this.listingId)
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listingId", this.listingId)
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewDetailsFragmentArgs {
      val __listingId : Int
      // An absent key falls back to 0, so fromBundle(Bundle()) gives ReviewDetailsFragmentArgs(0,
      // 0).
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getInt("listingId")
      } else {
        __listingId = 0
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = 0
      }
      return ReviewDetailsFragmentArgs(__listingId, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewDetailsFragmentArgs {
      val __listingId : Int?
      if (savedStateHandle.contains("listingId")) {
        __listingId = savedStateHandle["listingId"]
        // A key that is present but holds null is rejected because these Int arguments cannot be
        // null; only an absent key falls back to 0.
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" of type integer does not support null values")
        }
      } else {
        __listingId = 0
      }
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = 0
      }
      return ReviewDetailsFragmentArgs(__listingId, __userId)
    }
  }
}
