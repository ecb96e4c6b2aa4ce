/*
 * Exposes an Int id as LongId's longId by widening it.
 */
package com.github.fennoza.android.view

interface IntId : LongId {
  override val longId: Long
    get() = id.toLong()

  var id: Int
}
