/*
 * Reacts to review-related events, with mode deciding both the work and how the loosely typed
 * viewModel and onSuccess arguments are read. Modes 0, 1 and 2 treat viewModel as MainViewModel
 * and result as a SuccessResponse result. On a confirmed success they store reviewed in the
 * trustpilotReviewed, appReviewed or instagramReviewed flag of the object in meSource, then run
 * onSuccess as an optional no-argument function. Any other mode treats viewModel as MainActivity,
 * onSuccess as an optional String, and result as a dialog wrapper to fill in.
 */
package com.jaldedex.client.viewmodel

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import app.client.click.UpdateClickListener
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

class ReviewResultCallback(
    private val mode: Int,
    private val viewModel: Any?,
    private val onSuccess: Any?,
    private val reviewed: Boolean
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                viewModel as MainViewModel
                result as RetrofitResult<SuccessResponse>
                // Loading ends before the result is checked, so it also ends on an error.
                viewModel.loadingSource.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success<SuccessResponse> -> {
                        if (result.data.success) {
                            // The flag is written on the object meSource currently holds; when it
                            // holds null only this write is skipped, and onSuccess still runs.
                            viewModel.meSource.value?.trustpilotReviewed = reviewed
                            (onSuccess as (() -> Unit)?)?.invoke()
                        } else {
                            // A body with success false becomes an Error wrapping a new Exception
                            // built from R.string.error_happened_try_again.
                            viewModel.errorInput.value =
                                    RetrofitResult.Error(Exception(viewModel.s(R.string.error_happened_try_again)))
                        }
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorInput.value = result
                    }
                }.exhaustive
            }

            // Same flow as mode 0, but the result is recorded in appReviewed.
            1 -> {
                viewModel as MainViewModel
                result as RetrofitResult<SuccessResponse>
                viewModel.loadingSource.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success<SuccessResponse> -> {
                        if (result.data.success) {
                            viewModel.meSource.value?.appReviewed = reviewed
                            (onSuccess as (() -> Unit)?)?.invoke()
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

            // Same flow again, recording the result in instagramReviewed.
            2 -> {
                viewModel as MainViewModel
                result as RetrofitResult<SuccessResponse>
                viewModel.loadingSource.setValueUnlessEqual(false)
                when (result) {
                    is RetrofitResult.Success<SuccessResponse> -> {
                        if (result.data.success) {
                            viewModel.meSource.value?.instagramReviewed = reviewed
                            (onSuccess as (() -> Unit)?)?.invoke()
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

            else -> {
                // Configures the review dialog; when already reviewed it has a single, non-cancellable button
                result as SimpleDialogFragment.Wrapper
                // In this branch viewModel must be a MainActivity, since the activity supplies the
                // drawable and every text in the dialog.
                val activity = viewModel as MainActivity
                result.imageDrawable = activity.getDrawableCompat(R.drawable.ic_relaxed)
                result.text1 = activity.s(R.string.popup_congratulations)
                result.text2 = activity.s(R.string.popup_trustpilot_important)
                result.button1Text = activity.s(R.string.popup_rate_now)
                result.button2Text = if (reviewed) {
                    null
                } else {
                    activity.s(R.string.popup_maybe_later)
                }
                // onSuccess must be a String or null here, or the cast throws; the two listeners
                // differ only in the last argument, 0 for button 1 and 1 for button 2.
                result.button1OnClickListener = UpdateClickListener(reviewed, activity, onSuccess as String?, 0)
                result.button2OnClickListener = UpdateClickListener(reviewed, activity, onSuccess as String?, 1)
                result.cancellable = !reviewed
            }
        }
    }
}
