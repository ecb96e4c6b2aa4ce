/*
 * Handles taps on PhoneVerifyFragment: mode 0 goes back, mode 1 calls resetResend, and other modes
 * validate the entered value before moving on to signUpContFragment with the phone taken from the
 * fragment's args.
 */
package com.jaldedex.client.fragment.landing

import android.view.View
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.s
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class PhoneVerifyClickListener(
    val fragment: PhoneVerifyFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        when {
            mode == 0 -> {
                fragment.navigateUp()
            }

            mode == 1 -> {
                fragment.resetResend()
            }
            else -> fragment.apply {
                // The previous error is cleared first, so a stale message does not stay once the
                // input passes.
                codeError.set("")
                var isValid = true

                // check phoneNumber
                if (requireView().findViewById<TextInputEditText>(R.id.code_input) != null) {
                    // A null value counts as length 0, so fewer than 4 characters fails. Null or
                    // blank shows the required-field message, and a short non-blank value, e.g.
                    // "12", shows the invalid-format message.
                    if ((phoneNumber?.length ?: 0) < 4)
                    {
                        isValid = false
                        codeError.set(if (phoneNumber == null || phoneNumber?.isBlank() == true) s(R.string.required_field_alert_message) else s(R.string.invalid_format_alert_message))
                        requireView().findViewById<TextInputEditText>(R.id.code_input).requestFocus()
                    }
                }

                if (isValid) {
                    // Focus and the soft keyboard are dropped before navigating away from the
                    // form.
                    view?.clearFocusHideSoftInput()
                    navigate(R.id.signUpContFragment, SignUpContFragmentArgs(phone = args.phone).toBundle())
                }
            }
        }
    }
}
