package com.jaldedex.client.retrofit

import com.jaldedex.client.retrofit.request.PostMarketplaceListing
import com.jaldedex.client.retrofit.request.PostTagPlanOrder
import com.jaldedex.client.retrofit.request.PostUser
import com.jaldedex.client.retrofit.response.PostMeReferralCodeResponse
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.enums.PaymentMethod
import com.jaldedex.common.retrofit.model.AssetImage
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.MarketplaceMessage
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.RequestMessage
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.jaldedex.common.retrofit.response.SuccessResponse
import com.jaldedex.common.retrofit.response.UtilityTokenResponse

class ClientRetrofitService: BaseRetrofitService<ClientRetrofitService.RetrofitInterface>() {

    /**
     * Each method forwards its arguments unchanged to the same-named RetrofitInterface method
     * through call. The extra onResult parameter keeps these names from clashing with the
     * interface methods inside the lambdas.
     */
    companion object: BaseRetrofitService.BaseRetrofitServiceStatics<ClientRetrofitService, RetrofitInterface>() {

        fun postMarketplaceAd(request: PostMarketplaceListing, onResult: (RetrofitResult<MarketplaceListing>) -> Unit) {
            call({ postMarketplaceAd(request) }, onResult)
        }

        /**
         * The same endpoint both adds and removes a bookmark; pass false to remove it.
         */
        fun postMarketplaceAdsBookmark(id: Int, bookmark: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postMarketplaceAdsBookmark(id, bookmark) }, onResult)
        }

        /**
         * Unlike the seller review, the buyer review names the buyer, since the listing alone is
         * passed on its own in the seller case. Comments and images may be null.
         */
        fun postMarketplaceBuyerReview(
            listingId: Int,
            buyerId: Int,
            rating: Int,
            comments: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ postMarketplaceBuyerReview(listingId, buyerId, rating, comments, images) }, onResult)
        }

        fun postMarketplaceSellerReview(
            listingId: Int,
            rating: Int,
            comments: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ postMarketplaceSellerReview(listingId, rating, comments, images) }, onResult)
        }

        fun postMeReferralCode(referralCode: String, onResult: (RetrofitResult<PostMeReferralCodeResponse>) -> Unit) {
            call({ postMeReferralCode(referralCode) }, onResult)
        }

        fun postMeRequestEmail(onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postMeRequestEmail() }, onResult)
        }

        fun postMeSurvey(surveyId: Int, answers: Array<String>, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postMeSurvey(surveyId, answers) }, onResult)
        }

        fun postSellerApplicationToken(onResult: (RetrofitResult<UtilityTokenResponse>) -> Unit) {
            call({ postSellerApplicationToken() }, onResult)
        }

        fun postServiceRequest(
            serviceRequest: Request,
            images: Map<Int, AssetImage>,
            placeholders: List<PhotoPlaceholder>?,
            listingId: Int?,
            qrCodeString: String?,
            onResult: (RetrofitResult<Request>) -> Unit,
        ) {
            call({ postServiceRequest(serviceRequest, images, placeholders, listingId, qrCodeString) }, onResult)
        }

        fun postServiceRequestMessage(
            requestId: Int,
            content: String,
            onResult: (RetrofitResult<RequestMessage>) -> Unit,
        ) {
            call({ postServiceRequestMessage(requestId, content) }, onResult)
        }

        fun postServiceRequestPhoto(
            requestId: Int,
            userRemarks: String?,
            images: Map<Int, AssetImage>,
            placeholders: List<PhotoPlaceholder>?,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit,
        ) {
            call({ postServiceRequestPhoto(requestId, userRemarks, images, placeholders) }, onResult)
        }

        fun postSocialPost(
            post: SocialPost,
            hashtags: List<SocialPostHashtag>,
            images: List<AssetImage>,
            onResult: (RetrofitResult<SocialPost>) -> Unit,
        ) {
            call({ postSocialPost(post, hashtags, images) }, onResult)
        }

        fun postSocialPostComment(postId: Int, comment: String, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postSocialPostComment(postId, comment) }, onResult)
        }

        /**
         * As with bookmarks, like = false goes through this same call to undo a like.
         */
        fun postSocialPostLike(postId: Int, like: Boolean, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            call({ postSocialPostLike(postId, like) }, onResult)
        }

        fun postTagPlanOrder(request: PostTagPlanOrder, onResult: (RetrofitResult<TagPlanOrder>) -> Unit) {
            call({ postTagPlanOrder(request) }, onResult)
        }

        /**
         * Both discountCode and paymentMethod may be null, and they are forwarded as null.
         */
        fun postTokenPlanOrder(planId: Int, discountCode: String?, paymentMethod: PaymentMethod?, onResult: (RetrofitResult<TokenPlanOrder>) -> Unit) {
            call({ postTokenPlanOrder(planId, discountCode, paymentMethod) }, onResult)
        }

        // Signs in with whichever credential the request carries: password, then Facebook, then Google.
        fun postUser(request: PostUser, onResult: (RetrofitResult<Boolean>) -> Unit) {
            // A blank value counts as absent, so an empty password falls through to the Facebook
            // token. With no usable credential the method throws before any request is made, and
            // onResult is never called.
            when{
                !request.password.isNullOrBlank() ->
                    call({ postUser(request) }, postUserHandler(onResult))
                !request.facebookToken.isNullOrBlank() ->
                    call({ postUserWithFacebook(request) }, postUserHandler(onResult))
                !request.googleAuthCode.isNullOrBlank() ->
                    call({ postUserWithGoogle(request) }, postUserHandler(onResult))
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Turns the token response into a plain Boolean result, so callers never receive the token
         * itself. Error, Exception and Failure keep their payload, code or throwable unchanged,
         * and only their type parameter changes.
         */
        private fun postUserHandler(onResult: (RetrofitResult<Boolean>) -> Unit): (RetrofitResult<AccessTokenResponse>) -> Unit = {
            when(it){
                is RetrofitResult.Success -> {
                    // This runs before onResult, so the caller's callback already runs with the
                    // new credential stored.
                    SessionCredential.setTokenCredentialThenNotify(it.data)
                    // On success the value is always true; a failed sign-in only ever arrives as
                    // one of the other result types.
                    onResult(RetrofitResult.Success(true))
                }
                is RetrofitResult.Exception -> onResult(RetrofitResult.Exception(it.data, it.code))
                is RetrofitResult.Error -> onResult(RetrofitResult.Error(it.error, it.code))
                is RetrofitResult.Failure -> onResult(RetrofitResult.Failure(it.throwable))
            }
        }

        fun postUserChat(marketplaceListingId: Int, onResult: (RetrofitResult<Chat>) -> Unit) {
            call({ postUserChat(marketplaceListingId) }, onResult)
        }

        fun postUserChatMessage(
            chatId: Int,
            content: String?,
            images: List<AssetImage>?,
            onResult: (RetrofitResult<MarketplaceMessage>) -> Unit,
        ) {
            call({ postUserChatMessage(chatId, content, images) }, onResult)
        }

        fun postUserChatMessageOfferAccept(chatId: Int, onResult: (RetrofitResult<MarketplaceMessage>) -> Unit) {
            call({ postUserChatMessageOfferAccept(chatId) }, onResult)
        }

        fun postUserChatMessageOfferCancel(chatId: Int, onResult: (RetrofitResult<MarketplaceMessage>) -> Unit) {
            call({ postUserChatMessageOfferCancel(chatId) }, onResult)
        }

    }
}
