/*
 * Shows the models search screen by inflating the fragment_models_search layout through
 * ClientBaseFragment's inflateBindingLayout helper and adds no other behaviour.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment

class ModelsSearchFragment : ClientBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_models_search, container,false)
    }
}
