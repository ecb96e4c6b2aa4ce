/*
 * Shows the request success dialog, with lists bound to the request and service set from a view
 * model shared across the request navigation graph. The adapter and filtered lists are derived
 * from that view model's live data. Back presses are blocked from view creation until view
 * destruction.
 */
package com.jaldedex.client.fragment.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.lifecycle.reselect
import com.github.fennoza.android.lifecycle.viewLifecycleAwareLazy
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseDialog
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.common.retrofit.model.ExtraService

class SuccessDialog : ClientBaseDialog() {

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to nav_graph_request, so other screens in that graph see the same request and service
     * set.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)

    val handleCheckStatusOnClick = SuccessDialogClickListener(this, 0)

    /**
     * Rebuilt for each view lifecycle and dropped on its ON_DESTROY; items are keyed by longId,
     * and a null extraServices list shows as empty.
     */
    val extraServicesAdapter: LiveListRecyclerViewAdapter<ExtraService> by viewLifecycleAwareLazy(Lifecycle.Event.ON_DESTROY) {
        LiveListRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_request_success_extra_service,
            requestViewModel.request.reselect { it.extraServices.orEmpty() },
            ExtraService::longId,
        )
    }

    // Extra services of the request that are not insurance
    val tokenAdds by lazy {
        // Comparing to false also drops services whose isInsurance is null.
        requestViewModel.request.reselect { it.extraServices?.filter { it.isInsurance == false }.orEmpty() }
    }

    // The legit tag of the service set, if any
    val tokenMinuses by lazy {
        // Yields at most one element; a null service set or a null tag gives an empty list.
        requestViewModel.serviceSet.reselect { it?.legitTag?.let { listOf(it) }.orEmpty() }
    }

    val handleBackOnClick = SuccessDialogClickListener(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.dialog_request_success, container, false)
    }

    // Swallows back presses while the dialog is shown
    private val handleOnBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback was added without a lifecycle owner, so it must be removed here, or each
        // recreated view would stack another one.
        handleOnBackPressed.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt appears on every view creation while notifications stay disabled.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) simpleDialogFragment {
            text1 = getString(R.string.message_enable_notifications)
            button1Text = getString(R.string.ok)
        }.show()
        requireActivity().onBackPressedDispatcher.addCallback(handleOnBackPressed)
    }
}
