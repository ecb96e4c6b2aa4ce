/*
 * Holds one purchase record parsed from JSON by Moshi and passed between Android components as a
 * Parcelable, with each snake_case server key mapped onto a Kotlin property. purchaseType
 * classifies the record by which snapshot is present, and title builds its label from that type.
 * amountString turns the stored amount into display text.
 */
package com.jaldedex.common.retrofit.model

import android.content.res.Resources
import android.os.Parcelable

import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.IntId
import com.jaldedex.common.R as AppResourceIds
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.TransactionStatus

import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class TokenPlanTransaction(
    override var id: Int,
    @Json(name = "uuid") var sid: String,
    @Json(name = "stripe_payment_intent_id") var stripePaymentIntentId: String?,
    @Json(name = "user_id") var userId: Int,
    @Archived @Json(name = "credit_plan_snapshot") var tokenPlan: TokenPlan?,
    @Json(name = "credit_plan_price") var tokenPlanPrice: BigDecimal?,
    @Archived @Json(name = "credit_plan_discount_snapshot") var discount: TokenPlanDiscount?,
    @Json(name = "credit_plan_discount_id") var discountId: Int?,
    @Json(name = "credit_plan_discount") var discountValue: BigDecimal?,
    var currency: StripeCurrency,
    var amount: BigDecimal,
    @Json(name = "legit_tag_order") var tagPlanTransaction: TagPlanTransaction?,
    var status: TransactionStatus,
    @Json(name = "stripe_remark") var stripeRemark: String?,
    @Json(name = "stripe_error") var stripeError: String?,
    @Json(name = "created_at") var createdAt: Date,
    @Json(name = "updated_at") var updatedAt: Date
) : IntId, Parcelable {

    fun amountString(r: Resources): String {
        // BigDecimal comparison ignores scale, so 0.00 counts as zero; zero or negative amounts
        // such as -5 show "--" instead of a formatted price.
        return if (amount <= BigDecimal.ZERO) "--"
        else currency.format(r, amount)
    }

    enum class PurchaseType {
        TOKEN, BUSINESS, LUXE, KICKS, OTHER;
    }

    val purchaseType: PurchaseType
        get() {
            return when {
                // A token plan takes priority even when a tag order is also present; a business
                // flag that is false or null both give TOKEN.
                tokenPlan != null -> {
                    when (tokenPlan?.business) {
                        true -> PurchaseType.BUSINESS
                        else -> PurchaseType.TOKEN
                    }
                }

                tagPlanTransaction != null -> {
                    // Only KICKS maps to KICKS; any other tag type, or a null one, falls back to
                    // LUXE.
                    return when (tagPlanTransaction?.type) {
                        LegitTagType.KICKS -> PurchaseType.KICKS
                        else -> PurchaseType.LUXE
                    }
                }

                else -> PurchaseType.OTHER
            }
        }

    fun title(r: Resources): String {
        return when (purchaseType) {
            // LUXE and KICKS share one label and differ only by replacing each AUTHENTICATION in
            // it, case-sensitively; text without that word comes back unchanged.
            PurchaseType.LUXE -> {
                r.s(
                    AppResourceIds.string.balance_log_type_key_legit_tag_order
                ).replace("AUTHENTICATION", "LUXE")
            }

            PurchaseType.KICKS -> {
                r.s(
                    AppResourceIds.string.balance_log_type_key_legit_tag_order
                ).replace("AUTHENTICATION", "KICKS")
            }

            // This when covers every enum value without an else, so adding a PurchaseType value
            // will not compile until it gets a branch here.
            PurchaseType.BUSINESS, PurchaseType.TOKEN, PurchaseType.OTHER -> {
                r.s(
                    AppResourceIds.string.balance_log_type_key_credit_plan_purchase
                )
            }
        }
    }
}
