/*
 * Narrows Application.ActivityLifecycleCallbacks to BaseActivity. Each platform callback checks
 * the activity's type and forwards only a BaseActivity, already cast, to the matching
 * onBaseActivity hook. Every hook defaults to doing nothing, so a subclass overrides only the
 * events it needs, and events for other activities are dropped. The Pre and Post hooks are called
 * by the platform only from API 29 on. A subclass still has to be registered with
 * Application.registerActivityLifecycleCallbacks to receive anything.
 */
package com.github.fennoza.android.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

abstract class BaseActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * Hooks receive the activity typed as BaseActivity, so a subclass can use its members without
     * casting.
     */
    open fun onBaseActivityCreated(activity: BaseActivity, savedInstanceState: Bundle?) =  Unit
    open fun onBaseActivityStarted(activity: BaseActivity) = Unit
    open fun onBaseActivityResumed(activity: BaseActivity) = Unit
    open fun onBaseActivityPaused(activity: BaseActivity) = Unit
    open fun onBaseActivityStopped(activity: BaseActivity) = Unit
    open fun onBaseActivitySaveInstanceState(activity: BaseActivity, outState: Bundle) = Unit
    open fun onBaseActivityDestroyed(activity: BaseActivity) = Unit

    /**
     * when has a single is-branch: the smart cast passes activity as a BaseActivity, and any other
     * activity falls through with no effect.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is BaseActivity -> onBaseActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Runs inside super.onPause, which BaseActivity.onPause calls before deciding whether to
        // call finishAffinity, so this hook sees the pause before any finishing.
        when (activity) {
            is BaseActivity -> onBaseActivityPaused(activity)
        }
    }

    /**
     * RequiresApi marks these hooks for lint only. The platform calls their forwarders only on API
     * 29 and later, so on older devices these hooks never fire.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreCreated(activity: BaseActivity, savedInstanceState: Bundle?) =  Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostCreated(activity: BaseActivity, savedInstanceState: Bundle?) =  Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreResumed(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostResumed(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPrePaused(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostPaused(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreStopped(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostStopped(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreSaveInstanceState(activity: BaseActivity, outState: Bundle) =  Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostSaveInstanceState(activity: BaseActivity, outState: Bundle) =  Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreDestroyed(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostDestroyed(activity: BaseActivity) = Unit


    /**
     * The hook receives the same outState bundle the activity is saving, so anything written to it
     * is stored with the activity's state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (activity) {
            is BaseActivity -> onBaseActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityStopped(activity)
        }
    }

    /**
     * Also runs for each BaseActivity closed through finishAffinity in BaseActivity.onPause.
     */
    override fun onActivityDestroyed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityDestroyed(activity)
        }
    }


    /**
     * Pre events run before the activity's own lifecycle method of the same stage, and Post events
     * run after it, as the platform defines from API 29.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreCreated(activity, savedInstanceState)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostCreated(activity, savedInstanceState)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreResumed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreResumed(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostResumed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostResumed(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPrePaused(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPrePaused(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostPaused(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostPaused(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreStopped(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreStopped(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostStopped(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostStopped(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreSaveInstanceState(activity, outState)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostSaveInstanceState(activity, outState)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreDestroyed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreDestroyed(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostDestroyed(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostDestroyed(activity)
        }
    }

    /**
     * These start hooks are declared apart from the other Pre and Post hooks but are forwarded the
     * same way.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPreStarted(activity: BaseActivity) = Unit
    @RequiresApi(Build.VERSION_CODES.Q)
    open fun onBaseActivityPostStarted(activity: BaseActivity) = Unit

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreStarted(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPreStarted(activity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostStarted(activity: Activity) {
        when (activity) {
            is BaseActivity -> onBaseActivityPostStarted(activity)
        }
    }
}
