/*
 * Handles the result of a Facebook login for a JoinFragment. Cancel and error both clear the
 * loading flag, and an error is also posted to the fragment's loginResult. A success with an
 * expired token posts an expiry error. A success with a live token stores the token string, turns
 * loading back on and sends an asynchronous Graph "me" request, whose response goes to a
 * FacebookProfileCallback built with this instance.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.trim
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult

class FbLoginCallback(private val fragment: JoinFragment) : FacebookCallback<LoginResult> {

    /**
     * Set before the Graph request is sent, so it already holds the token when the profile
     * callback, which holds this instance, receives the response.
     */
    var accessToken: String? = null

    /**
     * Created once on first success and reused by every later request.
     */
    private val parametersLazy = lazy {
        Bundle().also { parameters ->
            parameters.putString("fields", "id, email, first_name, last_name")
        }
    }

    private val graphCallbackLazy = lazy { FacebookProfileCallback(fragment, this) }

    override fun onSuccess(result: LoginResult) {
        Log.d(
            fragment.tag,
            "fbLoginCallback.onSuccess $result",
            Throwable().trim()
        )

        // Loading is cleared first, so the expired branch ends with it off, while the valid branch
        // switches it back on for the request.
        fragment.listener?.loading?.setValueUnlessEqual(false)

        if (result.accessToken.isExpired) {
            fragment.loginResult.value =
                RetrofitResult.Error(Exception(fragment.s(R.string.exception_facebook_expired)))
        } else {
            accessToken = result.accessToken.token

            fragment.listener?.loading?.setValueUnlessEqual(true)

            val request = GraphRequest.newMeRequest(
                result.accessToken,
                graphCallbackLazy.value
            )
            request.parameters = parametersLazy.value
            request.executeAsync()
        }
    }

    override fun onCancel() {
        Log.d(
            fragment.tag,
            "fbLoginCallback.onCancel",
            Throwable().trim()
        )

        fragment.listener?.loading?.setValueUnlessEqual(false)
    }

    override fun onError(error: FacebookException) {
        Log.d(fragment.tag, "fbLoginCallback.onError $error", Throwable().trim())

        fragment.listener?.loading?.setValueUnlessEqual(false)

        // Unlike cancel, an error is also reported through loginResult.
        fragment.loginResult.value = RetrofitResult.Error(error)
    }
}
