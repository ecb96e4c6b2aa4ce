/*
 * Kind 0 navigates up; any other kind hides the keyboard and saves the edited description,
 * reporting success to ResultListener kind 1.
 */
package com.jaldedex.client.fragment.marketplace

import android.view.View
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.takeIfTruthy

class ProfileDescriptionClickListener(
    val fragment: EditProfileFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navigateUp()
            else -> {
                fragment.view?.clearFocusHideSoftInput()
                // Trims the text and collapses each whitespace run to its last character, so "a \n
                // b" is saved as "a b".
                fragment.profileViewModel.updateProfile(
                    description = fragment.description.value?.trim()?.replace("(\\s)+".toRegex(), "$1")?.takeIfTruthy(),
                    onSuccess = ResultListener(fragment, 1))
            }
        }
    }
}
