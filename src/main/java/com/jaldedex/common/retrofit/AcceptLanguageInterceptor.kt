/*
 * Sets each outgoing OkHttp request's Accept-Language header to a single generalized tag. The
 * intercept method finds a running activity through ActivityThread's internal fields, turns its
 * locale into a tag via Language.forLocale, and otherwise falls back to the header already on the
 * request. That value is split on commas, each part is passed through LanguageTagGeneralizer, and
 * only the first result is sent.
 */
package com.jaldedex.common.retrofit

import android.app.Activity
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.logError
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Looks up the first activity that is not paused through ActivityThread's internal records
        val activity = try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread) as? Map<*, *>
            var activity: Activity? = null
            if (activities != null) {
                for (activityRecord in activities.values) {
                    val activityRecordClass = activityRecord!!::class.java
                    val pausedField = activityRecordClass.getDeclaredField("paused")
                    pausedField.isAccessible = true
                    if (!pausedField.getBoolean(activityRecord)) {
                        val activityField = activityRecordClass.getDeclaredField("activity")
                        activityField.isAccessible = true
                        activity = activityField.get(activityRecord) as Activity
                        break
                    }
                }
            }
            activity
        } catch (e: Exception) {
            // Any lookup failure is logged and yields a null activity, so the request still goes
            // through on the header fallback.
            logError(e, null, null, "tryOrNull")
            null
        }
        val language = activity?.localeCompat?.let { Language.forLocale(it).toLanguageTag() }
        // The activity's locale wins over the request's own header, and if neither gives a value
        // the request proceeds unmodified.
        val acceptLanguage = language
                ?: request.header("Accept-Language").takeIfTruthy()
                ?: return chain.proceed(request)
        // For "zh-TW,zh;q=0.9", the parts map to "zh-Hant" and "zh-Hans", so "zh-Hant" is sent.
        val modifiedLanguage = acceptLanguage.split(",").map(LanguageTagGeneralizer)
                .distinct().firstOrNull() ?: "en"
        val modifiedRequest = request.newBuilder()
                .header("Accept-Language", modifiedLanguage)
                .build()
        return chain.proceed(modifiedRequest)
    }

}
