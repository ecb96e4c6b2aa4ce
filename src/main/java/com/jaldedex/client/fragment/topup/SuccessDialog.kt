/*
 * Shows the top-up success dialog, reading its navigation arguments and two view models lazily
 * through getters. While its view exists, an enabled back callback on the activity dispatcher
 * consumes every back press. The callback is added in onViewCreated and removed in onDestroyView,
 * which also clears the transaction held by the graph-scoped TopUpViewModel.
 */
package com.jaldedex.client.fragment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseDialog
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.TopUpViewModel

class SuccessDialog : ClientBaseDialog() {

    private val argsLazy = navArgs<SuccessDialogArgs>()
    val args get() = argsLazy.value

    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    val mainViewModel get() = mainViewModelLazy.value

    /**
     * Scoped to R.id.nav_graph, so this instance and its transaction are shared with other
     * destinations in that graph.
     */
    private val topUpViewModelLazy = navGraphViewModels<TopUpViewModel>(R.id.nav_graph)
    val topUpViewModel get() = topUpViewModelLazy.value

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are swallowed while this dialog is shown.
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading args resolves the lazy navArgs before inflation; the returned backTo value is
        // discarded.
        args.component1()
        return inflateBindingLayout(R.layout.dialog_top_up_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topUpViewModel.transaction.value = null
        // The callback was added without a lifecycle owner, so without this removal it would keep
        // swallowing back presses after the dialog is gone.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
