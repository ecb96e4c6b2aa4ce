/*
 * Acts as a single function whose behaviour depends on mode: mode 0 tests whether the given index
 * equals the stored one, while any other mode throws IndexOutOfBoundsException naming the stored
 * index, worded for a collection (1) or a sequence (other).
 */
package com.github.fennoza.android.util;

import kotlin.jvm.functions.Function1;

public final class ElementIndexCheck
    implements Function1 {

  public final int mode;
  public final int index;

  /**
   * Note the argument order: index first, then mode.
   */
  public ElementIndexCheck(int index, int mode) {
    this.mode = mode;
    this.index = index;
  }

  @Override
  public final Object invoke(Object o) {
    Integer i = (Integer) o;
    switch (mode) {
      case 0: {
        // Example: with index 2, input 2 gives true and input 3 gives false.
        return Boolean.valueOf(i.intValue() == index);
      }
      case 1:
        i.intValue();
        throw new IndexOutOfBoundsException(android.support.v4.media.session.a_2.p(
            new StringBuilder("Collection doesn't contain element at index "), index, '.'));
      default:
        i.intValue();
        throw new IndexOutOfBoundsException(
            android.support.v4.media.session.a_2.p(new StringBuilder("Sequence doesn't contain element at index "), index, '.'));
    }
  }
}
