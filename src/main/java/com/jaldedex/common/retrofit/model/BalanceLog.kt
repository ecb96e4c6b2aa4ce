/*
 * Models one balance-change entry that Moshi reads from JSON and that Android components pass
 * around as a Parcelable, and turns it into display text and a color. title picks a localized
 * label from the entry type and appends lottery, service-request or tag details from the nullable
 * linked records. tokenColor and tokenString each compare the token amount with zero to choose a
 * color and a sign prefix. The methods only read properties, so they can be called in any order.
 */
package com.jaldedex.common.retrofit.model

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getColorCompat
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R
import com.jaldedex.common.retrofit.enums.BalanceLogType
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BalanceLog(
    override var id: Int,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "type") var type: BalanceLogType,
    @Json(name = "credit_plan_snapshot") @Archived var tokenPlan: TokenPlanCompat?,
    @Json(name = "credit_plan_gift_card_id") var tokenPlanGiftCardId: Int?,
    @Json(name = "transaction_id") var transactionId: Int?,
    @Json(name = "service_request_id") var requestId: Int?,
    @Json(name = "lottery_event_id") var lotteryId: Int?,
    @Json(name = "lottery_ticket_count") var lotteryTicketCount: Int?,
    @Json(name = "referee_user_id") var refereeUserId: Int?,
    @Json(name = "credit") var token: BigDecimal,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date,
    @Json(name = "service_request") var request: Request?,
    var transaction: TokenPlanTransaction?,
    @Json(name = "legit_tag_order") var tagPlanTransaction: TagPlanTransaction?,
) : IntId, Parcelable {
    /**
     * The when is an expression over an enum with no else branch, so adding a BalanceLogType
     * constant stops compilation until it gets a branch here.
     */
    fun title(r: Resources): String = when (type) {
        BalanceLogType.CREDIT_PLAN_PURCHASE -> r.s(type.key)
        BalanceLogType.CREDIT_PLAN_GIFT_CARD -> r.s(type.key)
        BalanceLogType.EMAIL_VERIFICATION_REWARD -> r.s(type.key)
        // The suffix depends only on lotteryId being non-null; for example, lotteryId 12 with a
        // count of 3 gives " – #12 (x3)".
        BalanceLogType.LOTTERY_TICKET_PURCHASE -> r.s(type.key) +
                if (lotteryId != null) " – #$lotteryId (x$lotteryTicketCount)" else ""
        BalanceLogType.LOTTERY_PRIZE -> r.s(type.key)
        BalanceLogType.MARKETPLACE_NEW_LISTING -> r.s(type.key)
        BalanceLogType.MARKETPLACE_CANCEL_REFUND -> r.s(type.key)
        BalanceLogType.REFERRER_COMMISSION -> r.s(type.key)
        BalanceLogType.REFEREE_COMMISSION -> r.s(type.key)
        BalanceLogType.REFERRER_REGISTRATION_REWARD -> r.s(type.key)
        BalanceLogType.REFEREE_REGISTRATION_REWARD -> r.s(type.key)
        // The product title is added when present, and a second line lists every extra service's
        // title, comma-separated, only when the list is non-empty.
        BalanceLogType.SERVICE_REQUEST_CREATE -> r.s(type.key) +
                (request?.productTitle?.let { " – $it" } ?: "") +
                (request?.extraServices?.takeUnless { it.isEmpty() }?.let {
                    buildString {
                        append("\n")
                        append(r.s(R.string.additional_services))
                        append(" – ")
                        append(it.map { it.title(r) }.joinToString())
                    }
                } ?: "")
        // Unlike creation, refunds leave out services flagged as certificate or insurance; a null
        // flag counts as not flagged. If every service is filtered out, the extra line is left
        // off.
        BalanceLogType.SERVICE_REQUEST_REFUND -> r.s(type.key) +
                (request?.productTitle?.let { " – $it" } ?: "") +
                (request?.extraServices
                    ?.filter { it.isCertificate != true && it.isInsurance != true }
                    ?.takeUnless { it.isEmpty() }
                    ?.let {
                        buildString {
                            append("\n")
                            append(r.s(R.string.additional_services))
                            append(" – ")
                            append(it.map { it.title(r) }.joinToString())
                        }
                    } ?: "")
        BalanceLogType.SERVICE_REQUEST_COMPARISON_REPORT_CREATE -> r.s(type.key)
        BalanceLogType.TASK_COMPLETION_REWARD -> r.s(type.key)
        BalanceLogType.EXTRA_SERVICE_INSURANCE_REFUND -> r.s(type.key)
        BalanceLogType.EXTRA_SERVICE_CERTIFICATE_REFUND -> r.s(type.key)
        BalanceLogType.EXTRA_SERVICE_CODE_CHECKING_REFUND -> r.s(type.key)
        // Every case-sensitive "AUTHENTICATION" in the localized text becomes KICKS or LUXE
        // according to the tag order type; a null or other type keeps the text as it is.
        BalanceLogType.LEGIT_TAG_ORDER -> r.s(type.key).let {
            when (tagPlanTransaction?.type) {
                LegitTagType.KICKS -> it.replace("AUTHENTICATION", "KICKS")
                LegitTagType.LUXE -> it.replace("AUTHENTICATION", "LUXE")
                else -> it
            }
        }
        BalanceLogType.LEGIT_TAG_REFUND -> r.s(type.key).let {
            when (tagPlanTransaction?.type) {
                LegitTagType.KICKS -> it.replace("AUTHENTICATION", "KICKS")
                LegitTagType.LUXE -> it.replace("AUTHENTICATION", "LUXE")
                else -> it
            }
        }
        BalanceLogType.OTHER -> r.s(type.key)
    }

    /**
     * compareTo ignores BigDecimal scale, so 0.00 counts as zero and gets the neutral color, while
     * equals would treat it as different from ZERO.
     */
    fun tokenColor(context: Context): Int = context.getColorCompat(
        when (token.compareTo(BigDecimal.ZERO)) {
            1 -> R.color.lc_balance_positive
            -1 -> R.color.lc_balance_negative
            else -> R.color.color_on_background
        }
    )

    /**
     * Only amounts above zero get an explicit "+"; zero gets no prefix. The token is passed to the
     * plural lookup both as the BigDecimal and as a float.
     */
    fun tokenString(r: Resources): String = when {
        token.compareTo(BigDecimal.ZERO) > 0 -> "+"
        else -> ""
    } + r.f(R.plurals.x_legit, token, token.toFloat())
}
