/*
 * Holds one case as decoded from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable, exposing it through the Authentication<RequestImage> interface. The
 * @Json names map snake_case keys onto the Kotlin properties. Constructor defaults such as zero
 * tokens, true for public and enabled, and the current time for expiredAt and updatedAt fill any
 * key the payload omits. The four raw nullable ids are kept as underscore-prefixed constructor
 * properties, and the body presents them to the interface as non-null Ints.
 */
package com.jaldedex.common.retrofit.model

import com.github.fennoza.android.moshi.TinyintBool
import com.jaldedex.common.retrofit.enums.RequestStatus
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A stripped-down case.
 *
 * @property _brandId Brand ID.
 * @property _categoryId Category ID.
 * @property category Category.
 * @property brand Brand.
 * @property model Model.
 * @property _userId User ID.
 * @property _coverImageUrl Cover image URL.
 * @property public `true` if public. `false` if not.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CaseStripped(

    override var id: Int = 0,

    @Json(name = "uuid")
    override var sid: String,

    @Json(name = "category_id")
    var _categoryId: Int?,

    @Json(name = "brand_id")
    var _brandId: Int?,

    @Json(name = "model_id")
    var _modelId: Int?,

    @Json(name = "user_id")
    var _userId: Int?,

    @Json(name = "checker_id")
    override var authenticatorId: Int?,

    override var status: RequestStatus,

    override var result: com.jaldedex.common.retrofit.enums.RequestResult?,

    @Json(name = "fake_rating")
    override var replicaScore: Int?,

    @Json(name = "service_level_minute")
    override var serviceLevelMinute: Int,

    @Json(name = "cover_image_url")
    override var _coverImageUrl: String?,

    @Json(name = "created_at")
    override var createdAt: Date,

    @Json(name = "completed_at")
    override var completedAt: Date?,

    @Json(name = "service_request_result")
    override var results: List<RequestResult>? = null,

    @Json(name = "service_request_image")
    override var images: List<RequestImage>? = null,

    @Json(name = "product_category")
    var category: TitledIcon?,

    @Json(name = "product_brand")
    var brand: TitledIcon?,

    @Json(name = "product_model")
    var model: TitledIcon?,

    var user: Profile?,

    @Json(name = "user_liked")
    var liked: Boolean?,

    @Json(name = "serivce_request_highlighted")
    var highlight: CaseStrippedHighlight?,

    override var serviceSetId: Int? = null,

    override var serviceGuidelineSetId: Int = 0,

    override var productSku: String? = null,

    override var productSkuId: Int? = null,

    override var productTitle: String? = null,

    override var searchKeyword: String? = null,

    override var serviceLevel: ServiceLevel? = null,

    override var serviceLevelToken: BigDecimal = BigDecimal.ZERO,

    override var customCode: String? = null,

    override var tagId: Int? = null,

    override var tagSid: String? = null,

    override var extraServices: List<ExtraService>? = null,

    override var extraServicesToken: BigDecimal? = null,

    override var promotion: RequestPromotion? = null,

    override var promotionId: Int? = null,

    override var promotionToken: BigDecimal? = null,

    override var token: BigDecimal = BigDecimal.ZERO,

    override var userRemarks: String? = null,

    override var authenticatorCountRequired: Int = 0,

    @TinyintBool
    override var resultConflict: Boolean? = null,

    @TinyintBool
    override var additionalPhotoRequested: Boolean = false,

    @TinyintBool
    override var delayed: Boolean = false,

    override var userUnreadCount: Int? = null,

    override var authenticatorUnreadCount: Int? = null,

    override var messageCount: Int? = null,

    override var commentCount: Int? = null,

    override var likeCount: Int? = null,

    @TinyintBool
    override var refunded: Boolean = false,

    @TinyintBool
    override var extraServicesPurchased: Boolean = false,

    @TinyintBool
    override var `public`: Boolean = true,

    @TinyintBool
    override var enabled: Boolean = true,

    override var lockExpiredAt: Date? = null,

    override var expiredAt: Date = Date(),

    override var handledAt: Date? = null,

    override var updatedAt: Date = Date()

) : Authentication<RequestImage> {

    // Reads the nullable _brandId and returns 0 when it is null, so a payload with brand_id null
    // or absent yields brandId 0 instead of a null. Setting brandId writes straight to _brandId,
    // which leaves a non-null value there afterwards. The property has no backing field of its
    // own, so Parcelize and the data-class equality still cover the value through _brandId.
    override var brandId: Int
        get() = _brandId ?: 0
        set(value) { _brandId = value }

    // Works the same way for _categoryId: a null category_id reads as 0, and assigning 7 stores 7
    // in _categoryId.
    override var categoryId: Int
        get() = _categoryId ?: 0
        set(value) { _categoryId = value }

    // Maps a null _modelId to 0 on read, and writes to _modelId on assignment.
    override var modelId: Int
        get() = _modelId ?: 0
        set(value) { _modelId = value }

    // Maps a null _userId to 0 on read, and writes to _userId on assignment. The nested user
    // Profile is a separate field that this property does not touch.
    override var userId: Int
        get() = _userId ?: 0
        set(value) { _userId = value }

}
