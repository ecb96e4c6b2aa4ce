/*
 * Drives sign-in in two steps chosen by mode. Mode 0 takes a token result and saves the token. If
 * viewModel holds a cacheFile, it uploads the file with a new mode 1 instance as the upload's
 * callback; otherwise it calls signInCallback directly. Mode 1 clears cacheFile and, after a
 * successful upload, patches the profile icon with the returned image URL, passing signInCallback
 * inside a CurrencyRequest built with 8. A failed upload still calls signInCallback, while a
 * sign-in error only goes to errorInput.
 */
package com.jaldedex.client.viewmodel

import app.callbacks.CurrencyRequest
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.normalizeImageFile
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.response.TokenResponse

class SignInResultCallback(
    private val viewModel: MainViewModel,
    private val signInCallback: () -> Unit,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                result as RetrofitResult<TokenResponse>

                when (result) {
                    is RetrofitResult.Success -> {
                        // The token is saved before the upload starts, so the upload request comes
                        // after sign-in has stored it.
                        viewModel.saveToken(result.data.token)
                        // A pending profile image is uploaded right after signing in
                        viewModel.cacheFile?.also { cacheFile ->
                            val file = tryOrNull {
                                // If this normalizing step yields null, the unmodified cacheFile
                                // is uploaded instead.
                                cacheFile.normalizeImageFile(viewModel.app.contentResolver)
                            } ?: cacheFile
                            // A null return from postAssetImage falls through to signInCallback,
                            // so sign-in still completes without the mode 1 step.
                            ImageRetrofitService.postAssetImage(file, null, SignInResultCallback(viewModel, signInCallback, 1))
                                    ?: signInCallback()
                        } ?: signInCallback()
                    }

                    is RetrofitResult.Error -> {
                        viewModel.errorInput.value = result
                    }
                }.exhaustive
            }

            else -> {
                result as RetrofitResult<AssetImage>
                // cacheFile is cleared before the outcome is checked, so the file is dropped
                // whether or not the upload succeeded.
                viewModel.cacheFile = null

                when (result) {
                    is RetrofitResult.Success -> {
                        ClientRetrofitService.patchMeProfile(
                            icon = result.data._imageUrl,
                            callback = CurrencyRequest(
                                signInCallback,
                                8
                            )
                        )
                    }

                    is RetrofitResult.Error -> {
                        // An upload error is not reported; sign-in continues without a profile
                        // icon.
                        signInCallback()
                    }
                }.exhaustive
            }
        }
    }
}
