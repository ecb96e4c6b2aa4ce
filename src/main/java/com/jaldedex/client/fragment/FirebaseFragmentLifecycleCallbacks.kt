package com.jaldedex.client.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * Registered by MainActivity on its fragment manager: each resumed fragment is logged as a screen
 * view. The companion holds the analytics event names and the Crashlytics entry points that the
 * screens use.
 */
class FirebaseFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        logScreenView(f)
    }

    enum class Event(val string: String) {
        Login("login"),
        Purchase("purchase"),
        SaveCasePost("save_case_post"),
        ScreenView("screen_view"),
        Share("share"),
        SignUp("sign_up"),
        SubmitAdditionalRequest("submit_additional_request"),
        SubmitAuthentication("submit_authentication"),
        ViewArticle("view_article"),
        ViewAuthenticationCase("view_authentication_case"),
    }

    companion object {
        val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

        fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

        fun logScreenView(fragment: Fragment) {
            Firebase.analytics.logEvent(Event.ScreenView.string) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, fragment.javaClass.simpleName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.name)
            }
        }
    }
}
