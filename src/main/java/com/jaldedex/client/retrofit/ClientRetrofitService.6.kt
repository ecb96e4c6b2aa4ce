package com.jaldedex.client.retrofit

import com.github.fennoza.android.enums.Language
import com.jaldedex.client.retrofit.request.PatchMarketplaceListing
import com.jaldedex.client.retrofit.request.PostAuth
import com.jaldedex.client.retrofit.request.PostAuthFacebook
import com.jaldedex.client.retrofit.request.PostAuthGoogle
import com.jaldedex.client.retrofit.request.PostContactForm
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.response.PostLotteryEventFreeJoinResponse
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.jaldedex.common.retrofit.response.TokenResponse

/**
 * The companion holds the entry points, so callers use ClientRetrofitService.postAuth(...) without
 * creating an instance. Each wrapper hands its result to onResult rather than returning it.
 */
class ClientRetrofitService : BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    // Each request is launched on the IO dispatcher and reports back through onResult.
    companion object : BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>() {



        /*--- Patch Marketplace Ad ---*/

        fun patchMarketplaceAd(listingId: Int, request: PatchMarketplaceListing, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // listingId is passed separately from the request body, so the body does not need to
            // carry the id.
            instance.call(onResult) { patchMarketplaceAd(listingId, request) }

        }



        /*--- Patch Marketplace Ad Cancel ---*/

        fun patchMarketplaceAdCancel(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMarketplaceAdCancel(id) }

        }



        /*--- Patch Marketplace Ad Sold ---*/

        fun patchMarketplaceAdSold(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMarketplaceAdSold(id) }

        }



        /*--- Patch Marketplace Ad Unreserve ---*/

        fun patchMarketplaceAdUnreserve(id: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMarketplaceAdUnreserve(id) }

        }



        /*--- Patch Me ---*/

        fun patchMe(onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMe() }

        }



        /*--- Patch Me App Reviewed ---*/

        fun patchMeAppReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // reviewed is forwarded unchanged, so the same wrapper serves both true and false.
            instance.call(onResult) { patchMeAppReviewed(reviewed) }

        }



        /*--- Patch Me Instagram Reviewed ---*/

        fun patchMeInstagramReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMeInstagramReviewed(reviewed) }

        }



        /*--- Patch Me Language ---*/

        fun patchMeLanguage(language: Language, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMeLanguage(language) }

        }



        /*--- Patch Me Password ---*/

        fun patchMePassword(current: String, new: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // current and new are both String and passed by position, so swapping them compiles
            // silently. Keep the order matching the interface method.
            instance.call(onResult) { patchMePassword(current, new) }

        }



        /*--- Patch Me Preference ---*/

        fun patchMePreference(categoryIds: List<Int>, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // categoryIds is forwarded as given, including an empty list.
            instance.call(onResult) { patchMePreference(categoryIds) }

        }



        /*--- Patch Me Trustpilot Reviewed ---*/

        fun patchMeTrustpilotReviewed(reviewed: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchMeTrustpilotReviewed(reviewed) }

        }



        /*--- Patch Service Request Cancel ---*/

        fun patchServiceRequestCancel(requestId: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchServiceRequestCancel(requestId) }

        }



        /*--- Patch Service Request Read ---*/

        fun patchServiceRequestRead(requestId: Int, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { patchServiceRequestRead(requestId) }

        }



        /*--- Patch Service Request Review ---*/

        fun patchServiceRequestReview(requestId: Int, ratingOverall: Int, ratingSpeed: Int, ratingResult: Int, ratingAttitude: Int, ratingRemarks: String, anonymousElevation: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // All arguments are passed by position, and the four ratings are all Int. Reordering
            // parameters here or in the interface method still compiles but sends each score to
            // the wrong field, so keep both lists in the same order.
            instance.call(onResult) { patchServiceRequestReview(requestId, ratingOverall, ratingSpeed, ratingResult, ratingAttitude, ratingRemarks, anonymousElevation) }

        }



        /*--- patch User Chat Archive ---*/

        fun patchUserChatArchive(chatId: Int, archive: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // archive is forwarded unchanged, so this one wrapper covers both values of the flag.
            instance.call(onResult) { patchUserChatArchive(chatId, archive) }

        }



        /*--- Post Auth ---*/

        fun postAuth(request: PostAuth, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            // The three auth calls are the only wrappers that deliver a TokenResponse. Most of the
            // others deliver SuccessResponse.
            instance.call(onResult) { postAuth(request) }

        }



        /*--- Post Auth Facebook ---*/

        fun postAuthFacebook(request: PostAuthFacebook, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            instance.call(onResult) { postAuthFacebook(request) }

        }



        /*--- Post Auth Google ---*/

        fun postAuthGoogle(request: PostAuthGoogle, onResult: (RetrofitResult<TokenResponse>) -> Unit) {

            instance.call(onResult) { postAuthGoogle(request) }

        }



        /*--- Post Check Email ---*/

        fun postCheckEmail(email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { postCheckEmail(email) }

        }



        /*--- Post Check Google Id ---*/

        fun postCheckGoogleId(id: String, email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            // id and email are both String and passed by position, so their order must match the
            // interface method.
            instance.call(onResult) { postCheckGoogleId(id, email) }

        }



        /*--- Post Check Username ---*/

        fun postCheckUsername(username: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { postCheckUsername(username) }

        }



        /*--- Post Contact Form ---*/

        fun postContactForm(request: PostContactForm, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { postContactForm(request) }

        }



        /*--- Post Forgot Password ---*/

        fun postForgotPassword(email: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {

            instance.call(onResult) { postForgotPassword(email) }

        }



        /*--- Post Lottery Event Free Join ---*/

        fun postLotteryEventFreeJoin(eventId: Int, onResult: (RetrofitResult<PostLotteryEventFreeJoinResponse>) -> Unit) {

            // This call has its own response type, PostLotteryEventFreeJoinResponse, instead of
            // SuccessResponse.
            instance.call(onResult) { postLotteryEventFreeJoin(eventId) }

        }



    }

}
