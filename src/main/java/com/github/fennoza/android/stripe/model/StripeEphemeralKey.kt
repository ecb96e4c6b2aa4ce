/*
 * Models an ephemeral key whose JSON keys object, associated_objects and livemode map to renamed
 * properties; StripeEphemeralKeyJsonAdapter converts it to and from JSON.
 */
package com.github.fennoza.android.stripe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class StripeEphemeralKey(
    var id: String,
    @Json(name = "object")
    var obj: String,
    @Json(name = "associated_objects")
    var associatedObjects: MutableList<StripeAssociatedObject>,
    var created: Int,
    var expires: Int,
    @Json(name = "livemode")
    var liveMode: Boolean,
    var secret: String
) {

    /**
     * Builds a new Moshi with the reflective Kotlin adapter factory on every read and serializes
     * this key to a JSON string.
     */
    val json: String
        get() = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter<StripeEphemeralKey>(StripeEphemeralKey::class.java, Util.NO_ANNOTATIONS, null).toJson(this)

    override fun toString(): String =
        "StripeEphemeralKey(id=" + id + ", obj=" + obj + ", associatedObjects=" + associatedObjects +
            ", created=" + created + ", expires=" + expires + ", liveMode=" + liveMode + ", secret=" + secret + ""

}
