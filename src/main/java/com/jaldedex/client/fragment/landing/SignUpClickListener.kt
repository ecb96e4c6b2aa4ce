/*
 * Handles taps on SignUpFragment: mode 0 goes back, and any other mode validates email and
 * password. It then asks landingViewModel whether the email is available. In that callback it
 * navigates to signUpContFragment with the email, the password, and the name, image URL and
 * Facebook token carried in the fragment's args.
 */
package com.jaldedex.client.fragment.landing

import android.view.View
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class SignUpClickListener(
    val fragment: SignUpFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.navigateUp()
            else -> fragment.apply {
                emailError.set("")
                passwordError.set("")
                // isValid starts from the email check. A null or blank email shows the
                // required-field message, any other pattern mismatch shows the invalid-format
                // message, and focus moves to the email field.
                var isValid = if (readEmail() == null || !Patterns.EMAIL_ADDRESS.matcher(readEmail()!!).matches()) {
                    emailError.set(if (readEmail() == null || readEmail()?.isBlank() == true) s(R.string.required_field_alert_message) else s(R.string.invalid_format_alert_message))
                    requireView().findViewById<TextInputEditText>(R.id.signup_email_edit_text).requestFocus()
                    false
                } else {
                    true
                }

                if ((readPassword()?.length ?: 0) < 8) {
                    passwordError.set(if (readPassword() == null || readPassword()?.isBlank() == true) s(R.string.required_field_alert_message) else f(R.plurals.sign_up_password_short_alert_message, 8, 8))
                    // Focus moves to the password field only when the email check passed, so the
                    // first bad field keeps focus.
                    if (isValid) {
                        requireView().findViewById<TextInputEditText>(R.id.password_input).requestFocus()
                    }
                    isValid = false
                }

                if (isValid) {
                    view?.clearFocusHideSoftInput()
                    // Email and password are read again inside the callback, so navigation uses
                    // the field contents at the moment the callback runs.
                    landingViewModel.ensureEmailAvailability(email = readEmail()!!, callback = {
                        navigate(R.id.action_signUpFragment_to_signUpContFragment, SignUpContFragmentArgs(args.name, readEmail()!!,
                            readPassword()!!, args.profileImageUrl, args.facebookToken).toBundle())
                    })
                }
            }
        }
    }
}
