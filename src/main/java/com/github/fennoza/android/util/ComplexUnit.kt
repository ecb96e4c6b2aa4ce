package com.github.fennoza.android.util

import android.util.TypedValue

/**
 * Units for measurement.
 */
enum class ComplexUnit(val value: Int) {
  /** Actual pixels (device specific) */
  PX(TypedValue.COMPLEX_UNIT_PX),
  /** Device independent pixels (relative to 160dpi screen) */
  DIP(TypedValue.COMPLEX_UNIT_DIP),
  /** Scale-independent pixel (relative to your selected font scale) */
  SP(TypedValue.COMPLEX_UNIT_SP),
  /** Points (1/72 of an inch) */
  PT(TypedValue.COMPLEX_UNIT_PT),
  /** Physical real world size (device specific) */
  IN(TypedValue.COMPLEX_UNIT_IN),
  /** Physical real world size (device specific) */
  MM(TypedValue.COMPLEX_UNIT_MM);
}
