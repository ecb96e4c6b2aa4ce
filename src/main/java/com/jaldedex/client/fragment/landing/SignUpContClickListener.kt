/*
 * Handles taps on SignUpContFragment: mode 0 opens the image chooser with an
 * ActivityResultCallback2, mode 1 validates the name and submits sign-up, and other modes go back.
 * The sign-up method is picked from the fragment's args in the order Facebook token, Google auth
 * code, email, phone, and is stored in signUpMethod. Phone sign-up goes through attemptSignUp.
 * Every other method calls mainViewModel.signUp with the name, the args, the chosen image file and
 * a device id, and its callback runs a GoogleSignInLauncher in mode 1.
 */
package com.jaldedex.client.fragment.landing

import android.util.Log
import android.view.View
import android.widget.Toast
import talmelia.androiduniquedeviceid.UniqueDeviceIdProvider
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.s
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import java.io.File

class SignUpContClickListener(
    val fragment: SignUpContFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.requestEasyImageChooser(ActivityResultCallback2(fragment))
            1 -> fragment.apply {
                nameError.set("")
                usernameError.set("")
                // A null, blank or one-character name, e.g. "A", fails with the required-field
                // message, takes focus and stops before any sign-up call.
                if (getTrimmedInputText().let { it == null || it.isBlank() } || getTrimmedInputText()!!.length < 2)
                {
                    nameError.set(s(R.string.required_field_alert_message))
                    requireView().findViewById<TextInputEditText>(R.id.nameEditText).requestFocus()
                    return
                }
                view?.clearFocusHideSoftInput()
                // Any exception thrown while choosing the method or starting sign-up is recorded
                // through FirebaseFragmentLifecycleCallbacks and logged. It is also shown as a
                // short toast if the activity is still attached.
                try {
                    signUpMethod = if (!args.facebookToken.isNullOrBlank()) "facebook" else if (!args.googleAuthCode.isNullOrBlank()) "google" else if (!args.email.isNullOrBlank()) "email" else if (!args.phone.isNullOrBlank()) "phone" else ""

                    // Phone sign-up returns here, so mainViewModel.signUp is reached only for the
                    // other methods.
                    if (signUpMethod == "phone") {
                        attemptSignUp()
                        return
                    }

                    mainViewModel.signUp(
                        name = getTrimmedInputText()!!,
                        email = args.email!!,
                        password = args.password,
                        profileImageUrl = args.profileImageUrl,
                        profileImageFile = profileImage.get() as File?,
                        registrationUuid = context?.let { UniqueDeviceIdProvider(it).getUniqueId() },
                        facebookToken = args.facebookToken,
                        googleAuthCode = args.googleAuthCode,
                        callback = { GoogleSignInLauncher(this, 1)() }
                    )
                } catch (e: Exception) {
                    FirebaseFragmentLifecycleCallbacks.recordException(e)
                    Log.e(tag, e.message, e)
                    activity?.let { Toast.makeText(it, "System busy, please try again.", Toast.LENGTH_SHORT).show() }
                }
            }
            else -> fragment.navigateUp()
        }
    }
}
