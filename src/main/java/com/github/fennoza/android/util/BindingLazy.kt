/*
 * A Lazy that builds a data binding for a fragment's layout on first read and keeps it. The
 * fragment reference is cleared once inflation has been attempted.
 */
package com.github.fennoza.android.util

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.Lazy

class BindingLazy<T : ViewDataBinding>(
  private var fragment: Fragment?,
  @LayoutRes private val layoutId: Int,
  private val also: ((ViewDataBinding) -> Unit)? = null
) : Lazy<T> {

  private var binding: ViewDataBinding? = null

  override val value: T
    get() {
      return binding.let { value ->
        if (value == null) {
          val result = fragment?.inflateViewDateBinding<ViewDataBinding>(layoutId, also = also)
          // Dropping the fragment here means the lazy holds no reference to it after the first
          // read.
          fragment = null
          binding = result
          result
        } else value
      } as T
    }

  override fun isInitialized(): Boolean = binding != null
}
