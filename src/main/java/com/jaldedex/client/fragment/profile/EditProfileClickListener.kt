/*
 * Handles the edit-profile screen: action 1 checks the name and saves the profile, 0 navigates up,
 * and any other value opens an image chooser whose result goes to ProfileImagePickCallback.
 */
package com.jaldedex.client.fragment.profile

import android.view.View
import com.github.fennoza.android.util.*
import com.google.android.material.textfield.TextInputEditText
import com.jaldedex.client.R

class EditProfileClickListener(
    private val fragment: EditProfileFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (action) {
            1 -> {
                fragment.apply {
                    // Clears earlier errors so only this click's result shows; the name is the
                    // only field checked here.
                    nameError.set(null)
                    emailError.set(null)
                    usernameError.set(null)

                    if (!this.name.value.isNullOrBlank()) {
                        this.view?.clearFocusHideSoftInput()
                        val name = this.name.value!!.trim()
                        // Falls back to the current user's stored image URL when the fragment
                        // holds no new one.
                        val profileImageUrl = this.profileImageUrl.get()
                            ?: mainViewModel.me.value?._profileImageUrl
                        val email = this.email.value?.trim()
                        val username = this.username.value?.trim()
                        // Each run of whitespace collapses to its last character, so "hi   there"
                        // becomes "hi there"; takeIfTruthy then filters the result.
                        val description = this.description.value?.trim()?.replace("(\\s)+".toRegex(), "$1")?.takeIfTruthy()
                        profileViewModel.updateProfile(name, profileImageUrl, email, username, description, EditProfileLiveDataProvider(this, 4)::invoke)
                    } else {
                        nameError.set(s(R.string.validation_require))
                        requireView().findViewById<TextInputEditText>(R.id.editProfile_nameEditText).requestFocus()
                    }
                }
            }
            0 -> fragment.navigateUp()
            else -> fragment.apply {
                requestEasyImageChooser(ProfileImagePickCallback(fragment))
            }
        }
    }
}
