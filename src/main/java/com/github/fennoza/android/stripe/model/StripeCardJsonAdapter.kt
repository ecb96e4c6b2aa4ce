/*
 * Reads and writes StripeCard as a JSON object with brand and card keys, passing each value to an
 * adapter taken from the Moshi instance given to the constructor. fromJson accepts the keys in any
 * order and ignores other keys. It builds the card only after the object is closed. toJson always
 * writes brand before card.
 */
package com.github.fennoza.android.stripe.model

import com.github.fennoza.android.stripe.enums.StripeCardBrand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.stripe.android.model.PaymentMethod

public class StripeCardJsonAdapter(moshi: Moshi) : JsonAdapter<StripeCard>() {

    /**
     * selectName returns the position in this list, so 0 means brand, 1 means card and -1 means
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "card")
    /**
     * The last argument only names the property in Moshi error messages.
     */
    private val stripeCardBrandAdapter: JsonAdapter<StripeCardBrand> =
        moshi.adapter<StripeCardBrand>(StripeCardBrand::class.java, emptySet(), "brand")
    private val cardAdapter: JsonAdapter<PaymentMethod.Card> =
        moshi.adapter<PaymentMethod.Card>(PaymentMethod.Card::class.java, emptySet(), "card")


    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles null.
     */
    override fun toJson(writer: JsonWriter, value_: StripeCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        this.stripeCardBrandAdapter.toJson(writer, value_.brand)
        writer.name("card")
        this.cardAdapter.toJson(writer, value_.card)

        writer.endObject()

    }

    override fun fromJson(reader: JsonReader): StripeCard {
        var brand: StripeCardBrand? = null
        var card: PaymentMethod.Card? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _brand: StripeCardBrand? = this.stripeCardBrandAdapter.fromJson(reader)
                    // An explicit JSON null is an error here, not a skipped value.
                    _brand?.let { lBrand ->
                        brand = lBrand
                    } ?: run { throw Util.unexpectedNull("brand", "brand", reader) }
                }
                1 -> {
                    val _card: PaymentMethod.Card? = this.cardAdapter.fromJson(reader)
                    _card?.let { lCard ->
                        card = lCard
                    } ?: run { throw Util.unexpectedNull("card", "card", reader) }
                }
            }
        }
        reader.endObject()
        // Brand is checked before card, so an object with neither key reports brand as missing.
        val localBrand: StripeCardBrand? = brand
        localBrand?.let {
            val localCard: PaymentMethod.Card? = card
            localCard?.let {
                return StripeCard(
                    localBrand,
                    localCard
                )
            }
            throw Util.missingProperty("card", "card", reader)
        }
        throw Util.missingProperty("brand", "brand", reader)

    }

    override fun toString(): String {
        // The capacity of 32 matches the 21 + 10 + 1 characters appended.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("StripeCard").append(')').toString()
    }

}
