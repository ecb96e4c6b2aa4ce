/*
 * Models a string from JSON and parcels with en, tc and sc keys, and fills the slots of
 * LocalizedField.
 */
package com.jaldedex.common.retrofit.model.i18n

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import kotlin.jvm.Transient

/**
 * @param enNullable Can be null,
 * [en] returns "?" if [enNullable] is null
 */
@Parcelize
data class LocalizedString(

    @Json(name = "en")
    var enNullable: String?,

    @Json(name = "tc")
    override var zhHant: String?,

    @Json(name = "sc")
    override var zhHans: String?,

    ) : LocalizedField<String>, Parcelable, Serializable {

    /**
     * The getter never reads the backing field and returns "?" when enNullable is null. Both
     * annotations keep en out of parcels and Java serialization.
     */
    @IgnoredOnParcel
    @Transient
    override var en: String = "?"
        get() = enNullable ?: "?"

}
