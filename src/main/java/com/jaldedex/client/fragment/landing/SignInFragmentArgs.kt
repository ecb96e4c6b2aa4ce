/*
 * Carries the five optional sign-in strings passed to the sign-in screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same five string keys. The to-methods write every
 * key, null or not, and the matching from-methods turn a missing key into null, so a round trip
 * through either container gives back an equal object.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
  val email: String? = null,
  val password: String? = null,
  val facebookToken: String? = null,
  val googleAuthCode: String? = null,
  val phone: String? = null,
) : NavArgs {
  /**
   * All five keys are written even when their value is null, so a Bundle built here always
   * contains every key that fromBundle looks for.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("password", this.password)
    result.putString("facebookToken", this.facebookToken)
    result.putString("googleAuthCode", this.googleAuthCode)
    result.putString("phone", this.phone)
    return result
  }

  /**
   * Same keys as toBundle, so args saved here can be read back with fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["email"] = this.email
    result["password"] = this.password
    result["facebookToken"] = this.facebookToken
    result["googleAuthCode"] = this.googleAuthCode
    result["phone"] = this.phone
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(SignInFragmentArgs::class.java.classLoader)
      // A missing key and a key stored with a null value both end up as null; an empty Bundle
      // gives the same result as SignInFragmentArgs().
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
      } else {
        __password = null
      }
      val __facebookToken : String?
      if (bundle.containsKey("facebookToken")) {
        __facebookToken = bundle.getString("facebookToken")
      } else {
        __facebookToken = null
      }
      val __googleAuthCode : String?
      if (bundle.containsKey("googleAuthCode")) {
        __googleAuthCode = bundle.getString("googleAuthCode")
      } else {
        __googleAuthCode = null
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        __phone = null
      }
      // Positional arguments follow the declared order (email, password, facebookToken,
      // googleAuthCode, phone), so reordering the properties without updating these calls would
      // silently swap values.
      return SignInFragmentArgs(__email, __password, __facebookToken, __googleAuthCode, __phone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
      } else {
        __password = null
      }
      val __facebookToken : String?
      if (savedStateHandle.contains("facebookToken")) {
        __facebookToken = savedStateHandle["facebookToken"]
      } else {
        __facebookToken = null
      }
      val __googleAuthCode : String?
      if (savedStateHandle.contains("googleAuthCode")) {
        __googleAuthCode = savedStateHandle["googleAuthCode"]
      } else {
        __googleAuthCode = null
      }
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
      } else {
        __phone = null
      }
      return SignInFragmentArgs(__email, __password, __facebookToken, __googleAuthCode, __phone)
    }
  }
}
