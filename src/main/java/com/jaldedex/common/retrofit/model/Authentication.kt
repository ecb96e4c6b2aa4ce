/*
 * Describes an authentication request as a parcelable record of ids, pricing tokens, service
 * level, results, status, images and timestamps, with helpers that turn those values into display
 * text, colors and drawables. The helpers read stored fields directly: serviceLevelHour and
 * serviceLevelTimeout build on serviceLevelMinute, resultsSummary and maskedAuthenticators walk
 * results, and the replica score helpers key off replicaScore. Methods taking Context or Resources
 * only look up resources, so they keep no state and can be called in any order.
 */
package com.jaldedex.common.retrofit.model

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.getDrawableCompat
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R.color
import com.jaldedex.common.R.drawable
import com.jaldedex.common.R.plurals
import com.jaldedex.common.R.string
import com.jaldedex.common.retrofit.enums.RequestStatus
import com.jaldedex.common.retrofit.model.i18n.Token
import com.jaldedex.common.retrofit.model.image.AuthenticationImage
import com.jaldedex.common.retrofit.model.image.RequestCoverImage
import java.math.BigDecimal
import java.util.Date

interface Authentication<T : AuthenticationImage> : Parcelable, Token, RequestCoverImage,
    IntId {
    override var id: Int
    override var token: BigDecimal

    var brandId: Int
    var categoryId: Int
    var customCode: String?
    var productSku: String?
    var productTitle: String?

    var authenticatorId: Int?
    var authenticatorCountRequired: Int
    var serviceGuidelineSetId: Int
    var serviceSetId: Int?
    var tagId: Int?
    var tagSid: String?
    var resultConflict: Boolean?
    var modelId: Int
    var promotionId: Int?
    var promotion: RequestPromotion?
    var promotionToken: BigDecimal?
    var productSkuId: Int?
    var userId: Int
    var serviceLevel: ServiceLevel?
    var serviceLevelMinute: Int
    /**
     * Integer division truncates, so 150 minutes gives 2 and 59 minutes gives 0.
     */
    val serviceLevelHour: Int get() = serviceLevelMinute / 60
    var serviceLevelToken: BigDecimal
    var extraServicesToken: BigDecimal?
    var extraServices: List<ExtraService>?
    var extraServicesPurchased: Boolean
    /**
     * Matches by id rather than by object equality, and a null list counts as not containing the
     * service.
     */
    fun extraServicesContains(extraService: ExtraService): Boolean =
        extraServices?.any { it.id == extraService.id } ?: false
    var additionalPhotoRequested: Boolean

    var result: com.jaldedex.common.retrofit.enums.RequestResult?
    var results: List<RequestResult>?
    var replicaScore: Int?
    fun resultsSummary(): String? = results?.map { it.summary }?.filterNotNull()?.filter {
        it.isNotEmpty()
    }?.distinct()?.joinToString("\n")?.trim()

    var refunded: Boolean

    var status: RequestStatus
    /**
     * The status enum's key is used as a string resource id.
     */
    fun status(r: Resources): String = r.getString(status.key)

    var delayed: Boolean
    var enabled: Boolean
    var userRemarks: String?
    var images: List<T>?
    var sid: String
    /**
     * Keeps the last 8 characters, or the whole sid when it is shorter.
     */
    fun sidShort(): String = sid.takeLast(8)

    var likeCount: Int?
    var commentCount: Int?
    var searchKeyword: String?
    var lockExpiredAt: Date?

    var messageCount: Int?
    var userUnreadCount: Int?
    var authenticatorUnreadCount: Int?

    override var _coverImageUrl: String?

    fun maskedAuthenticators(): List<MaskedAuthenticatorProfile>? = results?.map { it.maskedAuthenticator }?.takeIfTruthy()?.distinctBy { it.name }
    /**
     * Joins the distinct names with commas, and falls back to an empty string when the chain
     * yields null.
     */
    fun maskedAuthenticatorNames(): String = maskedAuthenticators()?.joinToString(", ") { it.name }?.takeIfTruthy() ?: ""

    var completedAt: Date?
    var handledAt: Date?
    var expiredAt: Date
    var createdAt: Date
    var updatedAt: Date
    var public: Boolean

    fun replicaScoreColor(context: Context): Int = replicaScoreColor(context, replicaScore ?: 0)

    // Levels above the current replica score use the base color
    fun replicaScoreColor(context: Context, score: Int): Int = when {
        score > (replicaScore ?: 0) -> context.getColorCompat(color.replica_score_0)
        // At or below the current score, levels 1 to 9 each get their own color and 10 to 99999
        // share one, while 0, negatives and larger values get the base color. For example, with
        // replicaScore 5, score 3 gives replica_score_3 and score 7 is caught by the branch above.
        score == 1 -> context.getColorCompat(color.replica_score_1)
        score == 2 -> context.getColorCompat(color.replica_score_2)
        score == 3 -> context.getColorCompat(color.replica_score_3)
        score == 4 -> context.getColorCompat(color.replica_score_4)
        score == 5 -> context.getColorCompat(color.replica_score_5)
        score == 6 -> context.getColorCompat(color.replica_score_6)
        score == 7 -> context.getColorCompat(color.replica_score_7)
        score == 8 -> context.getColorCompat(color.replica_score_8)
        score == 9 -> context.getColorCompat(color.replica_score_9)
        score in 10 until 100000 -> context.getColorCompat(color.replica_score_10)
        else -> context.getColorCompat(color.replica_score_0)
    }

    /**
     * Buckets scores into five bars, with 0 to 2 on the first and then two scores per bar, so 6
     * gives level_3; null, negatives and values past 99999 fall back to level_1.
     */
    fun replicaScoreBar(context: Context): Drawable = when (replicaScore) {
        0, 1, 2 -> context.getDrawableCompat(drawable.level_1)
        3, 4 -> context.getDrawableCompat(drawable.level_2)
        5, 6 -> context.getDrawableCompat(drawable.level_3)
        7, 8 -> context.getDrawableCompat(drawable.level_4)
        in 9..99999 -> context.getDrawableCompat(drawable.level_5)
        else -> context.getDrawableCompat(drawable.level_1)
    }

    /**
     * A null score, 0 and out-of-range values all share the description for 0.
     */
    fun replicaScoreDescription(r: Resources): String = when (replicaScore) {
        1 -> r.getString(string.replica_score_description_1)
        2 -> r.getString(string.replica_score_description_2)
        3 -> r.getString(string.replica_score_description_3)
        4 -> r.getString(string.replica_score_description_4)
        5 -> r.getString(string.replica_score_description_5)
        6 -> r.getString(string.replica_score_description_6)
        7 -> r.getString(string.replica_score_description_7)
        8 -> r.getString(string.replica_score_description_8)
        9 -> r.getString(string.replica_score_description_9)
        in 10..99999 -> r.getString(string.replica_score_description_10)
        else -> r.getString(string.replica_score_description_0)
    }

    /**
     * Shows hours once there is at least one full hour and drops the leftover minutes, so 90
     * minutes reads as 1 hour. Below 60 it shows minutes, and the count also selects the plural
     * form.
     */
    fun serviceLevelTimeout(r: Resources): String = if (serviceLevelHour > 0) {
        r.getQuantityString(plurals.x_hours, serviceLevelHour, serviceLevelHour)
    } else {
        r.getQuantityString(plurals.x_minutes, serviceLevelMinute, serviceLevelMinute)
    }
}
