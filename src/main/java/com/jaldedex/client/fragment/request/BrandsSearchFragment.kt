/*
 * Shows the brands search screen by inflating fragment_brands_search through ClientBaseFragment's
 * inflateBindingLayout, with no logic of its own.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class BrandsSearchFragment : ClientBaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflateBindingLayout(R.layout.fragment_brands_search, container, false)
}
