/*
 * Handles clicks on the forgot-password screen by the id given at construction. Id 1 validates the
 * email or phone field, hides the keyboard and asks the landing view model for a reset. When that
 * request completes, a non-cancellable confirmation dialog appears. The dialog's button reuses
 * this class with id 2, which falls to the default branch and navigates up.
 */
package com.jaldedex.client.fragment.landing

import android.view.View
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.s
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class ForgotPasswordClickListener(val fragment: ForgotPasswordFragment, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            0 -> {
                fragment.navigateUp()
            }
            1 -> {
                // Both errors are cleared first, so a message from an earlier attempt does not
                // stay once its field passes.
                fragment.emailError.set("")
                fragment.phoneError.set("")

                // The email check applies only when the layout has an email field. A blank value
                // gets the empty-field message, and any other non-matching value gets the format
                // message.
                if (fragment.requireView().findViewById<TextInputEditText>(R.id.email) != null && fragment.email.let { it == null || !Patterns.EMAIL_ADDRESS.matcher(it).matches() }) {
                    fragment.emailError.set(
                        if (!fragment.email.isNullOrBlank()) fragment.s(R.string.error_format)
                        else fragment.s(R.string.error_empty)
                    )
                    fragment.requireView().findViewById<TextInputEditText>(R.id.email).requestFocus()
                } else if (fragment.requireView().findViewById<TextInputEditText>(R.id.et_phone) != null && fragment.phone.let { it == null || !Patterns.CHINA_PHONE.matcher(it).matches() }) {
                    fragment.phoneError.set(
                        if (!fragment.phone.isNullOrBlank()) fragment.s(R.string.error_format)
                        else fragment.s(R.string.error_empty)
                    )
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_phone).requestFocus()
                } else {
                    fragment.view?.clearFocusHideSoftInput()

                    val accountIdentifierType = if(!fragment.email.isNullOrBlank()) "email" else "phone"

                    val callback: () -> Unit = {
                        fragment.simpleDialogFragment {
                            imageDrawable = fragment.getDrawable(2131231479)
                            text1 = fragment.s(2132084083)
                            text2 = if (accountIdentifierType == "phone") fragment.s(2132084085) else fragment.s(2132084084)
                            button1Text = fragment.s(2132083831)
                            button1OnClickListener = ForgotPasswordClickListener(fragment, 2)
                            cancellable = false
                        }.show()
                    }

                    // Both branches call requestForgotPasswordEmail, and the phone branch passes
                    // the phone string as its argument.
                    when (accountIdentifierType) {
                        "email" -> fragment.landingViewModel.requestForgotPasswordEmail(fragment.email!!, callback)
                        "phone" -> fragment.landingViewModel.requestForgotPasswordEmail(fragment.phone!!, callback)
                    }
                }
            }
            else -> {
                fragment.navigateUp()
            }
        }
    }
}
