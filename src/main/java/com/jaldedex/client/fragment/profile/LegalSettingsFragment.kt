/*
 * Shows the legal settings screen. onCreate fills the fragment-scoped toolbar view model with a
 * title, a close icon and a start-button listener that navigates up. onCreateView inflates a bound
 * layout that can reach the public terms and privacy listeners.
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

class LegalSettingsFragment : BaseFragment() {

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    // Click handlers referenced from the layout's data binding
    val handleTermsOnClick: View.OnClickListener = LegalSettingsClickListener(this, 0)

    /**
     * This listener and the terms listener differ only in the integer passed with the fragment.
     */
    val handlePrivacyOnClick: View.OnClickListener = LegalSettingsClickListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.apply {

            title.value = s(R.string.legal)
            imageStart.value = getDrawable(R.drawable.ic_close)
            // Inside apply, the bare name is the view model's property, while the call with
            // parentheses resolves to the fragment's private function below.
            handleStartOnClick.value = handleStartOnClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBindingLayout(R.layout.fragment_legal_settings, container, false)

    /**
     * findNavController runs on each click, not when the listener is created in onCreate.
     */
    private fun handleStartOnClick() = View.OnClickListener { findNavController().navigateUp() }

}
