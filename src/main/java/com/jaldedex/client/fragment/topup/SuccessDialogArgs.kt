/*
 * Moves the dialog's single backTo action id between a Bundle or SavedStateHandle and a typed
 * object, always under the key "backTo". When the key is absent, both readers fall back to
 * R.id.action_topUp_successDialog_to_homeFragment, so an empty Bundle yields that default.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldedex.client.R
import kotlin.jvm.JvmStatic

data class SuccessDialogArgs(
    val backTo: Int = R.id.action_topUp_successDialog_to_homeFragment,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("backTo", backTo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["backTo"] = backTo
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessDialogArgs {
            var backTo: Int = R.id.action_topUp_successDialog_to_homeFragment
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = SuccessDialogArgs::class.java.classLoader
            if (bundle.containsKey("backTo")) {
                backTo = bundle.getInt("backTo")
            }
            return SuccessDialogArgs(backTo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessDialogArgs {
            var backTo: Int = R.id.action_topUp_successDialog_to_homeFragment
            if (savedStateHandle.contains("backTo")) {
                // A key that is present but mapped to null is rejected here, while an absent key
                // keeps the default.
                backTo = savedStateHandle.get<Int>("backTo") ?: throw IllegalArgumentException("Argument \"backTo\" of type reference does not support null values")
            }
            return SuccessDialogArgs(backTo)
        }
    }
}
