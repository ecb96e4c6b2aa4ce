/*
 * Holds a payment transaction read from JSON by Moshi, with snake_case keys mapped through the
 * Json annotations, and lets it travel between Android components through a hand-written Parcel
 * format. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order. Nullable nested objects and discountId are preceded by an int flag: 0 for null, 1 for
 * present. Enums travel as their names, and BigDecimal and Date values as serialized objects.
 */
package com.jaldedex.common.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.github.fennoza.android.retrofit.adapter.Archived
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.retrofit.enums.TransactionStatus
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Transaction (
    val id: Int,
    @Json(name = "uuid")
    val sid: String,
    @Json(name = "stripe_payment_intent_id")
    private val stripePaymentIntentId: String?,
    @Json(name = "user_id")
    private val userId: Int,
    @Json(name = "credit_plan_snapshot") @Archived
    private val plan: TokenPlan?,
    @Json(name = "credit_plan_price")
    private val planPrice: BigDecimal,
    @Json(name = "credit_plan_discount_snapshot") @Archived
    private val discount: TokenPlanDiscount?,
    @Json(name = "credit_plan_discount_id")
    private val discountId: Int?,
    @Json(name = "credit_plan_discount")
    private val discountValue: BigDecimal?,
    val currency: StripeCurrency,
    val amount: BigDecimal,
    private val status: TransactionStatus,
    @Json(name = "stripe_remark")
    private val stripeRemark: String?,
    @Json(name = "stripe_error")
    private val stripeError: String?,
    @Json(name = "created_at")
    private val createdAt: Date,
    @Json(name = "updated_at")
    private val updatedAt: Date,
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(id)
        writeString(sid)
        writeString(stripePaymentIntentId)
        writeInt(userId)
        // A 1 flag tells createFromParcel that TokenPlan data follows, which it reads with the
        // TokenPlan creator.
        plan.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        writeSerializable(planPrice)
        discount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // A nullable Int can't go through writeInt alone, so a flag comes first; for example,
        // discountId 7 is written as 1 then 7, and null as a single 0.
        discountId.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // writeSerializable accepts null, so no flag is needed; the reader casts the result to a
        // nullable BigDecimal.
        writeSerializable(discountValue)
        // The enum is stored by name and rebuilt with valueOf, which throws if no constant has
        // that name.
        writeString(currency.name)
        writeSerializable(amount)
        writeString(status.name)
        writeString(stripeRemark)
        writeString(stripeError)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {

        /**
         * Reads in writeToParcel's order, so adding or moving a field means changing both methods.
         * The !! calls throw if sid, currency, status, planPrice or either date comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = Transaction(
            id = parcel.readInt(),
            sid = parcel.readString()!!,
            stripePaymentIntentId = parcel.readString(),
            userId = parcel.readInt(),
            plan = if (parcel.readInt() == 0) null else parcelableCreator<TokenPlan>().createFromParcel(parcel),
            planPrice = parcel.readSerializable()!! as BigDecimal,
            discount = if (parcel.readInt() == 0) null else parcelableCreator<TokenPlanDiscount>().createFromParcel(parcel),
            discountId = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountValue = parcel.readSerializable() as BigDecimal?,
            currency = StripeCurrency.valueOf(parcel.readString()!!),
            amount = parcel.readSerializable() as BigDecimal,
            status = TransactionStatus.valueOf(parcel.readString()!!),
            stripeRemark = parcel.readString(),
            stripeError = parcel.readString(),
            createdAt = parcel.readSerializable()!! as Date,
            updatedAt = parcel.readSerializable()!! as Date,
        )

        /**
         * Required by Parcelable.Creator for building typed arrays, with every slot null.
         */
        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }
}
