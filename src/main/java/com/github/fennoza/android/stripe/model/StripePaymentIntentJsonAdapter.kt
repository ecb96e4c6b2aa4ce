/*
 * Reads and writes StripePaymentIntent as an object with client_secret and transaction keys. On
 * input it ignores unknown keys and accepts either key order. The transaction value goes through
 * Moshi's adapter for Any, so it arrives as plain maps, lists, strings, numbers or booleans rather
 * than a typed model.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StripePaymentIntentJsonAdapter(moshi: Moshi) : JsonAdapter<StripePaymentIntent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "transaction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "clientSecret"
    )

    /**
     * With Moshi's standard Any adapter a JSON number reads back as a Double, so numbers inside
     * transaction are Doubles.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter<Any>(Any::class.java, emptySet(), "transaction")

    /**
     * Writes client_secret first, then transaction, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value_: StripePaymentIntent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_secret")
        this.stringAdapter.toJson(writer, value_.clientSecret)
        writer.name("transaction")
        this.anyAdapter.toJson(writer, value_.transaction)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): StripePaymentIntent {
        var clientSecret: String? = null
        var transaction: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is client_secret and 1 is transaction, following options; -1 skips any other
            // key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _clientSecret: String? = this.stringAdapter.fromJson(reader)
                    // A client_secret that is present but null fails at once rather than being
                    // treated as absent.
                    _clientSecret?.let { lClientSecret ->
                        clientSecret = lClientSecret
                    } ?: run { throw Util.unexpectedNull("clientSecret", "client_secret", reader) }
                }
                1 -> {
                    val _transaction: Any? = this.anyAdapter.fromJson(reader)
                    _transaction?.let { lTransaction ->
                        transaction = lTransaction
                    } ?: run { throw Util.unexpectedNull("transaction", "transaction", reader) }
                }
            }
        }
        reader.endObject()
        val localClientSecret: String? = clientSecret
        // clientSecret is checked first, so an empty object {} reports client_secret as missing.
        localClientSecret?.let {
            val localTransaction: Any? = transaction
            localTransaction?.let {
                return StripePaymentIntent(localClientSecret, localTransaction)
            }
            throw Util.missingProperty("transaction", "transaction", reader)
        }
        throw Util.missingProperty("clientSecret", "client_secret", reader)

    }

    override fun toString(): String {
        // 41 is the length of the result: 21 + 19 + 1.
        return StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("StripePaymentIntent").append(')').toString()
    }

}
