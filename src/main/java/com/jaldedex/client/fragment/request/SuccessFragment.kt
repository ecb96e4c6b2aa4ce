/*
 * Shows the screen after a request succeeds. One button leads to the requests screen and another
 * to the home screen, both through SuccessFragmentDirections. When notifications are turned off, a
 * dialog first offers to open this app's notification settings. A back-press callback is
 * registered while the view exists and removed in onDestroyView, so back presses do nothing on
 * this screen.
 */
package com.jaldedex.client.fragment.request

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel

class SuccessFragment : BaseFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph_request)

    /**
     * Navigates to the requests list with the default arguments of
     * ActionRequestSuccessFragmentToRequestsFragment.
     */
    private val firstClickListener = View.OnClickListener {
        findNavController().navigate(SuccessFragmentDirections.ActionRequestSuccessFragmentToRequestsFragment())
    }
    private val secondClickListener = View.OnClickListener {
        findNavController().navigate(SuccessFragmentDirections.ActionRequestSuccessFragmentToHomeFragment())
    }
    /**
     * The single instance is kept in a field so that onDestroyView removes the same object
     * onViewCreated registered.
     */
    private val backPressedCallback = BackPressedCallback()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_request_success, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal the callback would stay on the activity's dispatcher and keep
        // swallowing back presses after this view is gone.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ask the user to turn on push notifications when they are disabled
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // The check runs on every view creation, so the dialog appears again each time the
            // view is recreated while notifications stay disabled.
            simpleDialogFragment {
                imageDrawable = getDrawable(R.drawable.notice_general)
                text1 = getString(R.string.enable_push)
                text2 = getString(R.string.enable_push_desc)
                button2Text = getString(R.string.enable)
                button1Text = getString(R.string.cancel)
                // Opens the system notification settings page for this app, identified by its
                // package name.
                button2OnClickListener = View.OnClickListener {
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
            }.show()
        }

        view.findViewById<Button>(R.id.check_status_button).setOnClickListener(firstClickListener)
        view.findViewById<Button>(R.id.back_button).setOnClickListener(secondClickListener)

        // The callback is tied to the activity's dispatcher rather than a lifecycle owner, which
        // is why it has to be removed by hand.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Passing true enables it at once, so every back press reaches handleOnBackPressed, which does
     * nothing and keeps the screen in place.
     */
    private class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op
        }
    }

    internal companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
