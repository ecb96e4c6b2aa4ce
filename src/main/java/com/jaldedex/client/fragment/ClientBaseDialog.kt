/*
 * Gives dialogs a navigate that does not let a failed navigation throw at once. The exception is
 * recorded to Crashlytics and logged, and the same call with the same arguments is tried again
 * after delay(100).
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.github.fennoza.android.dialog.BaseDialog
import com.github.fennoza.android.util.delay

open class ClientBaseDialog :
        BaseDialog() {

    override fun navigate(
            @IdRes resId: Int,
            args: Bundle?,
            navOptions: NavOptions?,
            navExtras: Navigator.Extras?
    ) {
        try {
            super.navigate(resId, args, navOptions, navExtras)
        } catch (e: Exception) {
            FirebaseFragmentLifecycleCallbacks.crashlytics.recordException(e)
            Log.e(tag, e.message, e)

            // Retry the navigation shortly afterwards
            delay(100) {
                // This retry runs later, outside the try block, so an exception thrown here is
                // neither caught nor recorded.
                super.navigate(resId, args, navOptions, navExtras)
            }
        }
    }
}
