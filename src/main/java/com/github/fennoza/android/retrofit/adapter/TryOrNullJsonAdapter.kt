package com.github.fennoza.android.retrofit.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import logging.ErrorLogger
import n7.E_2
import n7.M_2
import n7.S
import n7.r_2
import n7.s_2
import n7.x_2
import p7.f

class TryOrNullJsonAdapter<T> private constructor(private val delegate: s_2<T>): s_2<T>() {
    /**
     * Any parse exception is logged and becomes null instead of failing the enclosing object.
     */
    override fun fromJson(reader: x_2): T? {
        return try {
            delegate.fromJson(reader)
        } catch (e: Exception) {
            ErrorLogger.log(e, null, null, "tryOrNull")
            null
        }
    }

    override fun toJson(writer: E_2, value: T?) {
        throw UnsupportedOperationException()
    }

    class Factory: r_2 {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: M_2): s_2<*>? {
            // Without the annotation this returns null and leaves the type to other factories.
            if (annotations.find { it is TryOrNull } == null) return null

            val delegate = if (type is ParameterizedType) {
                moshi.a(type, f.a)
            } else {
                moshi.a(S.d(type), f.a)
            }

            // A missing delegate throws NullPointerException here.
            return TryOrNullJsonAdapter(delegate!!).nullSafe()
        }
    }
}
