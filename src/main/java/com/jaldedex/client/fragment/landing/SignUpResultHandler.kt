/*
 * Takes an available flag for a JoinFragment whose stored result must be a RetrofitResult.Success
 * carrying SignUpFragmentArgs. When available, it opens signUpFragment with those args. Otherwise
 * it opens sign-in with the email, plus the Facebook token in mode 0 or the Google auth code in
 * other modes.
 */
package com.jaldedex.client.fragment.landing

import com.jaldedex.client.R
import com.jaldedex.common.retrofit.RetrofitResult

class SignUpResultHandler(
    val fragment: JoinFragment,
    val result: RetrofitResult<*>,
    val mode: Int
) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        when (mode) {
            0 -> {
                if (available) {
                    // The casts require a Success whose data is SignUpFragmentArgs; any other
                    // result throws ClassCastException.
                    val args = (result as RetrofitResult.Success<*>).data as SignUpFragmentArgs
                    fragment.navigate(R.id.signUpFragment, args.toBundle())
                } else {
                    val args = (result as RetrofitResult.Success<*>).data as SignUpFragmentArgs
                    // The email and the Facebook token must be non-null here, or the !! throws.
                    fragment.navigate(R.id.action_joinFragment_to_signInFragment, SignInFragmentArgs(email = args.email!!, facebookToken = args.facebookToken!!).toBundle())
                }
            }
            else -> {
                // Only in this mode does nothing happen when the fragment is no longer attached to
                // an activity.
                if (fragment.activity == null) return
                if (available) {
                    val args = (result as RetrofitResult.Success<*>).data as SignUpFragmentArgs
                    fragment.navigate(R.id.signUpFragment, args.toBundle())
                } else {
                    val args = (result as RetrofitResult.Success<*>).data as SignUpFragmentArgs
                    fragment.navigate(R.id.action_joinFragment_to_signInFragment, SignInFragmentArgs(email = args.email!!, googleAuthCode = args.googleAuthCode!!).toBundle())
                }
            }
        }
    }
}
