/*
 * Validates the change-password form and submits it when action is 0; any other action navigates
 * up. The old and repeat values are read from their editors, while the new one comes from the
 * fragment's enteredText. Each value must be at least 8 characters before the repeat is compared
 * with the new value. Errors go to three separate holders, all cleared at the start of a click,
 * and a valid form calls updatePassword with ProfileLazyAction action 2, which shows a dialog on
 * this fragment.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.*
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class EditPasswordClickListener(
    private val fragment: EditPasswordFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (action) {
            0 -> {
                fragment.apply {
                    oldError.set("")
                    newError.set("")
                    repeatError.set("")
                    // valid also acts as a "first error" flag: only the first failing field takes
                    // focus, because the later checks request focus only while it is still true.
                    var valid = true
                    // A value counts as present only if takeIfTruthy keeps it; its length, or 0
                    // when it is dropped, must reach 8.
                    if ((requireView().findViewById<TextInputEditText>(R.id.editPassword_oldPasswordEditText).text.toString()
                            .takeIfTruthy()?.length ?: 0) < 8
                    ) {
                        oldError.set(
                            requireView().findViewById<TextInputEditText>(R.id.editPassword_oldPasswordEditText).text.toString().takeIfTruthy()
                                .let {
                                    // A non-blank but short value gets the minimum-length message,
                                    // with 8 as both count and argument, and a missing one gets
                                    // the required message. Example: "abc" has length 3, so it
                                    // shows the minimum-length text.
                                    if (!it.isNullOrBlank()) f(
                                        R.plurals.validation_minlength,
                                        8,
                                        8
                                    )
                                    else s(R.string.validation_require)
                                }
                        )
                        requireView().findViewById<TextInputEditText>(R.id.editPassword_oldPasswordEditText).requestFocus()
                        valid = false
                    }
                    if ((enteredText?.length
                            ?: 0) < 8
                    ) {
                        newError.set(
                            enteredText.let {
                                if (!it.isNullOrBlank()) f(
                                    R.plurals.validation_minlength,
                                    8,
                                    8
                                )
                                else s(R.string.validation_require)
                            }
                        )
                        if (valid) requireView().findViewById<TextInputEditText>(R.id.editPassword_newPasswordEditText).requestFocus()
                        valid = false
                    }
                    if ((requireView().findViewById<TextInputEditText>(R.id.editPassword_repeatPasswordEditText).text.toString()
                            .takeIfTruthy()?.length ?: 0) < 8
                    ) {
                        repeatError.set(
                            requireView().findViewById<TextInputEditText>(R.id.editPassword_repeatPasswordEditText).text.toString().takeIfTruthy()
                                .let {
                                    if (!it.isNullOrBlank()) f(
                                        R.plurals.validation_minlength,
                                        8,
                                        8
                                    )
                                    else s(R.string.validation_require)
                                }
                        )
                        if (valid) requireView().findViewById<TextInputEditText>(R.id.editPassword_repeatPasswordEditText).requestFocus()
                        valid = false
                    }
                    // The match check runs only when all three lengths pass, so a short repeat
                    // never also shows the mismatch error.
                    if (valid && requireView().findViewById<TextInputEditText>(R.id.editPassword_repeatPasswordEditText).text.toString()
                            .takeIfTruthy() != enteredText
                    ) {
                        repeatError.set(s(R.string.auth_register_validation_confirmpassword))
                        requireView().findViewById<TextInputEditText>(R.id.editPassword_repeatPasswordEditText).requestFocus()
                        valid = false
                    }

                    if (valid) {
                        this.view?.clearFocusHideSoftInput()
                        // The non-null assertions hold here because valid being true means both
                        // values passed the length checks above.
                        profileViewModel.updatePassword(
                            requireView().findViewById<TextInputEditText>(R.id.editPassword_oldPasswordEditText).text.toString().takeIfTruthy()!!,
                            enteredText!!,
                            ProfileLazyAction(this, 2)::invoke,
                        )
                    }
                }
            }
            1 -> fragment.navigateUp()
            else -> fragment.navigateUp()
        }
    }
}
