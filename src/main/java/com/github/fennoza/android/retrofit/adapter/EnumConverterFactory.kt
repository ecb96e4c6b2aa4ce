/*
 * Retrofit string converter factory that handles enum-typed parameters with EnumStringConverter
 * and returns null for every other type, so later factories are tried.
 */
package com.github.fennoza.android.retrofit.adapter

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumConverterFactory: Converter.Factory() {
    override fun stringConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, String>? {
        return if (type is Class<*> && type.isEnum) {
            EnumStringConverter()
        } else {
            null
        }
    }
}
