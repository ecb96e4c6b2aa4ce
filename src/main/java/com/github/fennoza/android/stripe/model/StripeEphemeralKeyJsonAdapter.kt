/*
 * Converts StripeEphemeralKey to and from a JSON object with seven keys. It uses one adapter each
 * for strings, the associated-object list, ints and booleans, all taken from the Moshi instance
 * given to the constructor. fromJson holds every value in a nullable local while it scans keys in
 * any order, and it skips unknown keys. It constructs the key only after the object ends and all
 * seven values are present. toJson writes the keys back in the fixed order of options.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StripeEphemeralKeyJsonAdapter(moshi: Moshi) : JsonAdapter<StripeEphemeralKey>() {

    /**
     * Order matters: selectName returns the position here, and fromJson's branches 0 to 6 rely on
     * it, so inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "object",
        "associated_objects",
        "created",
        "expires",
        "livemode",
        "secret"
    )

    /**
     * Shared by id, object and secret; the empty name argument only affects Moshi's error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        ""
    )

    /**
     * Built from a parameterized List<StripeAssociatedObject> type so that Moshi resolves the
     * element adapter; MutableList::class.java is java.util.List.
     */
    private val listOfStripeAssociatedObjectAdapter: JsonAdapter<MutableList<StripeAssociatedObject>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            StripeAssociatedObject::class.java
        ), emptySet(), "associatedObjects"
    )

    /**
     * Uses the primitive int class; both created and expires go through this one adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "created"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "liveMode"
    )

    /**
     * A null value throws rather than writing JSON null; callers that need null use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StripeEphemeralKey?) {
        when (value_) {
            null -> throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            else -> {

                writer.beginObject()

                writer.apply {
                    name("id")
                    stringAdapter.toJson(writer, value_.id)
                    name("object")
                    stringAdapter.toJson(writer, value_.obj)
                    name("associated_objects")
                    listOfStripeAssociatedObjectAdapter.toJson(writer, value_.associatedObjects)
                    name("created")
                    intAdapter.toJson(writer, value_.created)
                    name("expires")
                    intAdapter.toJson(writer, value_.expires)
                    name("livemode")
                    booleanAdapter.toJson(writer, value_.liveMode)
                    name("secret")
                    stringAdapter.toJson(writer, value_.secret)
                }

                writer.endObject()

            }
        }
    }

    override fun fromJson(reader: JsonReader): StripeEphemeralKey {
        reader.beginObject()
        var id: String? = null
        var obj: String? = null
        var associatedObjects: MutableList<StripeAssociatedObject>? = null
        var created: Int? = null
        var expires: Int? = null
        var liveMode: Boolean? = null
        var secret: String? = null
        // Each key found overwrites its local, so a duplicated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    when (id) {
                        // unexpectedNull reports both the Kotlin name and the JSON name, for
                        // example obj and object.
                        null -> throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    obj = stringAdapter.fromJson(reader)
                    when (obj) {
                        null -> throw unexpectedNull("obj", "object", reader)
                    }
                }
                2 -> {
                    associatedObjects = listOfStripeAssociatedObjectAdapter.fromJson(reader)
                    when (associatedObjects) {
                        null -> throw unexpectedNull(
                            "associatedObjects", "associated_objects", reader
                        )
                    }
                }
                3 -> {
                    created = intAdapter.fromJson(reader)
                    when (created) {
                        null -> throw unexpectedNull("created", "created", reader)
                    }
                }
                4 -> {
                    expires = intAdapter.fromJson(reader)
                    when (expires) {
                        null -> throw unexpectedNull("expires", "expires", reader)
                    }
                }
                5 -> {
                    liveMode = booleanAdapter.fromJson(reader)
                    when (liveMode) {
                        null -> throw unexpectedNull("liveMode", "livemode", reader)
                        else -> Unit
                    }
                }
                6 -> {
                    secret = stringAdapter.fromJson(reader)
                    when (secret) {
                        null -> throw unexpectedNull("secret", "secret", reader)
                    }
                }
            }
        }
        reader.endObject()

        // These checks run in declaration order, so JSON that lacks both created and secret
        // reports created as missing.
        id ?: run { throw missingProperty("id", "id", reader) }
        obj ?: run { throw missingProperty("obj", "object", reader) }
        associatedObjects ?: throw missingProperty(
            "associatedObjects",
            "associated_objects", reader)
        created ?: run { throw missingProperty("created", "created", reader) }
        expires ?: run { throw missingProperty("expires", "expires", reader) }
        liveMode ?: throw missingProperty("liveMode", "livemode", reader)
        secret ?: run { throw missingProperty("secret", "secret", reader) }

        // Smart casts from the checks above make every local non-null here.
        return StripeEphemeralKey(
            id,
            obj,
            associatedObjects,
            created,
            expires,
            liveMode,
            secret
        )

    }

    override fun toString(): String {
        // The capacity of 40 equals the 21 + 18 + 1 characters appended.
        return StringBuilder(40).append("GeneratedJsonAdapter(")
            .append("StripeEphemeralKey").append(')').toString()
    }

}
