/*
 * Wraps the landing screen's server checks (email, username, Facebook token, Google id,
 * forgot-password email) in a view model that exposes a loading flag and a one-shot error stream.
 * Each public method raises loadingSource, calls ClientRetrofitService, and in its result callback
 * lowers the flag and invokes the caller's callback on success. On failure it hands the error to
 * resultErrorObserver instead, and the caller's callback is not invoked. The error reaches
 * observers through the mediator error, which then resets result to null so each failure is
 * relayed once.
 */
package com.jaldedex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostAuthFacebook
import com.jaldedex.common.retrofit.RetrofitResult

class LandingViewModel : ViewModel() {
    /**
     * Holds the most recent failure until the error mediator relays it; the mediator's source
     * observer sets it back to null afterwards.
     */
    internal val result = MutableLiveData<RetrofitResult.Error?>()
    internal val loadingSource = MutableLiveData(false)

    /**
     * Each non-null result is copied here and result is then drained, which re-triggers this
     * source with null, so observers see the error followed by null. Per LiveData rules, the relay
     * only runs while error has an active observer.
     */
    val error = MediatorLiveData<RetrofitResult.Error?>().apply {
        addSource(result) { data ->
            // Emit
            setValueUnlessEqual(data)

            // Drain
            result.setValueUnlessEqual(null)
        }
    }
    val loading: LiveData<Boolean> = loadingSource

    /**
     * Success only clears loading and calls callback; the response body is not inspected.
     */
    fun ensureEmailAvailability(email: String, callback: () -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        ClientRetrofitService.postCheckEmail(email) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback()
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    fun ensureUsernameAvailability(username: String, callback: () -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        ClientRetrofitService.postCheckUsername(username) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback()
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    /**
     * The existence flag is derived from the returned access token: a non-empty token gives true
     * and an empty one gives false.
     */
    fun checkFacebookAvailability(token: String, callback: (exist: Boolean) -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        ClientRetrofitService.postAuthFacebook(PostAuthFacebook(token)) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback(result.data.accessToken.isNotEmpty())
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    fun checkGoogleAvailability(id: String, email: String, callback: (exist: Boolean) -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        // Unlike the Facebook check, exist comes directly from the response's success field.
        ClientRetrofitService.postCheckGoogleId(id, email) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback(result.data.success)
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    fun requestForgotPasswordEmail(email: String, callback: () -> Unit) {
        loadingSource.setValueUnlessEqual(true)

        ClientRetrofitService.postForgotPassword(email) { result ->
            when (result) {
                is RetrofitResult.Success -> {
                    loadingSource.setValueUnlessEqual(false)
                    callback()
                }
                is RetrofitResult.Error -> resultErrorObserver(result)
            }
        }
    }

    /**
     * Stores the error for the error mediator and clears loading; used by every request's failure
     * branch.
     */
    private fun resultErrorObserver(result: RetrofitResult.Error) {
        this.result.setValueUnlessEqual(result)

        loadingSource.setValueUnlessEqual(false)
    }
}
