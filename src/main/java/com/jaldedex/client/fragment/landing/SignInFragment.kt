/*
 * Signs a user in, either automatically from navigation arguments (a Facebook token, a Google auth
 * code, or an email or phone with a password) or from the form's sign-in button. Each path calls a
 * MainViewModel sign-in method with a callback built by signInFieldUpdater. trackPendingLogin, run
 * on every resume, logs the analytics login event and navigates home. It does so only when
 * pendingMethod is set and an activity is attached.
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
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s as getFragmentStringRes
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SignInFragment : ClientBaseFragment() {
    val mainViewModel: MainViewModel by activityViewModels()

    val args by navArgs<SignInFragmentArgs>()
    /**
     * A non-null value marks a sign-in that still needs logging and navigation. It is cleared only
     * after trackPendingLogin navigates.
     */
    @JvmField var pendingMethod: String? = null
    val toolbarViewModel: ToolbarViewModel by viewModels()

    val emailError = ObservableField("")
    val phoneError = ObservableField("")
    val passwordError = ObservableField("")

    /**
     * Each reader trims the field's text and passes it through takeIfTruthy. A null result makes
     * the click handler stop or fall back. Unlike the other two, this reader uses no safe calls on
     * the view lookup.
     */
    fun readEmail() =
        requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString().trim().takeIfTruthy()

    fun readPhone() =
        requireView().findViewById<TextInputEditText>(R.id.etPhone)?.text?.toString()?.trim()?.takeIfTruthy()

    fun readPassword() =
        requireView().findViewById<TextInputEditText>(R.id.etPassword)?.text?.toString()?.trim()?.takeIfTruthy()

    // Logs a finished sign-in and leaves for home once the fragment is attached again
    fun trackPendingLogin() {
        // Returning here leaves pendingMethod set, so a later resume can still finish the login.
        if (activity == null) return
        val method = pendingMethod ?: return

        // The shared loading flag is raised only around the log-and-navigate step.
        listener?.loading?.value = true

        Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.Login.string) {
            param(FirebaseAnalytics.Param.METHOD, method)
        }

        navigate(R.id.action_signInFragment_to_mainViewPagerFragment)

        listener?.loading?.value = false

        // Clearing after navigation keeps a later resume from logging the same sign-in twice.
        pendingMethod = null
    }

    // The sign-in callback: stores the method, then logs and leaves for home.
    private fun signInFieldUpdater(method: String): () -> Unit = SignInFieldUpdater(this, method, 0)

    val handleSignInOnClick = View.OnClickListener {
        // A password is required. A non-null phone takes precedence, so with both phone and email
        // filled the method is "phone" and the email is ignored.
        val password = readPassword() ?: return@OnClickListener
        val phone = readPhone()

        if (phone != null) {
            mainViewModel.signIn(phone, password, signInFieldUpdater("phone"))
        } else {
            val email = readEmail() ?: return@OnClickListener
            mainViewModel.signIn(email, password, signInFieldUpdater("email"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the toolbar title and a back icon that pops the navigation stack.
        toolbarViewModel.also {
            it.title.value = getFragmentStringRes(R.string.sign_in)
            it.imageStart.value = getDrawable(R.drawable.ic_back)
            it.handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBindingLayout(R.layout.fragment_sign_in, container, false)

    override fun onResume() {
        super.onResume()

        // Finishes a sign-in whose callback ran while the fragment was not resumed.
        trackPendingLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An already authenticated user goes straight home, and the arguments are ignored.
        if (mainViewModel.authenticated.value == true) {
            navigate(R.id.action_signInFragment_to_mainViewPagerFragment)

            return
        }

        // The checks run in order, so the first non-blank argument wins. For example, with both
        // googleAuthCode and email set, the method is "google". When none is set, no automatic
        // sign-in happens.
        val method = when {
            !args.facebookToken.isNullOrBlank() -> "facebook"
            !args.googleAuthCode.isNullOrBlank() -> "google"
            !args.email.isNullOrBlank() -> "email"
            !args.phone.isNullOrBlank() -> "phone"
            else -> return
        }

        val signInFieldUpdater = signInFieldUpdater(method)

        // Each !! relies on the argument already checked as non-blank above. Email or phone
        // without a password skips the sign-in.
        when (method) {
            "facebook" -> mainViewModel.signInFacebook(args.facebookToken!!, signInFieldUpdater)

            "google" -> mainViewModel.signInGoogle(args.googleAuthCode!!, signInFieldUpdater)

            "email" -> args.password?.let { password ->
                mainViewModel.signIn(args.email!!, password, signInFieldUpdater)
            }

            "phone" -> args.password?.let { password ->
                mainViewModel.signIn(args.phone!!, password, signInFieldUpdater)
            }
        }
    }
}
