/*
 * Checks how the services turn server failures into RetrofitResult.Error and how the token reaches
 * requests. Each test starts signed out, and the expired-token hook is replaced by one that
 * records its argument in `expired`, so a test can assert whether the hook fired.
 */
package com.jaldedex

import android.app.Application
import com.jaldedex.Api.await
import com.jaldedex.client.retrofit.ClientRetrofitService
import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.ErrorId
import com.jaldedex.common.retrofit.model.Me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Errors in the shape RetrofitResult.Error reads, the expired-token hook and the Bearer header
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorsTest {

    /**
     * The error given to the hook; null means the hook has not run in this test.
     */
    private var expired: RetrofitResult.Error? = null

    @Before
    fun reset() {
        Api.reset()
        // The hook is a global on BaseRetrofitService, so it is set anew before each test;
        // otherwise a hook from an earlier test would stay in place.
        BaseRetrofitService.handleExpiredToken = { expired = it }
    }

    @Test
    fun wrongPasswordReadsItsErrorId() {
        // The cast throws if the call succeeded, which fails the test.
        val error = await { ClientRetrofitService.postAuth(PostAuth("demo@example.com", "wrong"), it) } as RetrofitResult.Error
        assertEquals(ErrorId.INVALID_LOGIN_PASSWORD, error.id)
        assertEquals(401, error.code)
        // `field` names the request field that the error refers to.
        assertEquals("password", error.field)
        // A 401 for a wrong password does not count as an expired token.
        assertNull(expired)
    }

    @Test
    fun unknownBearerTokenReachesHandleExpiredToken() {
        ClientRetrofitService.token = "stale"
        // The setter adds the Bearer prefix to a non-empty token.
        assertEquals("Bearer stale", ClientRetrofitService.token)
        var delivered: RetrofitResult<Me>? = null
        await<Unit> { done ->
            BaseRetrofitService.handleExpiredToken = { expired = it; done(RetrofitResult.Success(Unit)) }
            ClientRetrofitService.getMe { delivered = it }
        }
        assertEquals(ErrorId.EXPIRED_TOKEN, expired!!.id)
        // The expired-token error goes only to the hook, not to the caller's callback.
        assertNull(delivered)
    }

    @Test
    fun aMissingFileIsDeliveredAsAnHttpError() {
        val error = await { ClientRetrofitService.get("http://localhost:18080/image/files/missing.png", it) } as RetrofitResult.Error
        // The missing file comes back as an error whose httpException carries the raw 404 status.
        assertEquals(404, error.httpException!!.code())
    }

    @Test
    fun withoutTokenNoAuthorizationIsSent() {
        ClientRetrofitService.token = ""
        assertEquals("", ClientRetrofitService.token)
        val error = await { ClientRetrofitService.getMe(it) } as RetrofitResult.Error
        // With no header, the server answers with a permission error, and that error does not
        // reach the hook.
        assertEquals(ErrorId.INVALID_PERMISSION, error.id)
        assertNull(expired)
    }
}
