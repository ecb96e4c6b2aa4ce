/*
 * Handles the contact-sales screen's clicks, chosen by the action number given at construction: 0
 * toggles a tapped interest tag in a space-separated string, 1 validates the form and submits it,
 * and any other value navigates up. Validation reads the view model's values and writes error text
 * to the fragment's per-field error holders. Submission passes ProfileLazyAction action 1 as the
 * callback, which shows a dialog on the same fragment.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.*
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class ContactSalesClickListener(
    private val fragment: ContactSalesFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (action) {
            1 -> {
                fragment.apply {
                    val others = listOf(
                        contactSalesViewModel.firstName.value,
                        contactSalesViewModel.lastName.value,
                        contactSalesViewModel.company.value,
                        contactSalesViewModel.jobTitle.value,
                        contactSalesViewModel.phone.value,
                        contactSalesViewModel.email.value,
                        contactSalesViewModel.volume.value,
                        contactSalesViewModel.content.value,
                    )
                    val phone = contactSalesViewModel.phone.value
                    val email = contactSalesViewModel.email.value

                    // Each input paired with its editor and the error it reports to, in the order of the values above.
                    val fields = listOf(
                        requireView().findViewById<TextInputEditText>(2131428822) to firstNameError,
                        requireView().findViewById<TextInputEditText>(2131428831) to lastNameError,
                        requireView().findViewById<TextInputEditText>(2131428813) to companyError,
                        requireView().findViewById<TextInputEditText>(2131428830) to jobTitleError,
                        requireView().findViewById<TextInputEditText>(R.id.contactSales_phoneEditText) to phoneError,
                        requireView().findViewById<TextInputEditText>(R.id.contactSales_emailEditText) to emailError,
                        requireView().findViewById<TextInputEditText>(2131428847) to volumeError,
                        requireView().findViewById<TextInputEditText>(2131428815) to contentError,
                    )

                    var isValid = true

                    // zip pairs values with editors by position, so both lists must stay in the
                    // same order. Each error is cleared first, and every empty field gets the
                    // required message and asks for focus, so the last empty field in the list
                    // ends up focused.
                    others.zip(fields).forEach { (string, pair) ->
                        val (textView, errorView) = pair
                        errorView.set("")
                        if (string.isFalsy()) {
                            errorView.set(s(R.string.validation_require))
                            textView.requestFocus()
                            isValid = false
                        }
                    }

                    // Format checks run only once nothing is empty, and at most one of phone or
                    // email is reported per click.
                    if (isValid) {
                        // A phone must have at least 7 characters and match the whole phone
                        // pattern; for example, "12345" fails on length alone.
                        if (phone == null || phone.length < 7 || !Patterns.PHONE.matcher(phone).matches()) {
                            phoneError.set(s(R.string.profile_contactsales_validation_invalidphone))
                            requireView().findViewById<TextInputEditText>(R.id.contactSales_phoneEditText).requestFocus()
                        } else if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            emailError.set(s(R.string.validation_invalidemail))
                            requireView().findViewById<TextInputEditText>(R.id.contactSales_emailEditText).requestFocus()
                        } else {
                            this.view?.clearFocusHideSoftInput()
                            // Reached only when every field is filled and both phone and email
                            // pass.
                            contactSalesViewModel.createContactForm(ProfileLazyAction(this, 1)::invoke)
                        }
                    }
                }
            }
            0 -> {
                // The tag must be a String, otherwise the cast throws.
                val interest = view.tag as String
                fragment.apply {
                    // contains is a substring test on the whole string. Example: with " a b",
                    // tapping "a" matches " ?a" and leaves " b", while tapping "c" appends it to
                    // give " a b c".
                    if (contactSalesViewModel.interestedCategories.value.contains(interest)) {
                        contactSalesViewModel.interestedCategories.value =
                            contactSalesViewModel.interestedCategories.value!!.replace(Regex(" ?$interest"), "")
                    } else {
                        contactSalesViewModel.interestedCategories.value =
                            "${contactSalesViewModel.interestedCategories.value!!} $interest"
                    }
                }
            }
            2 -> fragment.navigateUp()
            else -> fragment.navigateUp()
        }
    }
}
