/*
 * Moves web view destination arguments between this data class and a Bundle: toBundle writes both
 * keys, and fromBundle reads them back, rejecting a missing or null url and putting false in place
 * of an absent sharable.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view destinations in the navigation graph: url is required, sharable
 * falls back to false.
 */
public data class WebViewFragmentArgs(
  public val url: String,
  public val sharable: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("sharable", this.sharable)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      // A bundle without the "url" key throws here, while one holding null under that key gets
      // past this line and fails the null check below.
      val __url : String? = if (bundle.containsKey("url")) bundle.getString("url") else
          throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      if (__url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }
      val __sharable : Boolean = if (bundle.containsKey("sharable")) bundle.getBoolean("sharable") else false
      return WebViewFragmentArgs(__url, __sharable)
    }
  }
}
