/*
 * Continues sign-up: each time the fragment resumes with a sign-up method set, it shows loading,
 * logs an analytics sign-up event, then either navigates to the sign-in screen with the navigation
 * arguments or launches the Google sign-in activity. Errors from the nav-graph-scoped landing view
 * model go to the activity's general API error handler. signUpMethod acts as a one-shot trigger,
 * cleared after each attempt, so later resumes do nothing until it is set again.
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

import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s as getFragmentStringRes
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.viewmodel.LandingViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SignUpContFragment: ClientBaseFragment() {

    val toolbarViewModel: ToolbarViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to nav_graph, so it lives as long as that graph's back stack entry rather than this
     * fragment.
     */
    private val landingViewModel: LandingViewModel by navGraphViewModels(R.id.nav_graph)
    val args: SignUpContFragmentArgs by navArgs()

    val profileImage = ObservableField<Any>()

    val nameError = ObservableField<String>("")
    val usernameError = ObservableField<String>("")

    /**
     * Null means no attempt is pending. "google" takes the Google path and every other value
     * navigates to sign-in.
     */
    var signUpMethod: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.title.value = getFragmentStringRes(2132083157)
        toolbarViewModel.imageStart.value = getDrawable(2131231134)
        toolbarViewModel.handleStartOnClick.value = SignUpContClickListener(this, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflateBindingLayout(R.layout.fragment_sign_up_cont, container, false)

    /**
     * Attempts run on every resume, which includes returning from the Google sign-in activity.
     */
    override fun onResume() {
        super.onResume()
        attemptSignUp()
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(landingViewModel.error, (requireActivity() as MainActivity).handleApiGeneralError)
    }

    fun attemptSignUp() {

        // Analytics, navigation and the sign-in client all need an attached activity.
        if (activity == null)
            return

        val method = signUpMethod ?: return

        // Sets loading only if it is not already true, and is skipped when listener is null.
        listener?.loading?.setValueUnlessEqual(true)

        Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.SignUp.string) {
            param("method", method)
        }

        // For "phone" the password argument is replaced, while "email" forwards args.password
        // unchanged.
        if (signUpMethod != "google") {
            // Phone sign-ups pass placeholder credentials
            navigate(R.id.action_signUpContFragment_to_signInFragment, SignInFragmentArgs(
                    args.email,
                    if (signUpMethod == "phone") "12345678" else args.password,
                    args.facebookToken, args.googleAuthCode,
                    args.phone).toBundle())

            signUpMethod = null
            return
        }

        signInClientLazy.silentSignIn()
        // Cleared before the activity launches, so the resume that follows its return stops at the
        // null check.
        signUpMethod = null
        // The request code is drawn from the inclusive range 0 to 65535.
        requestResultActivity(signInClientLazy.signInIntent, (0..65535).random(), SignInResultHandler(this))
    }

    /**
     * Lazy because requireActivity throws before attachment, so the client is built only on the
     * first Google attempt.
     */
    private val signInClientLazy: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN)
    }

    val handleImageOnClick: View.OnClickListener = SignUpContClickListener(this, 0)

    val handleContinueOnClick: View.OnClickListener = SignUpContClickListener(this, 1)
    /**
     * requireView throws if called before the view exists or after it is destroyed.
     */
    fun getTrimmedInputText(): String? = requireView().findViewById<TextInputEditText>(R.id.nameEditText).text.toString().trim().takeIfTruthy()

}
