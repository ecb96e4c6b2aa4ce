/*
 * Handles clicks on the join screen by the id given at construction. Id 0 validates the phone and
 * disclaimer, then navigates on. Id 1 toggles the disclaimer, ids 2 and 3 start Facebook and
 * Google sign-in, and any other id navigates up. Both social flows switch the listener's loading
 * flag on before leaving the app, and the Google result handler switches it off again.
 */
package com.jaldedex.client.fragment.landing

import android.util.Log
import android.view.View
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.trim
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class JoinClickListener(val fragment: JoinFragment, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            1 -> {
                view!!.clearFocusHideSoftInput()
                fragment.disclaimerHighlighted.set(false)
                // A null checkbox value counts as unchecked, so the first tap sets it to true.
                fragment.disclaimerChecked.set(!(fragment.disclaimerChecked.mValue ?: false))
            }
            0 -> {
                fragment.phoneError.set("")
                fragment.disclaimerHighlighted.set(false)

                // The phone is checked before the disclaimer, so a bad number is reported even
                // when the box is also unticked.
                when {
                    fragment.phoneNumber.let { it == null || !Patterns.CHINA_PHONE.matcher(it).matches() } -> {
                        fragment.phoneError.set(
                            if (!fragment.phoneNumber.isNullOrBlank()) fragment.s(R.string.error_format)
                            else fragment.s(R.string.error_empty)
                        )
                        fragment.requireView().findViewById<TextInputEditText>(R.id.phone).requestFocus()
                    }
                    !(fragment.disclaimerChecked.mValue ?: false) -> {
                        fragment.disclaimerHighlighted.set(true)
                        fragment.requireView().findViewById<TextInputEditText>(R.id.phone).clearFocus()
                        fragment.view?.clearFocusHideSoftInput()
                    }
                    else -> {
                        // Numbers containing "15" anywhere go to phone verification and all others
                        // go to sign-in with the number; for example, "13915000000" goes to
                        // verification.
                        if (fragment.phoneNumber?.contains("15") == true)
                            fragment.n(R.id.action_joinFragment_to_phoneVerifyFragment, PhoneVerifyFragmentArgs(fragment.phoneNumber!!).toBundle())
                        else
                            fragment.n(R.id.action_joinFragment_to_signInFragment, SignInFragmentArgs(phone = fragment.phoneNumber!!).toBundle())
                    }
                }
            }
            2 -> {
                Log.d(fragment.tag, "handleSignUpFbOnClick", Throwable().trim())
                val loginManager = LoginManager.getInstance()
                val callbackManager = CallbackManager.Factory.create()
                val loginCallback = FbLoginCallback(fragment)
                // Logging out first makes the login start with no cached Facebook session. The
                // callback manager is wired to this fragment's activity results before logIn, so
                // the login result can reach FbLoginCallback.
                loginManager.logOut()
                loginManager.registerCallback(callbackManager, loginCallback)
                fragment.registerOnActivityResultCallback(ActivityResultCallback2(callbackManager))
                fragment.listener?.loading?.setValueUnlessEqual(true)
                loginManager.logIn(fragment.requireActivity(), listOf("email"))
            }
            3 -> {
                Log.d(fragment.tag, "handleSignUpGoogleOnClick", Throwable().trim())
                fragment.googleSignInClient.signOut()
                fragment.listener?.loading?.setValueUnlessEqual(true)

                // The request code is drawn at random from 0 to 65535, and the returned result
                // goes to SignInResultHandler.
                fragment.requestResultActivity(fragment.googleSignInClient.signInIntent, (0..65535).random(), SignInResultHandler(fragment))
            }
            else -> {
                fragment.navigateUp()
            }
        }
    }
}
