/*
 * Handles two Retrofit results for MainViewModel, chosen by mode. Mode 0 expects a Stripe
 * ephemeral key and passes its json to onSuccess. Any other mode expects the referral-code post
 * response and passes the whole response on. Both paths set loadingSource to false first, and send
 * any RetrofitResult.Error to errorInput.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.stripe.model.StripeEphemeralKey
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.setValueUnlessEqual
import com.jaldedex.client.R
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.RetrofitResult

class ReferralResultCallback(
    private val viewModel: MainViewModel,
    private val onSuccess: (Any) -> Unit,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                // Generic arguments are erased, so this cast checks only that result is a
                // RetrofitResult; the payload type follows from mode.
                result as RetrofitResult<StripeEphemeralKey>
                viewModel.loadingSource.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success -> {
                        onSuccess(result.data.json)
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorInput.value = result
                    }
                }.exhaustive
            }

            else -> {
                result as RetrofitResult<PostMeReferralCodeResponse>
                viewModel.loadingSource.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success -> {
                        // A Success whose body reports success false is turned into an Error
                        // wrapping a new Exception built from R.string.error_happened_try_again,
                        // so it takes the same error path as a failed call.
                        if (result.data.success) {
                            onSuccess(result.data)
                        } else {
                            viewModel.errorInput.value =
                                    RetrofitResult.Error(Exception(viewModel.s(R.string.error_happened_try_again)))
                        }
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorInput.value = result
                    }
                }.exhaustive
            }
        }
    }
}
