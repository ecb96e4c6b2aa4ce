/*
 * Validates the shipping form when the confirm button is tapped, then leads to checkout. Mode 0
 * goes back, and other modes go to the success dialog. Mode 1 reads six fields from
 * legitTagViewModel and checks them in screen order, showing at most one error and focusing that
 * field. Each failed check returns at once, so later checks run only when earlier ones pass. When
 * every check passes, it asks the user to confirm the address.
 */
package com.jaldedex.client.fragment.legittag

import android.view.View
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.Patterns
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.isFalsy
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class AddShippingDetailsClickListener(
  val fragment: AddShippingDetailsFragment,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> fragment.navigateUp()
      1 -> {
        with(fragment.legitTagViewModel) {
          val nameValue = name.value
          val address1Value = address1.value
          val postcodeValue = postcode.value
          val countryValue = country.value
          val phoneValue = phone.value
          val emailValue = email.value
          // This list and the pairs below are matched by position, so both must keep the same
          // order: name, address1, postcode, country, phone, email.
          val values = listOf(
            nameValue, address1Value, postcodeValue,
            countryValue, phoneValue, emailValue
          )
          val textInputLayouts = listOf(
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_name) to fragment.nameError,
            fragment.requireView()
              .findViewById<TextInputEditText>(R.id.textInputEditText_address1) to fragment.address1Error,
            fragment.requireView()
              .findViewById<TextInputEditText>(R.id.textInputEditText_postcode) to fragment.postcodeError,
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_country) to fragment.countryError,
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_phone) to fragment.phoneError,
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_email) to fragment.emailError
          )
          // Clear every error first, then flag the first empty field
          textInputLayouts.forEach { it.second.set("") }
          // Stops at the first falsy value, so with name and phone both empty, only name gets the
          // required message and focus.
          for ((value, viewAndLiveData) in values.zip(textInputLayouts)) {
            val (textInputEditText, liveData) = viewAndLiveData
            liveData.set("")
            if (value.isFalsy()) {
              liveData.set(fragment.s(R.string.this_field_is_required))
              textInputEditText.requestFocus()
              return
            }
          }
          // Postcode needs at least four characters and a full ALPHANUMERIC match; "12A" fails on
          // length before the pattern is tried.
          if (postcodeValue == null || postcodeValue.length < 4 || !Patterns.ALPHANUMERIC.matcher(postcodeValue).matches()) {
            fragment.postcodeError.set(
              fragment.s(R.string.invalid_postcode)
            )
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_postcode).requestFocus()
            return
          }
          // Phone needs at least seven characters and a full PHONE match, so a six-character entry
          // is rejected here.
          if (phoneValue == null || phoneValue.length < 7 || !Patterns.PHONE.matcher(phoneValue).matches()) {
            fragment.phoneError.set(fragment.s(R.string.invalid_phone))
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_phone).requestFocus()
            return
          }
          // Email is checked last, and only when it passes do focus clear and the dialog open.
          if (emailValue == null || !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
            fragment.emailError.set(
              fragment.s(R.string.invalid_email)
            )
            fragment.requireView().findViewById<TextInputEditText>(R.id.textInputEditText_email).requestFocus()
            return
          }
          // Hides the keyboard before the dialog; the ?. call does nothing if the fragment has no
          // view.
          fragment.view?.clearFocusHideSoftInput()
          val address1Text = address1.value
          val address2Text = address2.value
          val postcodeText = postcode.value
          // address2 is shown here but is not among the checked fields, and the country appears as
          // its title from the fragment's resources.
          val countryTitle = country.value?.title(fragment.resources)
          fragment.simpleDialogFragment {
            imageDrawable = fragment.getDrawable(R.drawable.shipping_details)
            text1 = fragment.s(R.string.confirm_shipping_address)
            text2 = "$address1Text\n$address2Text\n$countryTitle\n$postcodeText"
            button2Text = fragment.s(R.string.confirm)
            button2OnClickListener = View.OnClickListener {
              // The checkout sends the order with the shipping fields held in the view model.
              fragment.navigate(R.id.action_AddShippingDetailsFragment_to_legitTagCheckoutFragment)
            }
          }.show()
        }
      }
      else -> fragment.navigate(R.id.action_addShippingDetailsFragment_to_buyLegitTagSuccessDialogFragment)
    }
  }
}
