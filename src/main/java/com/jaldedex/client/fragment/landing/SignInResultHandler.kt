/*
 * Turns the Google sign-in activity result into sign-up or sign-in progress. For the join screen
 * it reads the signed-in account, reports failures through pendingSignUp and, on success, fetches
 * the profile picture when there is one before posting the sign-up args. The sign-up continuation
 * variant navigates to sign-in with the server auth code. A third overload forwards to a handler
 * and returns the data.
 */
package com.jaldedex.client.fragment.landing

import android.content.Intent
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.substringMax
import com.github.fennoza.android.util.tryOrNull
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.jaldedex.client.R
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult

class SignInResultHandler(val fragment: JoinFragment) : ((Int, Intent?) -> Unit) {
    override fun invoke(resultCode: Int, data: Intent?) {
        // The loading flag switched on before sign-in was launched is cleared first, whatever the
        // outcome.
        fragment.listener?.loading?.setValueUnlessEqual(false)

        val signedInAccount = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).result
        } catch (e: Exception) {
            // A sign-in cancelled by the user is not reported as an error
            if ((e.cause as? ApiException)?.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // Any other failure is posted as an error whose text joins the localized message
                // with the exception message, minus trailing colons.
                fragment.pendingSignUp.value = RetrofitResult.Error(
                    Exception(listOfNotNull(fragment.s(R.string.error_joinFragment_googleSignIn), e.message?.trimEnd(':')).joinToString("\n"))
                )
            }
            null
        }

        // A cancelled sign-in leaves pendingSignUp untouched and just returns.
        if (signedInAccount == null) return

        val id = signedInAccount.id
        if (id == null) {
            fragment.pendingSignUp.value = RetrofitResult.Error(Exception(fragment.s(R.string.error_joinFragment_googleSignInNoId)))
            return
        }
        val name = signedInAccount.displayName?.substringMax(0, 30)
        val email = signedInAccount.email
        if (email == null) {
            fragment.pendingSignUp.value = RetrofitResult.Error(Exception(fragment.s(R.string.error_joinFragment_googleSignInNoEmail)))
            return
        }

        // The positional args are: name, email, the picture URL or null, null in the fourth slot,
        // the Google id and the server auth code.
        val googleResultHandler = { profileImage: String? ->
            fragment.pendingSignUp.value = RetrofitResult.Success(
                SignUpFragmentArgs(name, email, profileImage, null, id, signedInAccount.serverAuthCode))
        }

        // The profile picture is downloaded first when the account has one
        val profilePictureUrl = signedInAccount.photoUrl?.toString()
        if (!profilePictureUrl.isNullOrBlank()) {
            // Loading goes back on for the download, and a failed download still completes the
            // sign-up with no picture.
            fragment.listener?.loading?.setValueUnlessEqual(true)
            ClientRetrofitService.getGoogleProfilePicture(profilePictureUrl) { result ->
                fragment.listener?.loading?.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success -> googleResultHandler(result.data.url)
                    is RetrofitResult.Error -> googleResultHandler(null)
                }
            }
            // Returning here keeps the handler from running a second time with null.
            return
        }

        googleResultHandler.invoke(null)
    }
}

fun SignInResultHandler(fragment: SignUpContFragment) = { _: Int, data: Intent? ->
    fragment.listener?.loading?.setValueUnlessEqual(false)

    val signedInAccount = tryOrNull { GoogleSignIn.getSignedInAccountFromIntent(data).result }

    if (signedInAccount?.serverAuthCode != null && fragment.activity != null) {
        // Navigation happens only when a server auth code exists and the fragment is attached, and
        // signUpMethod is then reset.
        fragment.n(
            R.id.action_signUpContFragment_to_signInFragment,
            SignInFragmentArgs(fragment.args.email, null, null, signedInAccount.serverAuthCode!!).toBundle()
        )
        fragment.signUpMethod = null
    }
    Unit
}

/**
 * Runs the given handler and passes the data value through as the lambda's result.
 */
fun SignInResultHandler(handler: (Int, Any?) -> Any?) = { requestCode: Int, data: Any? ->
    handler(requestCode, data)
    data
}
