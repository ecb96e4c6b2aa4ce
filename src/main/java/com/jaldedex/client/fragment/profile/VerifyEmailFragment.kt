/*
 * Shows the email-verification screen and leaves it once the account is verified. Creating the
 * view clears the shared requestVerifyEmail flag in the activity-scoped MainViewModel, and the
 * resend button sets that flag to true. Each resume refetches the current user and then either
 * shows a reminder toast or navigates up. The toolbar title is always set, while the back icon and
 * its handler are set only when the showBack argument is true.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class VerifyEmailFragment : ClientBaseFragment() {

    var toast: Toast? = null
    private val verifyEmailFragmentArgs: VerifyEmailFragmentArgs by navArgs()
    val mainViewModel: MainViewModel by activityViewModels()
    val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Only sets the shared flag; nothing in this fragment sends the email itself.
     */
    val handleResendOnClick: View.OnClickListener = View.OnClickListener {
        mainViewModel.requestVerifyEmail.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val toolbarViewModel = toolbarViewModel
        toolbarViewModel.title.value = toolbarViewModel.s(2132084451)
        if (verifyEmailFragmentArgs.showBack) {
            toolbarViewModel.imageStart.value = getDrawable(2131231134)
            toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
                findNavController().navigateUp()
            }
        }
        return inflateBindingLayout(R.layout.fragment_verify_email, container, false)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.fetchMe {
            run {
                // A null user or a null emailVerified counts as unverified, because only an exact
                // true skips the toast.
                if (mainViewModel.me.value?.emailVerified != true) {
                    // Cancelling the previous toast keeps repeated resumes from queueing several
                    // reminders.
                    toast?.cancel()
                    toast = Toast.makeText(
                        requireContext(),
                        R.string.description_resend_verify_email,
                        Toast.LENGTH_SHORT
                    ).also { it.show() }
                } else findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.requestVerifyEmail.value = false
    }
}
