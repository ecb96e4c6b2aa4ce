/*
 * Sets up the app's Retrofit services against a local server on port 18080 and lets JVM tests call
 * them as if they were synchronous. The lazy `standIn` block sets the request header data and
 * every service's base URL on its first read, and `reset` reads it, so tests call `reset` first.
 * `await` hands a callback to an asynchronous call and idles Robolectric's main looper until that
 * callback stores a result, and `ok` unwraps the result or fails the test. `reset` and `signIn`
 * write the token to all five services at once, so every call carries the same sign-in whichever
 * service it uses.
 */
package com.jaldedex

import android.os.Looper
import com.github.fennoza.android.DeviceInfo
import com.jaldedex.client.retrofit.CheckerRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.ClientRetrofitServiceV2
import com.jaldedex.client.retrofit.ClientRetrofitServiceV3
import com.jaldedex.client.retrofit.ImageRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.App
import com.jaldedex.common.retrofit.request.AppRequest
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

// The services set up as MainApplication sets them up, against the API stand-in on this machine
object Api {
    /**
     * Runs on the first read only, so the base URLs are in place before any service call as long
     * as something reads `standIn` first.
     */
    val standIn: ApiStandIn by lazy {
        AppRequest.init(App.CLIENT, "v3.21.1(601)", DeviceInfo.toJson())
        CheckerRetrofitService.init("http://localhost:18080/checker/")
        ClientRetrofitService.init("http://localhost:18080/client/v1/")
        ClientRetrofitServiceV2.init("http://localhost:18080/client/v2/")
        ClientRetrofitServiceV3.init("http://localhost:18080/client/v3/")
        ImageRetrofitService.init("http://localhost:18080/image/")
        ApiStandIn.shared()
    }

    // Starts a call and drives the main looper until its result arrives
    fun <T> await(start: ((RetrofitResult<T>) -> Unit) -> Unit): RetrofitResult<T> {
        // Null means the callback has not fired yet; a result of either kind ends the loop.
        var result: RetrofitResult<T>? = null
        start { result = it }
        // 15-second deadline, so a call whose callback never runs ends in AssertionError("no
        // result") instead of hanging the test.
        val until = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < until) {
            // Runs what is queued on the main looper, so callbacks posted there are delivered.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the background call time to progress between idles.
            Thread.sleep(5)
        }
        return result ?: throw AssertionError("no result")
    }

    // Drives the main looper while a view model is loading (15 s at the most)
    fun settle(loading: androidx.lifecycle.LiveData<Boolean>) {
        val until = System.currentTimeMillis() + 15_000
        // A do-while idles at least once, even when loading is already false, so work queued just
        // before still runs.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (loading.value == true && System.currentTimeMillis() < until)
    }

    /**
     * An Error becomes an AssertionError that names its id and message and keeps the exception as
     * its cause.
     */
    fun <T> ok(start: ((RetrofitResult<T>) -> Unit) -> Unit): T = when (val result = await(start)) {
        is RetrofitResult.Success -> result.data
        is RetrofitResult.Error -> throw AssertionError("${result.id}: ${result.message}", result.exception)
    }

    /**
     * The services whose tokens `reset` and `signIn` set together.
     */
    private val services = listOf(ClientRetrofitService, ClientRetrofitServiceV2, ClientRetrofitServiceV3, CheckerRetrofitService, ImageRetrofitService)

    // Back to the seed, signed out
    fun reset() {
        standIn.reset()
        // An empty token sends no Authorization header, as ApiErrorsTest checks.
        services.forEach { it.token = "" }
    }

    fun signIn(email: String, password: String): Int {
        val tokens = ok { ClientRetrofitService.postAuth(com.jaldedex.client.retrofit.request.PostAuth(email, password), it) }
        // The setter stores the token with a "Bearer " prefix; the same access token goes to every
        // service.
        services.forEach { it.token = tokens.accessToken }
        return tokens.userId
    }
}
