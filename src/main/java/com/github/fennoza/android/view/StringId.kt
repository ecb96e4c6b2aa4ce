package com.github.fennoza.android.view

/**
 * For example, "ab" gives codes 97 and 98, which join to 9798. Ids whose digits exceed the Long
 * range throw NumberFormatException.
 */
interface StringId : LongId {
    var id: String

    // The char codes of the id, concatenated as decimal digits
    override val longId: Long
        get() = id
            .map { it.code }
            .joinToString("")
            .toLong()
}
