package com.jaldedex.client.fragment

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.delay

open class ClientBaseFragment :
        BaseFragment() {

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
                super.navigate(resId, args, navOptions, navExtras)
            }
        }
    }
}
