/*
 * Base fragment that adds navigateSafe and wraps navigate. navigateSafe first checks that the
 * current destination has the action. navigate reports a thrown exception to Crashlytics, logs it
 * and retries once after delay(100).
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.Navigator
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.delay

open class ClientBaseFragment :
        BaseFragment() {

    // Navigates only when the current destination has the action, so a late call does nothing.
    fun navigateSafe(directions: NavDirections) {
        // If there is no current destination, the safe call yields null and nothing is navigated.
        if (findNavController().currentDestination?.getAction(directions.actionId) != null)
            navigate(directions.actionId, directions.arguments)
    }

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
                // The retry runs outside the try block, so a second exception here escapes
                // uncaught and unrecorded.
                super.navigate(resId, args, navOptions, navExtras)
            }
        }
    }
}
