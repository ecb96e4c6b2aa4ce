/*
 * Sign-up screen that sets up its own toolbar, inflates a data-binding layout and reads the email
 * and password fields on demand. onCreate fills the fragment-scoped toolbar model with a title and
 * a back arrow that pops the back stack. onViewCreated merges the nav-graph landing model's
 * loading state into the listener's loading flag and sends landing errors to the host activity's
 * general error handler.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LandingViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

import kotlin.ExperimentalStdlibApi

class SignUpFragment : ClientBaseFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the nav graph, so this instance is shared with other fragments in
     * that graph and lives while the graph stays on the back stack.
     */
    val landingViewModel: LandingViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Fragment-scoped, unlike the two models above, so the toolbar values set in onCreate belong
     * to this fragment instance only.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val args: SignUpFragmentArgs by navArgs()

    /**
     * Both error fields start as empty strings.
     */
    val emailError = ObservableField("")
    val passwordError = ObservableField("")

    val handleContinueOnClick: View.OnClickListener = SignUpClickListener(this, 1)

    /**
     * Reads the view's current text on each call, so it needs a created view because requireView()
     * throws otherwise; text is trimmed first, so input of only spaces reaches takeIfTruthy as an
     * empty string.
     */
    fun readEmail() = requireView().findViewById<TextInputEditText>(R.id.signup_email_edit_text).text.toString().trim().takeIfTruthy()
    fun readPassword() = requireView().findViewById<TextInputEditText>(R.id.password_input).text.toString().trim().takeIfTruthy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the toolbar state is ready when the layout
        // binds to it.
        toolbarViewModel.title.value = s(R.string.label_signup)
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.baseline_arrow_back_24)

        toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBindingLayout(R.layout.fragment_sign_up, container, false)

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading stays on while either the activity or the landing flow is loading
        listener!!.loading.addSource(landingViewModel.loading, Boolean::or)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        observe(landingViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }
}
