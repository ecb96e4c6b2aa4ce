/*
 * Builds an observer for the profile result of a Facebook sign-up (id 0) or a Google sign-up (any
 * other id). It then checks with the landing view model whether that account is available.
 */
package com.jaldedex.client.fragment.landing

import android.util.Log
import com.github.fennoza.android.util.trim
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.common.retrofit.RetrofitResult

@OptIn(ExperimentalStdlibApi::class)
fun ResultObserver(fragment: JoinFragment, id: Int) = { result: RetrofitResult<SignUpFragmentArgs> ->
    when (id) {
        0 -> {
            Log.d(fragment.tag, "observeFbGraphRequestResult", Throwable().trim())
            // Success needs a non-null facebookToken, or the !! throws. Errors go to the host's
            // general API error handler through a cast, so the host must be a MainActivity.
            when (result) {
                is RetrofitResult.Success ->
                    fragment.landingViewModel.checkFacebookAvailability(result.data.facebookToken!!, SignUpResultHandler(fragment, result, 0))
                is RetrofitResult.Error -> (fragment.requireActivity() as MainActivity).handleApiGeneralError.onChanged(result)
            }
        }
        else -> {
            Log.d(fragment.tag, "observeFbGraphRequestResult", Throwable().trim())
            // The Google path needs both googleId and email to be non-null, and it passes handler
            // variant 1.
            when (result) {
                is RetrofitResult.Success ->
                    fragment.landingViewModel.checkGoogleAvailability(result.data.googleId!!, result.data.email!!, SignUpResultHandler(fragment, result, 1))
                is RetrofitResult.Error -> (fragment.requireActivity() as MainActivity).handleApiGeneralError.onChanged(result)
            }
        }
    }
    Unit
}
