package com.github.fennoza.android.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

/**
 * Use this annotation on a nullable property to have a null value serialized instead of omitted.
 */
@Retention(
    RetentionPolicy.RUNTIME
)
@JsonQualifier
public @interface SerializeNull {}
