/*
 * Shows the order settings screen. onCreateView inflates its layout through BaseFragment's
 * inflateBindingLayout, while onCreate fills a fragment-scoped ToolbarViewModel with a title, a
 * back-arrow icon and a click handler that steps back up the navigation graph.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ToolbarViewModel

class OrderSettingsFragment : BaseFragment() {
    /**
     * viewModels() ties this instance to this fragment, so the toolbar values set below are kept
     * for the fragment's lifetime and are not shared with other screens.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateBindingLayout(R.layout.fragment_order_settings, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so the toolbar state is already set when the layout
        // is inflated.
        toolbarViewModel.title.value = s(R.string.settings)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_arrow_back_24)
        // findNavController() is called only when the button is clicked, when the fragment is
        // attached to its host.
        toolbarViewModel.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
    }
}
