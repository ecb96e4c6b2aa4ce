/*
 * Carries the instructions screen's navigation arguments: a required code string and a
 * LegitTagType that defaults to KICKS. toBundle and toSavedStateHandle write both values under the
 * keys "type" and "code". fromBundle and fromSavedStateHandle read them back under the same keys,
 * so writer and reader must keep those keys in sync. On read, a missing type becomes KICKS, but a
 * missing code, or a type or code that is present but null, throws IllegalArgumentException.
 * Whether the type is stored as Parcelable or Serializable is decided at runtime by reflection on
 * LegitTagType.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.enums.LegitTagType
import java.io.Serializable

data class InstructionsFragmentArgs(
        val code: String,
        val type: LegitTagType = LegitTagType.KICKS
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, no "type" entry is written, and fromBundle then reads the default
        // KICKS instead of the real value.
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // Code is written unconditionally because it has no default and the readers require its
        // key.
        result.putString("code", this.code)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java)) {
            // This mirrors toBundle's branch order, so both writers store the type in the same
            // form.
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): InstructionsFragmentArgs {
            // The bundle needs this class loader to unmarshal the LegitTagType value with the
            // app's classes.
            bundle.classLoader = InstructionsFragmentArgs::class.java.classLoader
            val __type : LegitTagType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
                    // Bundle.get is deprecated, which is why the function carries the DEPRECATION
                    // suppression. The cast accepts null, so the explicit check below rejects a
                    // key that is present but has a null value.
                    __type = bundle.get("type") as LegitTagType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key exists but LegitTagType implements neither
                    // interface, so the stored value cannot be read back.
                    throw UnsupportedOperationException(LegitTagType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This matches the constructor default. A bundle with only "code" therefore yields
                // type KICKS.
                __type = LegitTagType.KICKS
            }
            // This check catches an absent key, while the null check below catches a key that is
            // present with a null value. Both throw, but with different messages.
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            __code = bundle.getString("code")
            if (__code == null) {
                throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            }
            return InstructionsFragmentArgs(__code, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstructionsFragmentArgs {
            val __type : LegitTagType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(LegitTagType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LegitTagType::class.java)) {
                    // The generic get performs an unchecked cast. A value of another type under
                    // "type" fails when it is used as LegitTagType, not here.
                    __type = savedStateHandle.get<LegitTagType?>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LegitTagType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is the same fallback as fromBundle, so both restore paths give KICKS when
                // the type key is missing.
                __type = LegitTagType.KICKS
            }
            if (!savedStateHandle.contains("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __code : String?
            __code = savedStateHandle.get<String?>("code")
            if (__code == null) {
                throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
            }
            return InstructionsFragmentArgs(__code, __type)
        }
    }
}
