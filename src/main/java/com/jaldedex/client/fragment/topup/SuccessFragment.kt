/*
 * Shows the top-up success screen and keeps the system back button from leaving it. The view model
 * comes from the nav_graph navigation graph's scope, so other fragments in that graph share the
 * same instance. The back-press callback is added when the view is created and removed when it is
 * destroyed, so it only acts while this screen's view exists.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.BaseFragment
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.TopUpViewModel

class SuccessFragment : BaseFragment() {
    // ==============
    // View Model
    // ==============
    private val viewModel by navGraphViewModels<TopUpViewModel>(R.id.nav_graph)

    // ==============
    // View Lifecycle
    // ==============
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_top_up_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is added to the activity's dispatcher without a lifecycle owner, so
        // onDestroyView must remove it or back presses would stay swallowed after leaving.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback.remove()
    }

    // ==================
    // On Back Pressed
    // ==================
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // The callback is constructed enabled, so this empty handler consumes every back press.
        override fun handleOnBackPressed() {
            // Intentionally do nothing on back pressed
        }
    }
}
