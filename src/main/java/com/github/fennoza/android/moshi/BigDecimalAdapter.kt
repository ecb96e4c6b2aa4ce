/*
 * Moshi adapter that stores BigDecimal as a JSON string; toBigDecimal throws NumberFormatException
 * on text that isn't a number.
 */
package com.github.fennoza.android.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {
  @FromJson
  fun fromJson(string: String): BigDecimal {
    return string.toBigDecimal()
  }

  @ToJson
  fun toJson(value: BigDecimal): String {
    return value.toString()
  }
}
