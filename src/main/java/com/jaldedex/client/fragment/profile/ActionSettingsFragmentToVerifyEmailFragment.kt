/*
 * Describes a navigation step from settings to the email verification screen, carrying a showBack
 * flag.
 */
package com.jaldedex.client.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldedex.client.R

data class ActionSettingsFragmentToVerifyEmailFragment(
    val showBack: Boolean = true
): NavDirections {
    /**
     * Builds a new Bundle on each read; showBack is true unless the caller passes false.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_settingsFragment_to_verifyEmailFragment
    }
}
