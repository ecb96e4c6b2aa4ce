/*
 * Runs the phone verification-code screen: it fills in the toolbar, connects the nav-graph-scoped
 * landing view model's loading and error state to the host activity, focuses the code input and
 * runs a resend countdown. The countdown is a fixed-rate timer that lowers an observable counter
 * once a second. The timer reference and the counter are only touched while holding the counter's
 * lock, and onDestroyView cancels and clears the timer.
 */
package com.jaldedex.client.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.lifecycle.addSource
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.requestFocusShowSoftInput
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.takeIfTruthy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LandingViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import java.util.Timer
import kotlin.ExperimentalStdlibApi
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.fixedRateTimer

class PhoneVerifyFragment : ClientBaseFragment() {

    // The landing view model is shared across the navigation graph
    private val navGraphLazy = lazy { findNavController().getBackStackEntry(R.id.nav_graph) }

    /**
     * Uses the store, extras and factory of the nav graph's back stack entry, so every fragment in
     * that graph gets the same LandingViewModel; it is resolved lazily because findNavController
     * needs an attached fragment.
     */
    private val landingViewModelLazy = createViewModelLazy(LandingViewModel::class, { navGraphLazy.value.viewModelStore }, { navGraphLazy.value.defaultViewModelCreationExtras }, { navGraphLazy.value.defaultViewModelProviderFactory })

    /**
     * The owner is this fragment, so ToolbarViewModel is scoped to this screen; the casts below
     * fall back to empty extras and the fragment's own factory.
     */
    private val viewModelOwnerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    private val toolbarViewModelLazy = createViewModelLazy(ToolbarViewModel::class, { viewModelOwnerLazy.value.viewModelStore }, { (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }, { (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory })

    /**
     * Throws on first access to args if the fragment was created without arguments.
     */
    private val argsLazy = NavArgsLazy(PhoneVerifyFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }

    val args get() = argsLazy.value

    val toolbarViewModel get() = toolbarViewModelLazy.value

    /**
     * requireView throws if read before the view exists or after it is destroyed.
     */
    val phoneNumber get() = requireView().findViewById<TextInputEditText>(R.id.code_input)?.text?.toString()?.trim()?.takeIfTruthy()

    val codeError = ObservableField("")

    val resendCountdown = ObservableField(0)

    val handleResendOnClick: View.OnClickListener = PhoneVerifyClickListener(this, 1)

    val handleVerifyOnClick: View.OnClickListener = PhoneVerifyClickListener(this, 2)

    private var resendTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarViewModel.title.value = s(R.string.registerComplete)

        toolbarViewModel.imageStart.value = getDrawable(R.drawable.arrow_back)
        toolbarViewModel.handleStartOnClick.value = PhoneVerifyClickListener(this, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBindingLayout(R.layout.fragment_phone_verify, container, false)
    }

    @ExperimentalStdlibApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reflect the landing view model's loading state in the activity's loading indicator
        listener!!.loading.addSource(landingViewModelLazy.value.loading, Boolean::or)

        // The cast throws if the host activity is not MainActivity.
        observe(landingViewModelLazy.value.error, (requireActivity() as MainActivity).handleApiGeneralError)

        requireView().findViewById<TextInputEditText>(R.id.code_input)?.run { requestFocusShowSoftInput() }

        // Each new view starts a fresh 30-second countdown.
        resetResend()
    }

    fun resetResend() {
        synchronized(resendCountdown) {
            resendCountdown.set(30)

            resendTimer?.cancel()

            // lateinit lets the task compare itself against resendTimer before the variable is
            // assigned.
            lateinit var timer: Timer
            // With the default zero initial delay, the first tick runs at once: 30 becomes 29 at 0
            // s and reaches 0 at 29 s, and the tick at 30 s stops the task.
            timer = fixedRateTimer(period = 1000L) {
                synchronized(resendCountdown) {
                    // A task replaced by a later resetResend, or cleared by onDestroyView, stops
                    // itself instead of lowering the new count.
                    if (resendTimer !== timer) {
                        cancel()
                    } else if ((resendCountdown.get() ?: 0) > 0) {
                        resendCountdown.get()?.let {
                            resendCountdown.set(it - 1)
                        }
                    } else {
                        cancel()
                    }
                }
            }
            // This is assigned before the lock is released, so the first tick, which waits on the
            // same lock, sees this timer as current.
            resendTimer = timer
        }
    }

    override fun onDestroyView() {
        // Takes the same lock as the timer task, so a tick cannot run between the cancel and the
        // clear.
        synchronized(resendCountdown) {
            resendTimer?.cancel()
            resendTimer = null
        }
        super.onDestroyView()
    }
}
