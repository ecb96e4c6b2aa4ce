/*
 * Holds the arguments for the case screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys caseSid, case and highlighted. The to methods write all three
 * values. The from methods rebuild the object: case is required, the other two keys fall back to
 * "0" and false, and a key that is present but holds null is rejected.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Case
import java.io.Serializable

data class CaseFragmentArgs(
  val case: Case,
  val caseSid: String = "0",
  val highlighted: Boolean = false
) : NavArgs {
  /**
   * Writes caseSid even when it still holds the default "0", so fromBundle reads back the same
   * value.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("caseSid", this.caseSid)
    // Parcelable is checked first, so a Case that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
      result.putParcelable("case", this.case as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
      result.putSerializable("case", this.case as Serializable)
    } else {
      throw UnsupportedOperationException(Case::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("highlighted", this.highlighted)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("caseSid", this.caseSid)
    if (Parcelable::class.java.isAssignableFrom(Case::class.java)) {
      result.set("case", this.case as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Case::class.java)) {
      result.set("case", this.case as Serializable)
    } else {
      throw UnsupportedOperationException(Case::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("highlighted", this.highlighted)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaseFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's Parcelable classes when it
      // reads case.
      bundle.setClassLoader(CaseFragmentArgs::class.java.classLoader)
      val __caseSid : String?
      if (bundle.containsKey("caseSid")) {
        __caseSid = bundle.getString("caseSid")
        if (__caseSid == null) {
          throw IllegalArgumentException("Argument \"caseSid\" is marked as non-null but was passed a null value.")
        }
      } else {
        __caseSid = "0"
      }
      if (!bundle.containsKey("case")) {
        throw IllegalArgumentException("Required argument \"case\" is missing and does not have an android:defaultValue")
      }
      val __case : Case?
      if (Parcelable::class.java.isAssignableFrom(Case::class.java) ||
          Serializable::class.java.isAssignableFrom(Case::class.java)) {
        // The cast throws ClassCastException if the stored value is some other type. A stored null
        // passes the cast and is rejected just below.
        __case = bundle.get("case") as Case?
      } else {
        throw UnsupportedOperationException(Case::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__case == null) {
        throw IllegalArgumentException("Argument \"case\" is marked as non-null but was passed a null value.")
      }
      val __highlighted : Boolean
      if (bundle.containsKey("highlighted")) {
        // getBoolean cannot return null, so unlike fromSavedStateHandle there is no null check
        // here.
        __highlighted = bundle.getBoolean("highlighted")
      } else {
        __highlighted = false
      }
      return CaseFragmentArgs(__case, __caseSid, __highlighted)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaseFragmentArgs {
      val __caseSid : String?
      if (savedStateHandle.contains("caseSid")) {
        __caseSid = savedStateHandle["caseSid"]
        if (__caseSid == null) {
          throw IllegalArgumentException("Argument \"caseSid\" is marked as non-null but was passed a null value")
        }
      } else {
        __caseSid = "0"
      }
      if (!savedStateHandle.contains("case")) {
        throw IllegalArgumentException("Required argument \"case\" is missing and does not have an android:defaultValue")
      }
      val __case : Case?
      if (Parcelable::class.java.isAssignableFrom(Case::class.java) ||
          Serializable::class.java.isAssignableFrom(Case::class.java)) {
        __case = savedStateHandle["case"]
      } else {
        throw UnsupportedOperationException(Case::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__case == null) {
        throw IllegalArgumentException("Argument \"case\" is marked as non-null but was passed a null value")
      }
      val __highlighted : Boolean?
      if (savedStateHandle.contains("highlighted")) {
        // SavedStateHandle can hold a null under this key, so a present null is rejected rather
        // than read as false.
        __highlighted = savedStateHandle["highlighted"]
        if (__highlighted == null) {
          throw IllegalArgumentException("Argument \"highlighted\" of type boolean does not support null values")
        }
      } else {
        __highlighted = false
      }
      return CaseFragmentArgs(__case, __caseSid, __highlighted)
    }
  }
}
