package com.github.fennoza.android.retrofit.adapter

import com.squareup.moshi.Json
import retrofit2.Converter

/**
 * Writes an enum constant into a query or path as its @Json name, or as its constant name when it
 * has none.
 */
class EnumStringConverter : Converter<Enum<*>, String> {
    override fun convert(value: Enum<*>): String =
        value.javaClass.getField(value.name).getAnnotation(Json::class.java)?.name ?: value.name
}
