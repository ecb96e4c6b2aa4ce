/*
 * Carries the checkout screen's navigation arguments, a plan id and an optional plan and discount,
 * and converts them to and from a Bundle or a SavedStateHandle. Each writer always stores planId
 * and picks Parcelable or Serializable storage for each model by its declared type. Each reader
 * restores a missing key to its default of 0 or null.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import java.io.Serializable

data class CheckoutFragmentArgs(
  val planId: Int = 0,
  val plan: TokenPlan? = null,
  val discount: TokenPlanDiscount? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle = Bundle().apply {
    this.putInt("planId", this@CheckoutFragmentArgs.planId)
    // The branch depends only on TokenPlan's declared type, so it is the same on every call; if
    // the type is neither Parcelable nor Serializable, no plan key is written and fromBundle later
    // reads the plan as null.
    if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java)) {
      // A null plan is still stored under the key, so containsKey is true and fromBundle reads it
      // back as null.
      this.putParcelable("plan", this@CheckoutFragmentArgs.plan as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
      this.putSerializable("plan", this@CheckoutFragmentArgs.plan as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
      this.putParcelable("discount", this@CheckoutFragmentArgs.discount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
      this.putSerializable("discount", this@CheckoutFragmentArgs.discount as Serializable?)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    // Written as an Int, which fromSavedStateHandle reads back through a nullable Int so that a
    // stored null can be detected.
    this["planId"] = this@CheckoutFragmentArgs.planId
    if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java)) {
      this["plan"] = this@CheckoutFragmentArgs.plan as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
      this["plan"] = this@CheckoutFragmentArgs.plan as Serializable?
    }
    if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
      this["discount"] = this@CheckoutFragmentArgs.discount as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
      this["discount"] = this@CheckoutFragmentArgs.discount as Serializable?
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // Set before any get so the Bundle can unparcel the app's own model classes; without it,
      // reading plan or discount may fail to find their classes.
      bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
      val __planId : Int
      // Example: a Bundle holding only planId 5 yields CheckoutFragmentArgs(5, null, null).
      if (bundle.containsKey("planId")) {
        __planId = bundle.getInt("planId")
      } else {
        __planId = 0
      }
      val __plan : TokenPlan?
      if (bundle.containsKey("plan")) {
        // Throws only when the key is present yet TokenPlan supports neither storage; an absent
        // key skips the check and yields null.
        if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
          __plan = bundle.get("plan") as TokenPlan?
        } else {
          throw UnsupportedOperationException(TokenPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plan = null
      }
      val __discount : TokenPlanDiscount?
      if (bundle.containsKey("discount")) {
        if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
          // Same rule as for plan: an absent discount key yields null without checking the type.
          __discount = bundle.get("discount") as TokenPlanDiscount?
        } else {
          throw UnsupportedOperationException(TokenPlanDiscount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __discount = null
      }
      return CheckoutFragmentArgs(__planId, __plan, __discount)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      val __planId : Int?
      if (savedStateHandle.contains("planId")) {
        __planId = savedStateHandle["planId"]
        // Unlike fromBundle, a planId key present with a null value is rejected, while null plan
        // or discount values are accepted.
        if (__planId == null) {
          throw IllegalArgumentException("Argument \"planId\" of type integer does not support null values")
        }
      } else {
        __planId = 0
      }
      val __plan : TokenPlan?
      if (savedStateHandle.contains("plan")) {
        if (Parcelable::class.java.isAssignableFrom(TokenPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenPlan::class.java)) {
          __plan = savedStateHandle["plan"]
        } else {
          throw UnsupportedOperationException(TokenPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __plan = null
      }
      val __discount : TokenPlanDiscount?
      if (savedStateHandle.contains("discount")) {
        if (Parcelable::class.java.isAssignableFrom(TokenPlanDiscount::class.java) ||
            Serializable::class.java.isAssignableFrom(TokenPlanDiscount::class.java)) {
          __discount = savedStateHandle["discount"]
        } else {
          throw UnsupportedOperationException(TokenPlanDiscount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __discount = null
      }
      return CheckoutFragmentArgs(__planId, __plan, __discount)
    }
  }
}
