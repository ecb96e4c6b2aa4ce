/*
 * Join screen fragment that holds the phone input, the disclaimer state, the error state and a
 * Google sign-in client for its data-bound layout. Every click handler, including the toolbar
 * start button, is a JoinClickListener bound to this fragment with its own integer. loginResult
 * and pendingSignUp are written elsewhere, and FbLoginCallback writes loginResult; each is drained
 * into a ResultObserver once the view exists. onCreate sets up the toolbar before any view exists,
 * and onViewCreated connects loading, API errors and results to the host.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.lifecycle.NotNullObserver
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.drain
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LandingViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import kotlin.ExperimentalStdlibApi

class JoinFragment : ClientBaseFragment() {

    /**
     * Scoped to the nav graph, so every fragment in that graph shares this instance and
     * its loading and error state.
     */
    val landingViewModel by navGraphViewModels<LandingViewModel>(R.id.nav_graph)
    val toolbarViewModel by viewModels<ToolbarViewModel>()

    /**
     * Re-read from the view on every access, so it throws unless the view exists; the text is
     * trimmed before takeIfTruthy is applied.
     */
    val phoneNumber
        get() = requireView().findViewById<TextInputEditText>(R.id.phone).text.toString().trim().takeIfTruthy()
    /**
     * Nullable; FbLoginCallback sets an Error here for an expired token or a login failure.
     */
    val loginResult = MutableLiveData<RetrofitResult<SignUpFragmentArgs>?>()
    val phoneError = ObservableField<String>("")
    val disclaimerChecked = ObservableField(false)
    val disclaimerHighlighted = ObservableField(false)
    /**
     * Lazy, so requireActivity runs on first use, after attachment; the options ask for the email
     * and a server auth code.
     */
    val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestServerAuthCode("000000000000-placeholder.apps.googleusercontent.com").build())
    }
    val pendingSignUp = MutableLiveData<RetrofitResult<SignUpFragmentArgs>?>()

    /**
     * Built once with the fragment, so the layout gets the same listener instances for the
     * fragment's whole life.
     */
    val handleContinueOnClick: View.OnClickListener = JoinClickListener(this, 0)
    val handleDisclaimerOnClick: View.OnClickListener = JoinClickListener(this, 1)
    val handleSignUpFbOnClick: View.OnClickListener = JoinClickListener(this, 2)
    val handleSignUpGoogleOnClick: View.OnClickListener = JoinClickListener(this, 3)

    /**
     * Created once per fragment and reused when onViewCreated observes the drained sources again.
     */
    private val loginResultObserver = NotNullObserver(ResultObserver(this, 0))
    private val pendingSignUpObserver = NotNullObserver(ResultObserver(this, 1))

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mirror the view model's loading state into the host's loading indicator
        listener!!.loading.addSource(landingViewModel.loading, Boolean::or)
        // The cast throws unless the host activity is a MainActivity.
        observe(landingViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)

        // Each result is delivered once, then the source is cleared
        observe(loginResult.drain(), loginResultObserver)
        observe(pendingSignUp.drain(), pendingSignUpObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate rather than with the view, so the toolbar is configured once per
        // fragment instance.
        toolbarViewModel.imageStart.value = getDrawable(R.drawable.ic_close)
        toolbarViewModel.handleStartOnClick.value = JoinClickListener(this, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBindingLayout(R.layout.fragment_join, container, false)
    }
}
