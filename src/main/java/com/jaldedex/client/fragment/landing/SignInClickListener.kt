/*
 * Handles taps on SignInFragment: mode 0 goes back, and any other mode validates the form and
 * calls mainViewModel.signIn. Email and phone are checked only when their input field exists in
 * the view, while the password is checked on every submit. Each failed check sets its own error,
 * and focus goes to the first failing field in email, phone, password order. When all checks pass,
 * the sign-in type comes from whichever of email or phone is filled, and a SignInFieldUpdater is
 * the callback.
 */
package com.jaldedex.client.fragment.landing

import android.view.View
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class SignInClickListener(
    val fragment: SignInFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        when {
            mode == 0 -> {
                fragment.navigateUp()
            }
            else -> fragment.apply {
                // All three errors are reset up front, so only messages from this attempt are
                // shown.
                emailError.set("")
                phoneError.set("")
                passwordError.set("")
                var isValid = true

                // check email if exists check email
                if (requireView().findViewById<TextInputEditText>(R.id.emailEditText) != null) {
                    val email = readEmail()
                    // Both a null and a badly formed email get the same required-field message
                    // here.
                    if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    {
                        isValid = false
                        emailError.set(s(R.string.required_field_alert_message))
                        requireView().findViewById<TextInputEditText>(R.id.emailEditText).requestFocus()
                    }
                }

                // check phone if exists check phone
                if (requireView().findViewById<TextInputEditText>(R.id.phoneEditText) != null) {
                    val phone = readPhone()
                    if (phone == null || !Patterns.CHINA_PHONE.matcher(phone).matches()) {
                        phoneError.set(s(R.string.required_field_alert_message))
                        // isValid is still true only if no earlier check failed, so focus moves
                        // here only when no earlier field took it; it is cleared afterwards for
                        // that reason.
                        if (isValid) {
                            requireView().findViewById<TextInputEditText>(R.id.phoneEditText).requestFocus()
                        }
                        isValid = false
                    }
                }

                // check password
                if ((readPassword()?.length ?: 0) < 8) {
                    passwordError.set(if (readPassword() == null || readPassword()?.isBlank() == true) s(R.string.required_field_alert_message) else f(R.plurals.sign_up_password_short_alert_message, 8, 8))
                    if (isValid)
                    {
                        requireView().findViewById<TextInputEditText>(R.id.passwordEditText).requestFocus()
                    }
                    isValid = false
                }

                if (isValid) {
                    view?.clearFocusHideSoftInput()
                    val type: String
                    // Email wins when both are filled; if neither is filled, the method returns
                    // without signing in.
                    if (readEmail()?.isNotBlank() == true) {
                        type = "email"
                    } else if (readPhone()?.isNotBlank() == true) {
                        type = "phone"
                    } else {
                        return
                    }
                    val callback = SignInFieldUpdater(fragment, type, 1)

                    if (type == "email") {
                        mainViewModel
                            .signIn(email = readEmail()!!, password = readPassword()!!, callback)
                    } else if (type == "phone") {
                        mainViewModel
                            .signIn(email = readPhone()!!, password = readPassword()!!, callback)
                    }
                }
            }
        }
    }
}
