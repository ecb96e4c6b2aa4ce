/*
 * Carries six optional strings for the sign-up screen (name, email, profile image URL, Facebook
 * token, Google id and Google auth code) and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers and the two readers use the same string keys, one per property
 * name. A value written by toBundle therefore comes back from fromBundle, and one written by
 * toSavedStateHandle comes back from fromSavedStateHandle. Renaming a key in only one method
 * breaks that round trip. Every property defaults to null, and a missing key also reads as null.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the navigation library can hand these values to the destination; being a
 * data class gives equals and copy over all six fields.
 */
data class SignUpFragmentArgs(
    val name: String? = null,
    val email: String? = null,
    val profileImageUrl: String? = null,
    val facebookToken: String? = null,
    val googleId: String? = null,
    val googleAuthCode: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Null properties are still written: putString stores the key with a null value, so a
        // later containsKey is true and getString returns null, which is the same result as an
        // absent key.
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("profileImageUrl", this.profileImageUrl)
        result.putString("facebookToken", this.facebookToken)
        result.putString("googleId", this.googleId)
        result.putString("googleAuthCode", this.googleAuthCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle; set also stores null values under their keys.
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("email", this.email)
        result.set("profileImageUrl", this.profileImageUrl)
        result.set("facebookToken", this.facebookToken)
        result.set("googleId", this.googleId)
        result.set("googleAuthCode", this.googleAuthCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so values the
            // bundle unparcels are resolved with the app's classes.
            bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
            // Each field follows the same pattern: if the key is present, getString is used,
            // otherwise null. For example, a bundle holding only "email" yields an instance with
            // email set and the other five fields null.
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                __name  = null
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email  = null
            }
            val __profileImageUrl : String?
            if (bundle.containsKey("profileImageUrl")) {
                __profileImageUrl = bundle.getString("profileImageUrl")
            } else {
                __profileImageUrl  = null
            }
            val __facebookToken : String?
            if (bundle.containsKey("facebookToken")) {
                __facebookToken = bundle.getString("facebookToken")
            } else {
                __facebookToken  = null
            }
            val __googleId : String?
            if (bundle.containsKey("googleId")) {
                __googleId = bundle.getString("googleId")
            } else {
                __googleId  = null
            }
            val __googleAuthCode : String?
            if (bundle.containsKey("googleAuthCode")) {
                __googleAuthCode = bundle.getString("googleAuthCode")
            } else {
                __googleAuthCode  = null
            }
            return SignUpFragmentArgs(__name, __email, __profileImageUrl, __facebookToken, __googleId, __googleAuthCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
            // The indexed get infers String? from the declared type, so a non-String value stored
            // under a key fails with ClassCastException on assignment instead of reading as null.
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                __name  = null
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
            } else {
                __email  = null
            }
            val __profileImageUrl : String?
            if (savedStateHandle.contains("profileImageUrl")) {
                __profileImageUrl = savedStateHandle["profileImageUrl"]
            } else {
                __profileImageUrl  = null
            }
            val __facebookToken : String?
            if (savedStateHandle.contains("facebookToken")) {
                __facebookToken = savedStateHandle["facebookToken"]
            } else {
                __facebookToken  = null
            }
            val __googleId : String?
            if (savedStateHandle.contains("googleId")) {
                __googleId = savedStateHandle["googleId"]
            } else {
                __googleId  = null
            }
            val __googleAuthCode : String?
            if (savedStateHandle.contains("googleAuthCode")) {
                __googleAuthCode = savedStateHandle["googleAuthCode"]
            } else {
                __googleAuthCode  = null
            }
            // The positional argument order must match the constructor order: name, email,
            // profileImageUrl, facebookToken, googleId, googleAuthCode.
            return SignUpFragmentArgs(__name, __email, __profileImageUrl, __facebookToken, __googleId, __googleAuthCode)
        }
    }
}
