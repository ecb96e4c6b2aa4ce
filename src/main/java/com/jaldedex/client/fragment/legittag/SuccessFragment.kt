/*
 * Inflates a success layout, shows a dialog with a message when the app's notifications are
 * disabled, and swallows the system back button while its view exists. Leaving the screen then
 * goes through navigation, such as the two public click listeners that open the orders screen or
 * home. LegitTagViewModel is scoped to a navigation graph's back stack entry rather than to this
 * fragment, so its state is shared with the other screens in that graph. MainViewModel is scoped
 * to the activity.
 */
package com.jaldedex.client.fragment.legittag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MainViewModel

class SuccessFragment : ClientBaseFragment() {

    private val mainViewModelLazy = activityViewModels<MainViewModel>()

    // Falls back to the second graph when the first one is not on the back stack
    private val navBackStackEntryLazy = lazy {
        // getBackStackEntry throws IllegalArgumentException when the id is not on the back stack.
        // If the second id is missing too, that exception reaches whichever code first reads the
        // lazy.
        try {
            findNavController().getBackStackEntry(R.id.nav_graph)
        } catch (e: IllegalArgumentException) {
            findNavController().getBackStackEntry(R.id.nav_escrow_tab)
        }
    }

    /**
     * Both the store and the factory come from the resolved back stack entry, so the view model
     * lives as long as that graph entry. It is only created on first access, which needs the
     * fragment to be attached to a NavController.
     */
    private val legitTagViewModelLazy = createViewModelLazy(LegitTagViewModel::class,
            storeProducer = { navBackStackEntryLazy.value.viewModelStore },
            factoryProducer = { navBackStackEntryLazy.value.defaultViewModelProviderFactory }
    )

    val legitTagViewModel
        get() = legitTagViewModelLazy.value

    val mainViewModel
        get() = mainViewModelLazy.value

    val handleCheckStatusOnClick = View.OnClickListener {
        findNavController().navigate(SuccessFragmentDirections.actionLegitTagSuccessFragmentToLegitTagOrdersFragment())
    }

    val handleBackOnClick = View.OnClickListener {
        findNavController().navigate(SuccessFragmentDirections.actionLegitTagSuccessFragmentToHomeFragment())
    }

    /**
     * The callback is enabled from construction and registered in onViewCreated. Its empty handler
     * consumes every back press, so the back button cannot pop this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do Nothing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_legit_tag_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The callback is added to the activity's dispatcher without a lifecycle owner. Without
        // this removal it would keep swallowing back presses after this view is destroyed.
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prompts the user when notifications are turned off
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            simpleDialogFragment {
                text1 = getString(R.string.enable_notifications_message)
            }.show()
        }

        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }
}
