/*
 * Handles the Facebook Graph profile response for JoinFragment. It checks that id, name and email
 * are present, and reports the first missing one as a RetrofitResult.Error on the fragment's
 * loginResult. When all three exist, it fetches the profile picture through ClientRetrofitService
 * with the login callback's access token. It then passes the picture URL to a
 * FacebookSignUpHandler, which posts the success result.
 */
package com.jaldedex.client.fragment.landing

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.github.fennoza.android.util.getStringOrNull
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.substringMax
import com.github.fennoza.android.util.trim
import com.jaldedex.client.R
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import org.json.JSONObject

class FacebookProfileCallback(
    val fragment: JoinFragment,
    val loginCallback: FbLoginCallback
) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        Log.d(fragment.tag, "fbGraphRequestCallback", Throwable().trim())

        // Loading is cleared before any early return, so a null or incomplete profile does not
        // leave the loading state on.
        fragment.listener?.loading?.setValueUnlessEqual(false)

        if (obj == null) {
            fragment.loginResult.setValue(RetrofitResult.Error(Exception(fragment.s(R.string.sign_up_facebook_failed_dialog_message))))
            return
        }

        val id = obj.getStringOrNull("id")
        if (id == null) {
            fragment.loginResult.setValue(RetrofitResult.Error(Exception(fragment.s(R.string.sign_up_facebook_failed_no_id_dialog_message))))
            return
        }

        // The name goes through substringMax(0, 30) before the null check; a missing name stays
        // null and ends the flow with its own message.
        val name = obj.getStringOrNull("name")?.substringMax(0, 30)
        if (name == null) {
            fragment.loginResult.setValue(RetrofitResult.Error(Exception(fragment.s(R.string.sign_up_facebook_failed_no_name_dialog_message))))
            return
        }

        val email = obj.getStringOrNull("email")
        if (email == null) {
            fragment.loginResult.setValue(RetrofitResult.Error(Exception(fragment.s(R.string.sign_up_facebook_failed_no_email_dialog_message))))
            return
        }

        // Loading is turned back on only for the picture request and cleared again in its
        // callback, whatever the outcome.
        fragment.listener?.loading?.setValueUnlessEqual(true)
        val signUpHandler = FacebookSignUpHandler(fragment, name, email, loginCallback)
        ClientRetrofitService.getFacebookProfilePicture(id, loginCallback.accessToken!!) { result ->
            fragment.listener?.loading?.setValueUnlessEqual(false)
            // The picture is optional: an Error result still completes sign-up, with null as the
            // image URL.
            when (result) {
                is RetrofitResult.Success -> signUpHandler.invoke(result.data.url)
                is RetrofitResult.Error -> signUpHandler.invoke(null)
            }
        }
    }
}
