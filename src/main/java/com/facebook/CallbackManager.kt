package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Callback interface required when you are integrating another feature outside of the Facebook SDK
 * into the existing SDK.
 *
 */
interface CallbackManager {
    /**
     * A simple interface for chaining to another feature in the Facebook SDK.
     * @param resultCode the result that was ok or cancelled if not identified
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    /**
     * ActivityResultParameters represents the relevant arguments to the callback
     * registered in [Factory.create]. These arguments are
     * relevant to calls to [Activity.onActivityResult].
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /**
     * Used to register to / receive onActivityResult calls into a registered handler.
     */
    object Factory {
        /**
         * Creates an instance of [CallbackManager].
         * @return an instance of [CallbackManager]
         */
        @JvmStatic
        fun create(): CallbackManager { // public API
            // Each call builds a new manager rather than returning a shared one, so the caller
            // should keep the instance it created and route onActivityResult to that same object
            // instead of calling create again.
            return CallbackManagerImpl()
        }
    }
}
