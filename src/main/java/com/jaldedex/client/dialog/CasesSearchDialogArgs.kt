/*
 * Carries a single integer navigation argument, categoryId, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "categoryId". Both readers fall back to 0 when the key is
 * absent, so a missing argument and an explicit 0 produce the same object.
 */
package com.jaldedex.client.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CasesSearchDialogArgs(
    val categoryId: Int = 0
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("categoryId", this@CasesSearchDialogArgs.categoryId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("categoryId", this@CasesSearchDialogArgs.categoryId)
    }

    companion object {

        @JvmStatic fun fromBundle(bundle: Bundle): CasesSearchDialogArgs {
            bundle.setClassLoader(CasesSearchDialogArgs::class.java.classLoader)
            // The containsKey check means the default 0 is applied only when the key is absent,
            // not when it holds some other value.
            val __categoryId: Int = if (bundle.containsKey("categoryId")) {
                bundle.getInt("categoryId")
            } else {
                0
            }
            return CasesSearchDialogArgs(__categoryId)
        }

        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CasesSearchDialogArgs {
            val __categoryId: Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                // A key that is present but mapped to null is rejected instead of defaulted,
                // because the argument is a non-null Int; a handle with categoryId=null throws,
                // while an empty handle yields 0.
                if (__categoryId == null) {
                    throw IllegalArgumentException(
                        "Argument \"categoryId\" of type integer does not support null values"
                    )
                }
            } else {
                __categoryId = 0
            }
            return CasesSearchDialogArgs(__categoryId)
        }
    }
}
