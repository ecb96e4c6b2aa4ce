/*
 * Carries the seven optional sign-up strings (name, email, password, profile image URL, Facebook
 * token, Google auth code, phone) that the navigation component hands to the sign-up continuation
 * screen. A caller packs them with toBundle or toSavedStateHandle and unpacks them with fromBundle
 * or fromSavedStateHandle. Each direction uses the same seven string keys, so any rename must
 * change all four methods together. Every field may be null, and a missing key reads back as null
 * rather than failing.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same seven strings compare equal, so an instance
 * equals the one rebuilt from its own bundle.
 */
data class SignUpContFragmentArgs(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val profileImageUrl: String? = null,
    val facebookToken: String? = null,
    val googleAuthCode: String? = null,
    val phone: String? = null
): NavArgs {
    /**
     * All seven keys are written even when their value is null, so the bundle always holds seven
     * entries and fromBundle sees each key as present.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("profileImageUrl", this.profileImageUrl)
        result.putString("facebookToken", this.facebookToken)
        result.putString("googleAuthCode", this.googleAuthCode)
        result.putString("phone", this.phone)
        return result
    }

    /**
     * Mirrors toBundle key for key so that fromSavedStateHandle can read the same names back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("email", this.email)
        result.set("password", this.password)
        result.set("profileImageUrl", this.profileImageUrl)
        result.set("facebookToken", this.facebookToken)
        result.set("googleAuthCode", this.googleAuthCode)
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpContFragmentArgs {
            // The class loader is set before any reads so the bundle can unparcel its contents
            // with this app's classes.
            bundle.setClassLoader(SignUpContFragmentArgs::class.java.classLoader)
            // A key that is absent and a key stored with a null value both give null here, so the
            // two cases cannot be told apart afterwards.
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                __name = null
            }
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
            val __profileImageUrl : String?
            if (bundle.containsKey("profileImageUrl")) {
                __profileImageUrl = bundle.getString("profileImageUrl")
            } else {
                __profileImageUrl = null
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
            // Positional arguments must follow the constructor order; for example, a bundle
            // holding only "email" yields an instance with email set and the other six fields
            // null.
            return SignUpContFragmentArgs(__name, __email,
                __password, __profileImageUrl, __facebookToken, __googleAuthCode, __phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpContFragmentArgs
                {
            // The indexed get infers String from the declared type, so a value stored under a key
            // is read back as that type.
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                __name = null
            }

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

            val __profileImageUrl : String?
            if (savedStateHandle.contains("profileImageUrl")) {
                __profileImageUrl = savedStateHandle["profileImageUrl"]
            } else {
                __profileImageUrl = null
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

            // Same positional order as fromBundle, so both readers build identical instances from
            // matching data.
            return SignUpContFragmentArgs(__name, __email,
                __password, __profileImageUrl, __facebookToken, __googleAuthCode, __phone)
        }
    }
}
