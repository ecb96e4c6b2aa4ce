package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PatchMeAppReviewed
import com.jaldedex.client.retrofit.request.PatchMeInstagramReviewed
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.SuccessResponse

class ClientRetrofitService {

    /**
     * The companion object itself is the service, so every caller shares one instance and its
     * token and expiry hooks.
     */
    companion object : BaseRetrofitService() {

        /**
         * Both hooks are assigned before the builder is made, so they are already set when
         * super.createRetrofit() runs.
         */
        override fun createRetrofit(): Retrofit {
            val baseUrl = BuildConfig.API_BASE_URL
            // The lambda reads user each time it runs, so requests use the current user's token,
            // or null when no user is set.
            tokenBlock = { user?.token }
            handleExpiredToken = { handleExpiredToken() }
            // Retrofit needs a base URL ending in "/" to resolve relative endpoint paths; a base
            // of H becomes H/api/.
            return super.createRetrofit().baseUrl("$baseUrl/api/")
        }

        /**
         * Sent without a token, like the other register and auth calls before getMe; errors are
         * thrown to the caller.
         */
        suspend fun postValidateRegisterData(data: RegisterData): PostValidateRegisterDataResponse {
            return retrofit.postValidateRegisterData(data)
        }

        suspend fun postRegister(data: RegisterData): SuccessResponse {
            return retrofit.postRegister(data)
        }

        suspend fun postAuthEmailCode(request: PostAuthEmailCodeRequest): SuccessResponse {
            return retrofit.postAuthEmailCode(request)
        }

        suspend fun postAuthEmailCodeVerify(request: PostAuthEmailCodeVerifyRequest): String {
            return retrofit.postAuthEmailCodeVerify(request)
        }

        suspend fun postAuthGoogleVerify(request: PostAuthGoogleVerifyRequest): String {
            return retrofit.postAuthGoogleVerify(request)
        }

        suspend fun getMe(): GetMeResponse {
            // Exceptions from the request propagate to the caller; nothing here catches them.
            return retrofit.getMe(token)
        }

        // Runs the request in a supervisor scope and reports the result on the main thread;
        // unauthorized errors go to the expired-token handler instead of onResult.
        suspend fun patchMeAppReviewed(
            appReviewed: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            // A new Throwable per call records this call site in its stack trace. The result goes
            // to onResult, not a return value.
            call(
                block = { retrofit.patchMeAppReviewed(token, PatchMeAppReviewed(appReviewed = appReviewed)) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun patchMeInstagramReviewed(
            instagramReviewed: Boolean,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call(
                block = { retrofit.patchMeInstagramReviewed(token, PatchMeInstagramReviewed(instagramReviewed = instagramReviewed)) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        /**
         * A null value is passed into the request body unchanged.
         */
        suspend fun patchMePendingEmailChange(pendingEmailChange: String?): SuccessResponse {
            return retrofit.patchMePendingEmailChange(token, PatchMePendingEmailChange(pendingEmailChange = pendingEmailChange))
        }

        suspend fun postLogout(request: PostLogoutRequest): SuccessResponse {
            return retrofit.postLogout(token, request)
        }

        suspend fun getFeed(
            page: Int,
            pageSize: Int,
            onResult: (RetrofitResult<PaginatedOutfitResponse>) -> Unit,
        ) {
            // Uses callSafely rather than call, unlike the two review flags. page and pageSize
            // pass through without checks.
            callSafely(
                block = { retrofit.getFeed(token, page, pageSize) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun getAdmirerFeed(
            page: Int,
            pageSize: Int,
            onResult: (RetrofitResult<PaginatedOutfitResponse>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.getAdmirerFeed(token, page, pageSize) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun getOutfitById(
            id: String,
            onResult: (RetrofitResult<OutfitDto>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.getOutfitById(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun postOutfitLookbook(
            id: String,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.postOutfitLookbook(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun postOutfitCopyClick(
            id: String,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.postOutfitCopyClick(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun postOutfitReactionAdd(
            id: String,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.postOutfitReactionAdd(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        /**
         * Undo has its own endpoint and does not reuse postOutfitReactionAdd.
         */
        suspend fun postOutfitReactionUndo(
            id: String,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.postOutfitReactionUndo(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun getLegitStore(
            id: String,
            onResult: (RetrofitResult<Store>) -> Unit,
        ) {
            callSafely(
                block = { retrofit.getLegitStore(token, id) },
                throwable = Throwable(),
                onResult = onResult,
                service = this,
            )
        }

        suspend fun deleteMeAccount(): SuccessResponse {
            // Exceptions propagate to the caller, unlike the onResult-based calls.
            return retrofit.deleteMeAccount(token)
        }
    }
}
