/*
 * Formats one bundle key as a key/value entry for a textual dump of a Bundle. A nested Bundle is
 * stringified recursively with one less level of depth, other values are encoded only when
 * encodeValues is set, and a missing or unencoded value becomes an empty string before key and
 * value are joined.
 */
package com.github.fennoza.android.util;

import app.util.ViewHelper;

import text.StringUtils;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class BundleEntryFormatter
    implements Function1 {

  public final BaseBundle bundle;
  /**
   * Remaining nesting levels; at 1 a nested Bundle is not expanded and takes the plain-value path.
   */
  public final int depth;
  public final boolean encodeValues;

  public BundleEntryFormatter(BaseBundle bundle, int depth, boolean encodeValues) {
    this.bundle = bundle;
    this.depth = depth;
    this.encodeValues = encodeValues;
  }

  @Override
  public final Object invoke(Object o) {
    String key = (String) o;
    Lazy regexNumbers = ExtensionsKt.regexNumbers;
    String value = "";
    // A missing key or null value skips all formatting and leaves value empty.
    Object value1 = bundle.get(key);
    if (value1 != null) {
      // nested bundles are expanded until the depth limit is reached
      if ((value1 instanceof Bundle) && (depth > 1)) {
        // Example: depth 3 recurses with 2, whose own nested bundles get 1 and are no longer
        // expanded.
        String k = ExtensionsKt.stringify((BaseBundle) value1, depth - 1, encodeValues);
        value = StringUtils.k("=", k);
      } else {
        if (encodeValues) {
          value = org.bouncycastle.jcajce.provider.digest.a_2.d(value1, "=");
        } else {
          value = null;
        }
      }
      // Turns null from either branch into an empty string.
      if (value == null) {
        value = "";
      }
    }
    return ViewHelper.m(key, value);
  }
}
