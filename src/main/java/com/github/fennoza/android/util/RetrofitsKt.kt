/*
 * Reads {name} placeholders from a template and returns a Bundle mapping each name to the Uri's
 * path segment at the same position.
 */
package com.github.fennoza.android.util

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.regex.Pattern

internal val PATH_PARAMETER_PATTERN: Pattern = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}")
internal val DOT_SEGMENT_PATTERN: Pattern = Pattern.compile("(.*/)?(\\.|%2e|%2E){1,2}(/.*)?")


fun Uri.parsePathParameters(format: String): Bundle = run {
    val matcher = PATH_PARAMETER_PATTERN.matcher(format)
    val segments = mutableSetOf<String>()
    while (matcher.find()) {
        segments.add(matcher.group(1)!!)
    }
    val keys = segments.toList()
    // E.g. /users/{id} against /users/42 gives id=42; a placeholder not filling a whole segment
    // gets index -1, so null.
    val indexes = Uri.parse(format).pathSegments?.let { pathSegments ->
        keys.map { pathSegments.indexOf("{$it}") }
    } ?: emptyList()

    return@run bundleOf().apply {
        keys.forEachIndexed { index, key ->
            putString(key, pathSegments?.getOrNull(indexes[index]))
        }
    }
}
