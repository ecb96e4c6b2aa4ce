/*
 * Shows the forgot-password screen and wires it into shared state. onCreate fills a toolbar view
 * model scoped to this fragment, onCreateView inflates the binding layout, and onViewCreated links
 * the host listener to the LandingViewModel that the nav graph shares. ForgotPasswordClickListener
 * handles both the back icon (code 0) and continue (code 1), each holding this fragment.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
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
import com.jaldedex.client.viewmodel.ToolbarViewModel
import kotlin.ExperimentalStdlibApi

class ForgotPasswordFragment : ClientBaseFragment() {

    /**
     * Scoped to the nav graph, so this state is shared with the other fragments in that
     * graph rather than owned here.
     */
    val landingViewModel: LandingViewModel by navGraphViewModels(R.id.nav_graph)
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val emailError = ObservableField("")
    val phoneError = ObservableField("")

    /**
     * Trimmed input is read fresh from the view on every access, so it is only valid while the
     * view exists, because requireView throws otherwise.
     */
    val email: String? get() = requireView().findViewById<TextInputEditText>(R.id.email)
        ?.text?.toString()?.trim()?.takeIfTruthy()
    val phone: String? get() = requireView().findViewById<TextInputEditText>(R.id.edt_phone)
        ?.text?.toString()?.trim()?.takeIfTruthy()

    val handleContinueOnClick: View.OnClickListener = ForgotPasswordClickListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.apply {
            title.value = s(R.string.forgot_password)
            imageStart.value = getDrawable(R.drawable.ic_back)
            // The qualified this is needed because inside apply a bare this would be the
            // ToolbarViewModel, not the fragment.
            handleStartOnClick.value = ForgotPasswordClickListener(this@ForgotPasswordFragment, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = inflateBindingLayout(R.layout.fragment_forgot_password, container, false)

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the host listener is not attached by this point.
        listener!!.apply {
            // the host's loading indicator stays on while either it or the landing flow is loading
            loading.addSource(landingViewModel.loading, Boolean::or)
            observe(landingViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
        }
    }
}
