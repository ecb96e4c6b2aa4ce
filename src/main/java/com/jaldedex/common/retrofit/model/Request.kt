/*
 * Holds one service request as the API returns it, for JSON decoding with Moshi and for passing
 * between Android components as a Parcelable. A request arrives whole through the generated
 * adapter, or is started on the device by one of the two secondary constructors, which fill only
 * catalog ids, currency and title and set every other field to a zero, false, null or current-time
 * default. The members declared in the body only read fields and return derived values:
 * certificate readiness, a service-level time window, review state, flattened images,
 * de-duplicated masked authenticator profiles and a smaller snippet object.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.StringList
import com.github.fennoza.android.moshi.TinyintBool
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.listOfNotBlank
import com.github.fennoza.android.util.mapNotNullOrEmpty
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Request(

    override var id: Int,

    @Json(name = "uuid") override var sid: String,

    @Json(name = "user_id") override var userId: Int,

    @Json(name = "marketplace_ad_id") var listingId: Int?,

    @Json(name = "seller_service_request_id") var originRequestId: Int?,

    @Json(name = "checker_id") override var authenticatorId: Int?,

    @Json(name = "service_set_id") override var serviceSetId: Int?,

    @Json(name = "service_guideline_set_id") override var serviceGuidelineSetId: Int,

    @Json(name = "category_id") override var categoryId: Int,

    @Json(name = "brand_id") override var brandId: Int,

    @Json(name = "model_id") override var modelId: Int,

    @Json(name = "product_sku") override var productSku: String?,

    @Json(name = "product_sku_id") override var productSkuId: Int?,

    @Json(name = "product_title") override var productTitle: String?,

    @Json(name = "search_keyword") override var searchKeyword: String?,

    @Json(name = "service_level_snapshot")
    @Archived override var serviceLevel: ServiceLevel?,

    @Json(name = "service_level_credit") override var serviceLevelToken: BigDecimal,

    @Json(name = "service_level_minute") override var serviceLevelMinute: Int, // minutes

    @Json(name = "certificate_owner_name") var certOwnerName: String?,

    @Json(name = "user_custom_code") override var customCode: String?,

    @Json(name = "legit_tag_id") override var tagId: Int?,

    @Json(name = "legit_tag_uuid") override var tagSid: String?,

    @Json(name = "service_extra_service_snapshot")
    @Archived override var extraServices: List<ExtraService>?,

    @Json(name = "service_extra_service_credit") override var extraServicesToken: BigDecimal?,

    @Json(name = "service_request_promotion_snapshot")
    @Archived override var promotion: RequestPromotion?,

    @Json(name = "service_request_promotion_id") override var promotionId: Int?,

    @Json(name = "service_request_promotion_credit") override var promotionToken: BigDecimal?,

    @Json(name = "credit_required") override var token: BigDecimal,

    @Json(name = "user_remark") override var userRemarks: String?,

    @Json(name = "checker_remark") var checkerRemarks: String?,

    override var status: RequestStatus,

    override var result: com.jaldedex.common.retrofit.enums.RequestResult?,

    @Json(name = "fake_rating") override var replicaScore: Int?,

    @Json(name = "checker_count_required") override var authenticatorCountRequired: Int,

    @Json(name = "result_conflict") @TinyintBool override var resultConflict: Boolean?,

    @Json(name = "additional_photo_requested") @TinyintBool override var additionalPhotoRequested: Boolean,

    @Json(name = "check_delayed") @TinyintBool override var delayed: Boolean,

    @Json(name = "cover_image_url") override var _coverImageUrl: String?,

    @Json(name = "nft_certificate_image_url") var certificateImageUrl: String?,

    @Json(name = "user_unread_message_count") override var userUnreadCount: Int?,

    @Json(name = "checker_unread_message_count") override var authenticatorUnreadCount: Int?,

    @Json(name = "message_count") override var messageCount: Int?,

    @Json(name = "comment_count") override var commentCount: Int?,

    @Json(name = "like_count") override var likeCount: Int?,

    @Json(name = "user_review_overall") var reviewRatingOverall: Int?,

    @Json(name = "user_review_rating_speed") var reviewRatingSpeed: Int?,

    @Json(name = "user_review_rating_result") var reviewRatingResult: Int?,

    @Json(name = "user_review_rating_attitude") var reviewRatingAttitude: Int?,

    @Json(name = "user_review_remark") var reviewRemarks: String?,

    @Json(name = "user_read") @TinyintBool var read: Boolean?,

    @Json(name = "user_read_at") var readAt: Date?,

    @TinyintBool override var refunded: Boolean,

    @TinyintBool var sellable: Boolean,

    @Json(name = "nft_certificate_minted") @TinyintBool var certificateMinted: Boolean?,

    @Json(name = "service_extra_service_purchased") @TinyintBool override var extraServicesPurchased: Boolean,

    @Json(name = "service_extra_service_nft_certificate_purchased") @TinyintBool var extraServicesNftCertificatePurchased: Boolean?,

    @Json(name = "service_extra_service_insurance_purchased") @TinyintBool var extraServicesInsurancePurchased: Boolean?,

    @Json(name = "service_extra_service_code_checking_purchased") @TinyintBool var extraServicesCodeCheckingPurchased: Boolean?,

    @Json(name = "code_checking_enabled") @TinyintBool var codeCheckingEnabled: Boolean?,

    @Json(name = "code_checking_handled") @TinyintBool var codeCheckingHandled: Boolean?,

    @TinyintBool override var public: Boolean,

    @TinyintBool override var enabled: Boolean,

    @Json(name = "checker_lock_expired_at") override var lockExpiredAt: Date?,

    @Json(name = "expired_at") override var expiredAt: Date,

    @Json(name = "handled_at") override var handledAt: Date?,

    @Json(name = "completed_at") override var completedAt: Date?,

    @Json(name = "nft_certificate_minted_at") var certificateMintedAt: Date?,

    @Json(name = "created_at") override var createdAt: Date,

    @Json(name = "updated_at") override var updatedAt: Date,

    // Relationships
    @Json(name = "service_request_result") override var results: List<RequestResult>?,

    @Json(name = "service_request_image") override var images: List<RequestImage>?,

    @Json(name = "product_category") var category: Category?,

    @Json(name = "product_brand") var brand: Brand?,

    @Json(name = "product_model") var model: Model?,

    @Json(name = "service_request_additional") var additionals: List<RequestAdditional>?,

    @Json(name = "service_request_log") var logs: List<RequestLog>?,

    @Json(name = "product_source_type") var sourceType: String?,

    @Json(name = "product_source_remark") var sourceRemarks: String?,

    @Json(name = "product_source_currency") var sourceCurrency: StripeCurrency?,

    @Json(name = "product_source_price") var sourcePrice: BigDecimal?,

    @Json(name = "seller_service_request") var originRequestSnippet: RequestServiceSetSnippet?,

    // Code Checking
    @Json(name = "code_checking_image_urls") @StringList var codeCheckingImages: List<String>?
): Authentication<RequestImage> {

    // Starts a request from a catalog Model: categoryId, brandId and modelId come from the model,
    // and the category, brand and model objects are kept so screens can show them without another
    // lookup. The title is built by listOfNotBlank from the brand title and the model title,
    // joined with " - ". For example, brand "Alpha" and model "Beta" give "Alpha - Beta", and if
    // only one of them survives the filter it is used alone, with no separator. Status is
    // AUTHENTICATOR_PENDING, both token amounts are zero, and expiredAt, createdAt and updatedAt
    // each read the clock in a separate Date() call, so they can differ by a millisecond.
    constructor(model: Model, currency: StripeCurrency) : this(
        id = 0,
        sid = "00000000000000",
        userId = 0,

        listingId = null,
        originRequestId = null,
        authenticatorId = null,
        serviceSetId = null,
        serviceGuidelineSetId = 0,

        categoryId = model.categoryId,
        brandId = model.brandId,
        modelId = model.id,

        productSku = null,
        productSkuId = null,

        productTitle = listOfNotBlank(model.brand?._title, model._title).joinToString(separator = " - "),

        searchKeyword = null,

        serviceLevel = null,
        serviceLevelToken = BigDecimal.ZERO,
        serviceLevelMinute = 0,

        certOwnerName = null,

        customCode = null,

        tagId = null,
        tagSid = null,

        extraServices = null,
        extraServicesToken = null,

        promotion = null,
        promotionId = null,
        promotionToken = null,

        token = BigDecimal.ZERO,

        userRemarks = null,

        checkerRemarks = null,

        status = RequestStatus.AUTHENTICATOR_PENDING,
        result = null,

        replicaScore = null,
        authenticatorCountRequired = 0,
        resultConflict = null,

        additionalPhotoRequested = false,
        delayed = false,

        _coverImageUrl = null,
        certificateImageUrl = null,

        userUnreadCount = null,
        authenticatorUnreadCount = null,

        messageCount = null,
        commentCount = null,

        likeCount = null,

        reviewRatingOverall = null,
        reviewRatingSpeed = null,
        reviewRatingResult = null,
        reviewRatingAttitude = null,
        reviewRemarks = null,

        read = null,
        readAt = null,

        refunded = false,

        sellable = false,

        certificateMinted = null,

        extraServicesPurchased = false,
        extraServicesNftCertificatePurchased = null,
        extraServicesInsurancePurchased = null,
        extraServicesCodeCheckingPurchased = null,

        codeCheckingEnabled = null,
        codeCheckingHandled = null,

        public = false,
        enabled = false,

        lockExpiredAt = null,
        expiredAt = Date(),
        handledAt = null,
        completedAt = null,
        certificateMintedAt = null,
        createdAt = Date(),
        updatedAt = Date(),

        results = null,
        images = null,

        category = model.category,
        brand = model.brand,
        model = model,

        additionals = null,
        logs = null,

        sourceType = null,
        sourceRemarks = null,
        sourceCurrency = currency,
        sourcePrice = null,

        originRequestSnippet = null,

        codeCheckingImages = null
    )

    // Builds the same defaults as the Model-based constructor, but from bare ids. Because of that,
    // category, brand and model stay null, and anything that reads those objects on a draft made
    // this way gets null. The title is stored exactly as passed and defaults to null. No separator
    // or brand prefix is added here.
    constructor(categoryId: Int, brandId: Int, modelId: Int, currency: StripeCurrency, title: String? = null) : this(
        id = 0,
        sid = "00000000000000",
        userId = 0,

        listingId = null,
        originRequestId = null,
        authenticatorId = null,
        serviceSetId = null,
        serviceGuidelineSetId = 0,

        categoryId = categoryId,
        brandId = brandId,
        modelId = modelId,

        productSku = null,
        productSkuId = null,

        productTitle = title,

        searchKeyword = null,

        serviceLevel = null,
        serviceLevelToken = BigDecimal.ZERO,
        serviceLevelMinute = 0,

        certOwnerName = null,

        customCode = null,

        tagId = null,
        tagSid = null,

        extraServices = null,
        extraServicesToken = null,

        promotion = null,
        promotionId = null,
        promotionToken = null,

        token = BigDecimal.ZERO,

        userRemarks = null,

        checkerRemarks = null,

        status = RequestStatus.AUTHENTICATOR_PENDING,
        result = null,

        replicaScore = null,
        authenticatorCountRequired = 0,
        resultConflict = null,

        additionalPhotoRequested = false,
        delayed = false,

        _coverImageUrl = null,
        certificateImageUrl = null,

        userUnreadCount = null,
        authenticatorUnreadCount = null,

        messageCount = null,
        commentCount = null,

        likeCount = null,

        reviewRatingOverall = null,
        reviewRatingSpeed = null,
        reviewRatingResult = null,
        reviewRatingAttitude = null,
        reviewRemarks = null,

        read = null,
        readAt = null,

        refunded = false,

        sellable = false,

        certificateMinted = null,

        extraServicesPurchased = false,
        extraServicesNftCertificatePurchased = null,
        extraServicesInsurancePurchased = null,
        extraServicesCodeCheckingPurchased = null,

        codeCheckingEnabled = null,
        codeCheckingHandled = null,

        public = false,
        enabled = false,

        lockExpiredAt = null,
        expiredAt = Date(),
        handledAt = null,
        completedAt = null,
        certificateMintedAt = null,
        createdAt = Date(),
        updatedAt = Date(),

        results = null,
        images = null,

        category = null,
        brand = null,
        model = null,

        additionals = null,
        logs = null,

        sourceType = null,
        sourceRemarks = null,
        sourceCurrency = currency,
        sourcePrice = null,

        originRequestSnippet = null,

        codeCheckingImages = null
    )

    // True only when certificateMinted is exactly true and certificateMintedAt is set to a time
    // strictly before now. A null flag, a null timestamp or a mint time still in the future each
    // give false. For example, a mint time one second ahead of the clock returns false until that
    // second has passed.
    fun certificateReady() =
        certificateMinted == true && certificateMintedAt?.time?.let { Date().time > it } == true

    // A closed Date range that starts at createdAt and ends serviceLevelMinute minutes later,
    // converting minutes to milliseconds with 60 * 1000. For example, 90 minutes adds 5,400,000 ms
    // to createdAt. With 0 minutes the range holds createdAt alone. The range is recomputed on
    // every read, so changes to createdAt or serviceLevelMinute show up at once.
    val serviceLevelMinuteRange
        get() = createdAt..Date(createdAt.time + serviceLevelMinute * 60 * 1000)

    /**
     * Indicate whether the user has not yet left a review
     */
    val isNotRated
        get() = reviewRatingOverall == null && reviewRatingSpeed == null && reviewRatingResult == null && reviewRatingAttitude == null

    /**
     * Flattens images into list
     */
    fun imagesMarked(): List<RequestImage>? {
        // Collects each image's markedImages through mapNotNullOrEmpty and concatenates the
        // resulting lists in the order of images. If images is null, the safe calls short-circuit
        // and the result is null.
        return images?.mapNotNullOrEmpty { it.markedImages }?.flatten()
    }

    // Merges the masked authenticator profiles attached to results with those attached to
    // additionals, and removes repeats by name.
    override fun maskedAuthenticators(): List<MaskedAuthenticatorProfile>? {
        // listOfNotNull drops whichever source list is null, and flatten puts result profiles
        // ahead of additional ones. A null from takeIfTruthy stops the chain through ?. and
        // returns null. distinctBy keeps the first profile for each name, so a result entry wins
        // over an additional entry with the same name. For example, results [A, B] and additionals
        // [B, C] give [A, B, C].
        return listOfNotNull(
            results?.map { it.maskedAuthenticator },
            additionals?.map { it.maskedAuthenticator }
        )
            .flatten()
            .takeIfTruthy()
            ?.distinctBy { it.name }
    }

    // Passes arguments by position, so their order must match the RequestServiceSetSnippet
    // constructor's parameter order. Reordering fields there without updating this call can
    // silently swap values of the same type, such as categoryId and brandId, or completedAt and
    // createdAt. The images list reference is passed as it stands, without flattening or marking.
    fun toSnippet() =
        RequestServiceSetSnippet(
            id,
            sid,
            categoryId,
            brandId,
            modelId,
            productSku,
            productTitle,
            completedAt,
            createdAt,
            category,
            brand,
            model,
            images
        )

    // Path parameter names of the host-root endpoints
    object URLParam {
        // Declared const so it can be used inside annotation arguments, which accept only
        // compile-time constants. It must match the placeholder name used in the endpoint path.
        const val ID = "id"
    }
}
