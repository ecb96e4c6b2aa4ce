/*
 * Supplies the fragment's view by handing the fragment_categories_search layout, the container and
 * false to the base class's inflateBindingLayout, and adds no other behaviour.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.fennoza.android.fragment.BaseFragment
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class CategoriesSearchFragment : ClientBaseFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflateBindingLayout(R.layout.fragment_categories_search,
      container, false)
}
